package p72.exe.ejb.pago;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Interfaz home del bean de sesion de pago.
 */
public interface PagoSLHome extends EJBHome
{
	/**
	 * Each call gives a stateless-style session object; the bean keeps no state between calls.
	 */
	PagoSL create() throws CreateException, RemoteException;
}
