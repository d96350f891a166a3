/* Stand-in for WebLogic's API (compile only): failure reading a call or its result. */
package weblogic.rmi;

public class UnmarshalException extends RemoteException {
    public UnmarshalException(String message) {
        super(message);
    }

    public UnmarshalException(String message, Exception cause) {
        super(message, cause);
    }
}
