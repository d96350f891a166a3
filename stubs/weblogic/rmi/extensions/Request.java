/* Stand-in for WebLogic's API (compile only): one outgoing call; arguments are written to it as a WRMIOutputStream. */
package weblogic.rmi.extensions;

public interface Request {
    WRMIInputStream sendReceive() throws Throwable;
}
