/*
 * Remote interface of the payment session bean. initializePago registers a payment, and every
 * other method first finds it by pagoID, so registration must come first; an unknown id fails. The
 * later calls move the payment on: the citizen opens it, chooses offline settlement or online
 * banking, the bank data is validated and the result is stored, or the payment is cancelled.
 */
package p72.exe.ejb.pago;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import p72.exe.pasarelapagos.objects.AnulacionPago;
import p72.exe.pasarelapagos.objects.PeticionPago;
import p72.exe.pasarelapagos.objects.ValidacionPago;

/**
 * Interfaz remoto del bean de sesion de pago, llamado por los modulos IA, IF e IU.
 */
public interface PagoSL extends EJBObject
{
	/**
	 * importe is in euros and is stored in cents. With informarSIPCA, a SIPCA receipt is also
	 * built from xmlPeticionPago.
	 */
	void initializePago(String instance, String codigo, String referencia, String identificacion, double importe, String xmlPeticionPago, boolean informarSIPCA) throws RemoteException;
	PeticionPago beginPago(String pagoID) throws RemoteException;
	boolean validatePago(ValidacionPago validacion) throws RemoteException;
	PagoVO finalizePago(String pagoID, boolean resultado, String xmlResultadoPago) throws RemoteException;
	void anularPago(String pagoID, AnulacionPago anulacion) throws RemoteException;
	PagoVO pagarOffLine(String pagoID) throws RemoteException;
	void pagarOnLine(String pagoID, String codigoEntidad) throws RemoteException;
}
