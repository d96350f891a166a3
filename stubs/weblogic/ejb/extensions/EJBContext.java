/*
 * Stand-in for WebLogic's API: the container's context of one bean instance.
 */
package weblogic.ejb.extensions;

public interface EJBContext {
    Object getBean();

    Object getPrimaryKey();
}
