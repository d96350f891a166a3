/* Stand-in for WebLogic's API (compile only): base of WebLogic's own remote-call exceptions (distinct from java.rmi.RemoteException). */
package weblogic.rmi;

import java.io.IOException;

public class RemoteException extends IOException {
    public RemoteException(String message) {
        super(message);
    }

    public RemoteException(String message, Exception cause) {
        super(message, cause);
    }
}
