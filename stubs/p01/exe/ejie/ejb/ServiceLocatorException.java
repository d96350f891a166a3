/*
 * Stand-in for the in-house framework (p01): error looking up an EJB home.
 */
package p01.exe.ejie.ejb;

import p01.exe.ejie.exceptions.EjieException;

public class ServiceLocatorException extends EjieException {

    public ServiceLocatorException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
