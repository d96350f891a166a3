/*
 * Stand-in for WebLogic's API: home of an entity bean with generated classes. The server gives
 * it the bean class, the class of its remote objects and the persistent store (which is also
 * its cache); there are no transactions nor access checks.
 */
package weblogic.ejb.internal;

import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;

public abstract class StatefulEJBHome extends EJBHomeImpl {

    protected Class pkClass;
    Class beanClass;
    Class ejbObjectClass;
    StatefulEJBCache store;
    /** Held by a call on one of the home's beans from its ejbLoad to its ejbStore. */
    final java.util.concurrent.locks.ReentrantLock cerrojo = new java.util.concurrent.locks.ReentrantLock();

    public void setup() throws Exception {
    }

    /** Called by the server once the home's own setup has run. */
    public void deploy(String jndiName, Class beanClass, Class ejbObjectClass, StatefulEJBCache store) {
        this.jndiName = jndiName;
        this.beanClass = beanClass;
        this.ejbObjectClass = ejbObjectClass;
        this.store = store;
    }

    public Object getEJBStore() {
        return store;
    }

    public Object getEJBCache() {
        return store;
    }

    public StatefulEJBObject allocateEJBObject() {
        try {
            return (StatefulEJBObject) ejbObjectClass.getConstructor(EJBHomeImpl.class).newInstance(this);
        } catch (Exception e) {
            throw new IllegalStateException("No se puede crear el objeto remoto: " + e, e);
        }
    }

    public Object wrapEJBObject(Object ejbObject) {
        return ejbObject;
    }

    public Object findOrCreateEJBObject(Object pk) {
        return new BaseEJBContext(this, pk).getEJBObject();
    }

    public void pushEnvironment() {
    }

    public void popEnvironment() {
    }

    public MethodInfo findMethodInfo(String signature) {
        return new MethodInfo(signature);
    }

    public boolean checkAccess(MethodInfo methodInfo) {
        return true;
    }

    public void setupTransaction(Transaction callerTx, MethodInfo methodInfo) throws javax.transaction.SystemException {
    }

    public void releaseEJBContext(EJBContext context) {
    }

    public void log(String text) {
        System.out.println(text);
    }
}
