/*
 * Value object for a statistics event about a payment. It extends the base payment fields with a
 * timestamp, an event type code and an event text. The event type codes are read from XML
 * configuration when the class is initialised. The copy constructors take the four payment fields
 * and let the base constructor derive the identifier again.
 */
package p72.exe.ejb.estadistica;

import p01.exe.ejie.xmlproperties.XMLProperties;

import p72.exe.ejb.BasePagoVO;




public class EstadisticaVO
extends BasePagoVO
{

	/**
	 * Both codes are loaded once, at class initialisation, from the p72 properties, so they are
	 * not fixed in the code.
	 */
	public static final int EVENTO_PAGO = XMLProperties.getInt("p72","codigosTiposEventos/eventoPago");
	public static final int EVENTO_SIPCA = XMLProperties.getInt("p72","codigosTiposEventos/eventoSIPCA");

	public long timeStamp;
	public int tipoEvento;
	public String evento;


	public EstadisticaVO()
   {
	}


	public EstadisticaVO(String emisor,String referencia,String identificacion,long importe,int tipoEvento,String evento)
	{

		super(emisor,referencia,identificacion,importe);
		this.tipoEvento = tipoEvento;
		this.evento = evento;

	}


	public EstadisticaVO(String emisor,String referencia,String identificacion,long importe)
	{

		super(emisor,referencia,identificacion,importe);

	}

	public EstadisticaVO(BasePagoVO data)
	{

		// data.pagoOID is not copied; the identifier is recomputed from the four copied fields.
		super(data.emisor,data.referencia,data.identificacion,data.importe);


	}

	public EstadisticaVO(BasePagoVO data,int tipoEvento,String evento)
	{
		// The three-argument form reuses the copy constructor, then adds the event details.
		this(data);
		this.tipoEvento = tipoEvento;
		this.evento = evento;

	}





	public long getTimeStamp()
	{
		return(this.timeStamp);

	}

	/**
	 * timeStamp is part of EstadisticaPK, built in EstadisticaCMPBean.ejbCreate.
	 */
	public void setTimeStamp(long timeStamp)
	{

		if(timeStamp != this.timeStamp)
		{
			this.timeStamp = timeStamp;
			super.isModified = true;
		}
	}


	public int getTipoEvento()
	{
		return(this.tipoEvento);
	}

	public void setTipoEvento(int tipoEvento)
	{
		if(tipoEvento!= this.tipoEvento)
		{
			this.tipoEvento = tipoEvento;
			super.isModified = true;
		}
	}

	public String getEvento()
	{
		return(this.evento);
	}

	public void setEvento(String evento)
	{
		if(evento != null && !evento.equals(this.evento))
		{
			this.evento = evento;
			super.isModified = true;
		}
	}



}
