/*
 * Stand-in for WebLogic's API: a startup class, run by the server once it has deployed the EJBs.
 */
package weblogic.common;

import java.util.Hashtable;

public interface T3StartupDef {
    void setServices(T3ServicesDef services);

    String startup(String name, Hashtable args) throws Exception;
}
