/*
 * Stand-in for WebLogic's API: remote object of an entity bean with generated classes. Every
 * call reads the bean from the store (ejbLoad), runs the method and writes it back (ejbStore);
 * meanwhile other calls on the same entity wait, as in the server.
 * A RuntimeException of the bean reaches the caller as a RemoteException whose detail is that
 * exception; checked exceptions pass as they are.
 */
package weblogic.ejb.internal;

import java.rmi.RemoteException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import javax.ejb.EntityBean;
import javax.ejb.RemoveException;
import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;

public abstract class EntityEJBObject extends StatefulEJBObject {

    private static final Map<Object, ReentrantLock> cerrojos = new ConcurrentHashMap<>();

    public EntityEJBObject() {
    }

    public EntityEJBObject(EJBHomeImpl home) throws Exception {
        super(home);
    }

    /** kind 1 is a create: a new bean with no key yet; otherwise the bean of this object, loaded. */
    public EJBContext preInvoke(MethodInfo methodInfo, int kind) throws Exception {
        BaseEJBContext context = new BaseEJBContext(home, (kind == 1) ? null : primaryKey);
        if (kind != 1) {
            context.cerrojo = cerrojos.computeIfAbsent(primaryKey, pk -> new ReentrantLock());
            context.cerrojo.lock();
            try {
                home.store.load(context);
                ((EntityBean) context.bean).ejbLoad();
            } catch (Exception e) {
                context.cerrojo.unlock();
                throw e;
            }
        }
        return context;
    }

    public void postInvoke(EJBContext context, Transaction reqTx, Transaction origTx, MethodInfo methodInfo,
            Throwable toThrow) throws Exception {
        try {
            terminar(context, methodInfo, toThrow);
        } finally {
            if (context != null && ((BaseEJBContext) context).cerrojo != null) {
                ((BaseEJBContext) context).cerrojo.unlock();
            }
        }
    }

    private void terminar(EJBContext context, MethodInfo methodInfo, Throwable toThrow) throws Exception {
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
                ((BaseEJBContext) context).cerrojo.unlock();
            }
        }
    }
}
