/*
 * Stand-in for WebLogic's API: remote object of an entity bean with generated classes. Every
 * call reads the bean from the store (ejbLoad), runs the method and writes it back (ejbStore),
 * one call of the home at a time, so that no call writes back over what another has just stored.
 * A RuntimeException of the bean reaches the caller as a RemoteException whose detail is that
 * exception; checked exceptions pass as they are.
 */
package weblogic.ejb.internal;

import java.rmi.RemoteException;

import javax.ejb.EntityBean;
import javax.ejb.RemoveException;
import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;

public abstract class EntityEJBObject extends StatefulEJBObject {

    public EntityEJBObject() {
    }

    public EntityEJBObject(EJBHomeImpl home) throws Exception {
        super(home);
    }

    /** kind 1 is a create: a new bean with no key yet; otherwise the bean of this object, loaded. */
    public EJBContext preInvoke(MethodInfo methodInfo, int kind) throws Exception {
        home.cerrojo.lock();
        try {
            BaseEJBContext context = new BaseEJBContext(home, (kind == 1) ? null : primaryKey);
            if (kind != 1) {
                home.store.load(context);
                ((EntityBean) context.bean).ejbLoad();
            }
            return context;
        } catch (Exception e) {
            home.cerrojo.unlock();
            throw e;
        }
    }

    /** context is null when preInvoke failed, and then it has already let go of the home. */
    public void postInvoke(EJBContext context, Transaction reqTx, Transaction origTx, MethodInfo methodInfo,
            Throwable toThrow) throws Exception {
        try {
            if (toThrow == null) {
                if (!methodInfo.signature.startsWith("create(")) {
                    ((EntityBean) context.getBean()).ejbStore();
                    home.store.store(context);
                }
                return;
            }
            if (toThrow instanceof Exception && !(toThrow instanceof RuntimeException)) {
                throw (Exception) toThrow;
            }
            throw new RemoteException("Error en el bean (" + methodInfo + "): " + toThrow, toThrow);
        } finally {
            if (context != null) {
                home.cerrojo.unlock();
            }
        }
    }

    public void remove() throws RemoteException, RemoveException {
        EJBContext context = null;
        try {
            context = preInvoke(findMethodInfo("remove()"), 0);
            ((EntityBean) context.getBean()).ejbRemove();
            home.store.remove(context);
        } catch (RemoveException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException("Error al borrar el bean " + primaryKey + ": " + e, e);
        } finally {
            if (context != null) {
                home.cerrojo.unlock();
            }
        }
    }
}
