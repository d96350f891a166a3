package p72.exe.ejb.config.sufijo;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Interfaz home de los sufijos de cada entidad e instancia de pasarela.
 */
public interface ConfigSufijoCMPHome extends EJBHome
{
	/**
	 * Suffixes of one entity within one gateway instance; empty collection when none.
	 */
	Collection findByPasarelaAndEntidad(String instanciaPasarela, String entidad) throws FinderException, RemoteException;
}
