/*
 * Stand-in for WebLogic's API: the bean instances of a home. The stand-in keeps none between
 * calls: every context is new and read again from the store.
 */
package weblogic.ejb.internal;

public abstract class StatefulEJBCache {

    protected StatefulEJBHome home;

    public EJBHomeImpl getEJBHome() {
        return home;
    }

    public BaseEJBContext getEJBContext(Object pk, Object txContext) {
        return new BaseEJBContext(home, pk);
    }

    public BaseEJBContext getFinderContext(Object pk, Object txContext) {
        return null;
    }

    public BaseEJBContext createNewCtx(Object pk) {
        return new BaseEJBContext(home, pk);
    }

    public BaseEJBContext attemptFinderCtxCacheInsertion(BaseEJBContext ctx, Object txContext, Object pk) {
        return ctx;
    }

    public void releaseEJBContext(BaseEJBContext ctx, Object txContext) {
    }

    /** The generated store's row operations, called by the remote objects. */
    public abstract weblogic.ejb.extensions.EJBContext create(weblogic.ejb.extensions.EJBContext ctx) throws Exception;

    public abstract weblogic.ejb.extensions.EJBContext load(weblogic.ejb.extensions.EJBContext ctx) throws Exception;

    public abstract weblogic.ejb.extensions.EJBContext store(weblogic.ejb.extensions.EJBContext ctx) throws Exception;

    public abstract void remove(weblogic.ejb.extensions.EJBContext ctx) throws Exception;
}
