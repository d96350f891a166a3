/*
 * Remote view of a payment. It extends the base remote interface with gateway instance, payment
 * method, financial entity, state and SIPCA state, plus the request and result XML, which are read
 * and written on demand. Each method declared here throws RemoteException.
 */
package p72.exe.ejb.pago;

import java.rmi.RemoteException;

import p72.exe.ejb.BasePagoRemote;

public interface PagoCMP
   extends BasePagoRemote
{
	String getInstanciaPasarela() throws RemoteException;
	void setInstancia(String instancia) throws RemoteException;
	String getMedioPago() throws RemoteException;
	void setMedioPago(String medioPago) throws RemoteException;
	String getEntidadFinanciera() throws RemoteException;
	void setEntidadFinanciera(String entidadFinanciera) throws RemoteException;
	String getEstado() throws RemoteException;
	void setEstado(String estado) throws RemoteException;
	String getEstadoSIPCA() throws RemoteException;
	void setEstadoSIPCA(String estadoSIPCA) throws RemoteException;
 	/**
 	 * The XML accessors are separate calls because the bean keeps these CLOB columns out of its
 	 * load and store.
 	 */
 	String loadXMLPago() throws RemoteException;
 	void saveXMLPago(String xml) throws RemoteException;
   	String loadXMLResultadoPago() throws RemoteException;
   	void saveXMLResultadoPago(String xmlResultado) throws RemoteException;

}
