/* Stand-in for WebLogic's API (compile only): maps a WebLogic RemoteException to its java.rmi counterpart and back. */
package weblogic.rmi.internal;

public final class Utilities {
    private Utilities() {
    }

    public static Exception theOtherException(Exception e) {
        throw new UnsupportedOperationException();
    }
}
