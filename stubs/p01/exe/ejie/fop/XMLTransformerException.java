/*
 * Stand-in for the in-house framework (p01): error transforming an XML document.
 */
package p01.exe.ejie.fop;

import p01.exe.ejie.exceptions.EjieException;

public class XMLTransformerException extends EjieException {

    public XMLTransformerException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
