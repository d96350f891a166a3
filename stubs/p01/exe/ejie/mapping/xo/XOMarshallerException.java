/*
 * Stand-in for the in-house framework (p01): error turning XML into objects or back.
 */
package p01.exe.ejie.mapping.xo;

import p01.exe.ejie.exceptions.EjieException;

public class XOMarshallerException extends EjieException {

    public XOMarshallerException(String msg, Throwable cause) {
        super(1, msg, cause);
    }
}
