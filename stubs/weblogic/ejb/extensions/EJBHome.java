/*
 * Stand-in for WebLogic's API: home of a deployed bean.
 */
package weblogic.ejb.extensions;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

public interface EJBHome extends javax.ejb.EJBHome {
    String getJNDINameAsString() throws RemoteException;

    EJBObject findSessionByPrimaryKey(Object key) throws FinderException, RemoteException;
}
