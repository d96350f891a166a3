/*
 * Stand-in for WebLogic's API: base of the homes the server deploys. Handles, metadata and
 * removal through the home are not offered by the stand-in server.
 */
package weblogic.ejb.internal;

import java.rmi.RemoteException;

import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public abstract class EJBHomeImpl implements weblogic.ejb.extensions.EJBHome {

    String jndiName;

    public void checkIfActive() {
    }

    public String getJNDINameAsString() {
        return jndiName;
    }

    public weblogic.ejb.extensions.EJBObject findSessionByPrimaryKey(Object key) throws FinderException {
        throw new FinderException("No hay beans de sesion con clave en este servidor");
    }

    /**
     * Here the metadata and home-handle calls only throw, whereas under the EJB contract an
     * EJBHome returns its EJBMetaData and a HomeHandle.
     */
    public EJBMetaData getEJBMetaData() throws RemoteException {
        throw new RemoteException("EJBMetaData no disponible en este servidor");
    }

    public HomeHandle getHomeHandle() throws RemoteException {
        throw new RemoteException("HomeHandle no disponible en este servidor");
    }

    public void remove(Handle handle) throws RemoteException, RemoveException {
        throw new RemoveException("Borrado por Handle no disponible en este servidor");
    }

    public void remove(Object primaryKey) throws RemoteException, RemoveException {
        throw new RemoveException("Borrado desde el home no disponible en este servidor");
    }
}
