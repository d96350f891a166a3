/* Stand-in for WebLogic's API (compile only): stream that call arguments and results are read from. */
package weblogic.rmi.extensions;

import java.io.IOException;

public interface WRMIInputStream {
    Object readObject(Class declaredType) throws IOException, ClassNotFoundException;

    String readString() throws IOException;

    long readLong() throws IOException;

    boolean readBoolean() throws IOException;
}
