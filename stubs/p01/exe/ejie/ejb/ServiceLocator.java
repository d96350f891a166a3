/*
 * Stand-in for the in-house framework (p01): looks EJB homes up by JNDI name.
 */
package p01.exe.ejie.ejb;

import javax.ejb.EJBHome;
import javax.naming.InitialContext;

public class ServiceLocator {

    private static final ServiceLocator INSTANCE = new ServiceLocator();

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public EJBHome getHome(String jndiName, Class homeClass) throws ServiceLocatorException {
        Object home;
        try {
            home = new InitialContext().lookup(jndiName);
        } catch (Exception e) {
            throw new ServiceLocatorException("No se encuentra el EJB '" + jndiName + "': " + e, e);
        }
        if (!homeClass.isInstance(home)) {
            throw new ServiceLocatorException("El EJB '" + jndiName + "' no es un " + homeClass.getName(), null);
        }
        return (EJBHome) home;
    }
}
