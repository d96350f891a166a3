/*
 * Home of the SIPCA receipt beans: create stores a receipt from its SIPCAVO, and findByPrimaryKey
 * loads one by payment id or throws FinderException.
 */
package p72.exe.ejb.sipca;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Interfaz home de los recibos SIPCA.
 */
public interface SIPCACMPHome extends EJBHome
{
	SIPCACMP create(SIPCAVO voToMap) throws CreateException, RemoteException;
	SIPCACMP findByPrimaryKey(SIPCAPK pk) throws FinderException, RemoteException;
}
