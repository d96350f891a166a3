/* Stand-in for WebLogic's API (compile only): remote object that exposes its managed object. */
package weblogic.common.managedobject;

import java.rmi.RemoteException;

public interface JavaRemoteManageable {
    BaseManagedObjectDef getManagedObject() throws RemoteException;
}
