/* Stand-in for WebLogic's API (compile only): stream that call arguments and results are written to. */
package weblogic.rmi.extensions;

import java.io.IOException;

public interface WRMIOutputStream {
    void writeObject(Object value, Class declaredType) throws IOException;

    void writeString(String value) throws IOException;

    void writeLong(long value) throws IOException;

    void writeBoolean(boolean value) throws IOException;
}
