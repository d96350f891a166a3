/*
 * Stand-in for the in-house framework (p01): remote view shared by entity beans.
 */
package p01.exe.ejie.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface EntityBeanRemote extends EJBObject {
    AbstractVO getData() throws RemoteException;

    void setData(AbstractVO valueObject) throws RemoteException;
}
