package p72.exe.ejb.config;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Vista remota comun de los beans de configuracion: el XML del objeto de configuracion.
 */
public interface BaseConfigCMP extends EJBObject
{
	/**
	 * The row's configuration object serialized as XML.
	 */
	String getConfigXML() throws RemoteException;
}
