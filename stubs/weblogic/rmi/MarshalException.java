/* Stand-in for WebLogic's API (compile only): failure writing a call or its result. */
package weblogic.rmi;

public class MarshalException extends RemoteException {
    public MarshalException(String message, Exception cause) {
        super(message, cause);
    }
}
