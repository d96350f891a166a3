package p72.exe.ejb.estadistica;

import java.io.Serializable;

/**
 * Clave de un evento estadistico: el pago y el instante de creacion.
 */
public class EstadisticaPK implements Serializable
{
	public String pagoOID;
	/**
	 * Events for the same payment are distinct keys only if their timeStamp values differ.
	 */
	public long timeStamp;

	public EstadisticaPK()
	{
	}

	public EstadisticaPK(String pagoOID, long timeStamp)
	{
		this.pagoOID = pagoOID;
		this.timeStamp = timeStamp;
	}
}
