/*
 * Stand-in for the in-house framework (p01): error of an RPC module; the dispatcher answers it
 * with its code and message.
 */
package p01.exe.ejie.rpcdispatcher;

import p01.exe.ejie.exceptions.EjieException;

public class RPCException extends EjieException {

    public RPCException(String msg) {
        super(msg);
    }

    public RPCException(RPCContext context, String msg) {
        super(msg);
    }

    public RPCException(int code, String msg, Throwable cause) {
        super(code, msg, cause);
    }
}
