package p72.exe.ejb;

import java.rmi.RemoteException;

import p01.exe.ejie.ejb.EntityBeanRemote;

/**
 * Vista remota de los campos comunes de pago (BasePagoVO) que comparten los beans de pago.
 */
public interface BasePagoRemote extends EntityBeanRemote
{
	String getPagoOID() throws RemoteException;
	void setPagoOID(String pagoOID) throws RemoteException;
	String getEmisor() throws RemoteException;
	void setEmisor(String emisor) throws RemoteException;
	String getReferencia() throws RemoteException;
	void setReferencia(String referencia) throws RemoteException;
	String getIdentificacion() throws RemoteException;
	void setIdentificacion(String identificacion) throws RemoteException;
	/**
	 * Amount in cents as a whole number: a payment of 12.5 is held as 1250.
	 */
	long getImporte() throws RemoteException;
	void setImporte(long importe) throws RemoteException;
}
