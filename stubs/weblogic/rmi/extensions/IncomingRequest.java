/* Stand-in for WebLogic's API (compile only): a call as received by a skeleton; arguments are read from it as a WRMIInputStream. */
package weblogic.rmi.extensions;

public interface IncomingRequest {
}
