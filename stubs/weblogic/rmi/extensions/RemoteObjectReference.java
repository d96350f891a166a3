/* Stand-in for WebLogic's API (compile only): client-side reference to a remote object; creates call requests. */
package weblogic.rmi.extensions;

import java.io.IOException;
import java.lang.reflect.Method;

public interface RemoteObjectReference {
    Request getRequest(Method method, int methodIndex) throws IOException;
}
