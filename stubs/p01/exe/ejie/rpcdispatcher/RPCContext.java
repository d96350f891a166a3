/*
 * Stand-in for the in-house framework (p01): the request of one RPC call and what the module
 * leaves for the dispatcher (targetPage, absoluteRedirect).
 */
package p01.exe.ejie.rpcdispatcher;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class RPCContext {

    public HttpServletRequest request;
    public HttpServletResponse response;
    /** Page to forward to after the call (redirect when absoluteRedirect); null for none. */
    public String targetPage;
    public boolean absoluteRedirect;

    public RPCContext(HttpServletRequest request, HttpServletResponse response) {
        this.request = request;
        this.response = response;
    }

    public String getRequestParameter(String name) {
        return request.getParameter(name);
    }

    public void setRequestAttribute(String name, Object value) {
        request.setAttribute(name, value);
    }

    public HttpSession getSession(boolean create) {
        return request.getSession(create);
    }

    public Object getSessionAttribute(String name) {
        HttpSession session = request.getSession(false);
        return (session == null) ? null : session.getAttribute(name);
    }

    public void setSessionAttribute(String name, Object value) {
        request.getSession(true).setAttribute(name, value);
    }

    public void throwRPCException(int code, String msg) throws RPCException {
        throw new RPCException(code, msg, null);
    }

    public void throwRPCException(int code, String msg, Throwable cause) throws RPCException {
        throw new RPCException(code, msg + ": " + cause, cause);
    }

    public void throwRPCException(Throwable cause) throws RPCException {
        throw new RPCException(0, cause.toString(), cause);
    }
}
