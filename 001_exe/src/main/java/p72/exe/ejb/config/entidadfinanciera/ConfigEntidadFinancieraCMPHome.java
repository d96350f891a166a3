/*
 * Home of the financial-entity configuration beans; findAll returns every stored configuration as
 * a remote object, or throws FinderException.
 */
package p72.exe.ejb.config.entidadfinanciera;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Interfaz home de las entidades financieras.
 */
public interface ConfigEntidadFinancieraCMPHome extends EJBHome
{
	Collection findAll() throws FinderException, RemoteException;
}
