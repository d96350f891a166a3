package p72.exe.ejb.sipca;

import java.io.Serializable;

/**
 * Clave del recibo SIPCA: el mismo pagoOID que el pago.
 */
public class SIPCAPK implements Serializable
{
	/**
	 * Same value as PagoPK.pagoOID, so there is at most one receipt per payment.
	 */
	public String pagoOID;

	public SIPCAPK()
	{
	}

	public SIPCAPK(String pagoOID)
	{
		this.pagoOID = pagoOID;
	}
}
