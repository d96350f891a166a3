package p72.exe.ejb.config.entidad;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Interfaz home de las entidades de cada instancia de pasarela.
 */
public interface ConfigEntidadCMPHome extends EJBHome
{
	/**
	 * All entities configured for one gateway instance; empty when none.
	 */
	Collection findByPasarela(String instanciaPasarela) throws FinderException, RemoteException;
}
