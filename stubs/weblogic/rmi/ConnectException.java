/* Stand-in for WebLogic's API (compile only): no server could be reached. */
package weblogic.rmi;

public class ConnectException extends RemoteException {
    public ConnectException(String message) {
        super(message);
    }
}
