/* Stand-in for WebLogic's API (compile only): marker for WebLogic RMI remote objects. */
package weblogic.rmi;

public interface Remote extends java.rmi.Remote {
}
