package p72.exe.ejb.pago;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.FinderException;

/**
 * Almacen persistente del bean PagoCMP: los buscadores que implementa la clase generada
 * PagoCMPPSWebLogic_CMP_RDBMS y a los que llama PagoCMPBeanHomeImpl.
 */
public interface PagoCMPPS
{
	PagoCMP findByPrimaryKey(PagoPK pk) throws FinderException, RemoteException;
	/**
	 * The amount is passed as text in cents, for example "4200" for 42.00.
	 */
	PagoCMP findByCSB(String emisor, String referencia, String identificacion, String importe) throws FinderException, RemoteException;
	/**
	 * Returns every payment row, with no filter applied.
	 */
	Collection findAll() throws FinderException, RemoteException;
}
