/*
 * Stand-in for WebLogic's API: one bean instance with its key. The bean receives an
 * EntityContext that answers with this key, its remote object and its home.
 */
package weblogic.ejb.internal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

public class BaseEJBContext implements weblogic.ejb.extensions.EJBContext, InvocationHandler {

    final StatefulEJBHome home;
    final Object bean;
    Object primaryKey;
    boolean needsRefresh = true;
    private StatefulEJBObject ejbObject;

    BaseEJBContext(StatefulEJBHome home, Object primaryKey) {
        this.home = home;
        this.primaryKey = primaryKey;
        try {
            bean = home.beanClass.getDeclaredConstructor().newInstance();
            ((EntityBean) bean).setEntityContext((EntityContext) Proxy.newProxyInstance(
                    EntityContext.class.getClassLoader(), new Class[] {EntityContext.class}, this));
        } catch (Exception e) {
            throw new IllegalStateException("No se puede crear el bean " + home.beanClass.getName() + ": " + e, e);
        }
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getName().equals("getPrimaryKey")) {
            return primaryKey;
        } else if (method.getName().equals("getEJBObject")) {
            return getEJBObject();
        } else if (method.getName().equals("getEJBHome")) {
            return home;
        }
        // Any other EntityContext call throws here, including equals, hashCode and toString on the
        // proxy, unlike a real EJB container's context, which also answers calls such as
        // getCallerPrincipal or getRollbackOnly.
        throw new IllegalStateException(method.getName() + " no disponible en este servidor");
    }

    public Object getBean() {
        return bean;
    }

    public Object getPrimaryKey() {
        return primaryKey;
    }

    public boolean isCached() {
        return true;
    }

    public boolean getNeedsRefresh() {
        return needsRefresh;
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    public StatefulEJBObject getEJBObject() {
        if (ejbObject == null) {
            ejbObject = home.allocateEJBObject();
            ejbObject.primaryKey = primaryKey;
        }
        return ejbObject;
    }
}
