package p72.exe.ejb.config.instanciapasarela;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Interfaz home de las instancias de pasarela.
 */
public interface ConfigInstanciaPasarelaCMPHome extends EJBHome
{
	/**
	 * Every gateway instance row, with no filter; empty when none.
	 */
	Collection findAll() throws FinderException, RemoteException;
}
