/* Stand-in for WebLogic's API (compile only): object stream with WebLogic's own object encoding. */
package weblogic.common;

import java.io.IOException;
import java.io.ObjectInput;

public interface WLObjectInput extends ObjectInput {
    Object readObjectWL() throws IOException, ClassNotFoundException;
}
