/*
 * Stand-in for WebLogic's API: remote object of a bean, bound to its home and primary key.
 */
package weblogic.ejb.internal;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.Handle;

import weblogic.ejb.extensions.EJBContext;

public abstract class StatefulEJBObject implements weblogic.ejb.extensions.EJBObject {

    StatefulEJBHome home;
    Object primaryKey;

    public StatefulEJBObject() {
    }

    public StatefulEJBObject(EJBHomeImpl home) {
        this.home = (StatefulEJBHome) home;
    }

    public void setEJBHome(EJBHome home) {
        this.home = (StatefulEJBHome) home;
    }

    public EJBHome getEJBHome() {
        return home;
    }

    public Object getPrimaryKey() {
        return primaryKey;
    }

    public boolean isIdentical(javax.ejb.EJBObject other) throws RemoteException {
        return other != null && other.getEJBHome() == home && primaryKey.equals(other.getPrimaryKey());
    }

    /**
     * Every call throws in this stub, whereas an EJB container returns a handle from which the
     * same remote object can be got back later.
     */
    public Handle getHandle() throws RemoteException {
        throw new RemoteException("Handle no disponible en este servidor");
    }

    public EJBContext getEJBContext() {
        return null;
    }

    public void setEJBContext(javax.ejb.EJBContext context) {
    }

    public MethodInfo findMethodInfo(String signature) {
        return home.findMethodInfo(signature);
    }

    /** After ejbCreate: the bean gets its key and the store inserts its row. */
    public void postCreate(EJBContext context, Object pk, MethodInfo methodInfo) throws Exception {
        ((BaseEJBContext) context).primaryKey = pk;
        primaryKey = pk;
        home.store.create(context);
    }
}
