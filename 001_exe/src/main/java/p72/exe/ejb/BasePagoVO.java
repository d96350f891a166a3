/*
 * Base value object for payment records, holding issuer, reference, identification, amount and an
 * identifier derived from those four. The four-argument constructor computes pagoOID from the same
 * values it stores, so at construction the identifier matches the fields. Each setter raises the
 * inherited isModified flag only when the value really changes, and the string setters ignore
 * null, so a field cannot be cleared through its setter.
 */
package p72.exe.ejb;

import p01.exe.ejie.ejb.AbstractVO;

import p72.exe.pasarelapagos.objects.PeticionPago;

public abstract class BasePagoVO
extends AbstractVO
{


	public String pagoOID;
	public String emisor;
	public String referencia;
	public String identificacion;
	public long importe;


	public BasePagoVO()
	{
	}


	public BasePagoVO(String emisor,String referencia,String identificacion,long importe)
	{
		// The identifier is computed from the arguments before the fields are assigned. Later
		// setter calls on the four fields do not recompute it.
		this.pagoOID = PeticionPago.getPagoOID(emisor,referencia,identificacion,importe);

		this.emisor = emisor;
		this.referencia = referencia;
		this.identificacion = identificacion;
		this.importe = importe;
	}


	public String getPagoOID()
	{
		return(this.pagoOID);
	}

	/**
	 * Sets the identifier directly without checking it against emisor, referencia, identificacion
	 * or importe.
	 */
	public void setPagoOID(String pagoOID)
	{
		if(pagoOID != null && !pagoOID.equals(this.pagoOID))
		{
			this.pagoOID = pagoOID;
			super.isModified = true;
		}
	}

	public String getEmisor()
	{
		return(this.emisor);
	}

	public void setEmisor(String emisor)
	{
		if(emisor != null && !emisor.equals(this.emisor))
		{
			this.emisor = emisor;
			super.isModified = true;
		}
	}

	public String getReferencia()
	{
		return(this.referencia);
	}

	public void setReferencia(String referencia)
	{
		if(referencia != null && !referencia.equals(this.referencia))
		{
			this.referencia = referencia;
			super.isModified = true;
		}
	}

	public String getIdentificacion()
	{
		return(this.identificacion);

	}

	public void setIdentificacion(String identificacion)
	{
		if(identificacion != null && !identificacion.equals(this.identificacion))
		{
			this.identificacion = identificacion;
			super.isModified = true;
		}
	}

	public long getImporte()
	{
		return(this.importe);
	}

	public void setImporte(long importe)
	{
		// Amounts are compared by value: setting the current amount again leaves isModified as it
		// was.
		if(importe != this.importe)
		{
			this.importe = importe;
			super.isModified = true;
		}
	}
}
