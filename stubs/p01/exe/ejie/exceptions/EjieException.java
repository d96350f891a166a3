/*
 * Stand-in for the in-house framework (p01): base exception with a numeric error code.
 */
package p01.exe.ejie.exceptions;

public class EjieException extends Exception {

    protected int errorCode;

    public EjieException() {
        super();
    }

    public EjieException(String msg) {
        super(msg);
    }

    public EjieException(int cod) {
        super();
        this.errorCode = cod;
    }

    public EjieException(Throwable cause) {
        super(cause);
    }

    public EjieException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public EjieException(int cod, Throwable cause) {
        super(cause);
        this.errorCode = cod;
    }

    public EjieException(int cod, String msg) {
        super(msg);
        this.errorCode = cod;
    }

    public EjieException(int cod, String msg, Throwable cause) {
        super(msg, cause);
        this.errorCode = cod;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String toString() {
        return getClass().getName() + " (" + errorCode + "): " + getMessage();
    }
}
