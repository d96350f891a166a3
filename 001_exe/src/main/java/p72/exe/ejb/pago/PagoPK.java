/*
 * Primary key of a payment: one pagoOID string that drives equality, hashing and the text form, so
 * keys built separately for the same id match.
 */
package p72.exe.ejb.pago;

import java.io.Serializable;

/**
 * Clave primaria del pago: el identificador pagoOID (columna PAGOID01).
 */
public class PagoPK implements Serializable
{
	public String pagoOID;

	public PagoPK()
	{
	}

	public PagoPK(String pagoOID)
	{
		this.pagoOID = pagoOID;
	}

	public boolean equals(Object other)
	{
		// String.valueOf turns a null pagoOID into "null", so comparing or hashing keys whose id
		// is unset does not throw, and two such keys are equal.
		return (other instanceof PagoPK) && String.valueOf(pagoOID).equals(String.valueOf(((PagoPK)other).pagoOID));
	}

	public int hashCode()
	{
		return String.valueOf(pagoOID).hashCode();
	}

	public String toString()
	{
		// Returns the id itself, so an unset key prints as null.
		return pagoOID;
	}
}
