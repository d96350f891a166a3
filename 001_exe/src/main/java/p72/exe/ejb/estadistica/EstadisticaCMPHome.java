package p72.exe.ejb.estadistica;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Interfaz home de los eventos estadisticos.
 */
public interface EstadisticaCMPHome extends EJBHome
{
	/**
	 * Called once for each payment or SIPCA state change to add one statistics row.
	 */
	EstadisticaCMP create(EstadisticaVO data) throws CreateException, RemoteException;
}
