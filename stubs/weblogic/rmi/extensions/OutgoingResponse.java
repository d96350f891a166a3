/* Stand-in for WebLogic's API (compile only): a skeleton's reply; the result is written to it as a WRMIOutputStream. */
package weblogic.rmi.extensions;

public interface OutgoingResponse {
}
