/* Stand-in for WebLogic's API (compile only): object stream with WebLogic's own object encoding. */
package weblogic.common;

import java.io.IOException;
import java.io.ObjectOutput;

public interface WLObjectOutput extends ObjectOutput {
    void writeObjectWL(Object value) throws IOException;
}
