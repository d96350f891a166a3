/* Stand-in for WebLogic's API (compile only): server-side reference to the object a skeleton dispatches to. */
package weblogic.rmi.extensions;

public interface ServerObjectReference {
    Object getImplementation();
}
