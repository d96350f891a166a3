/* Stand-in for WebLogic's API (compile only): handle on a server-managed object. */
package weblogic.common.managedobject;

public class BaseManagedObjectDef {
}
