/*
 * Turns a payment-state code into its castellano and euskera texts from the p72 XMLProperties
 * configuration. The constants are read when the class loads. Each one is read from the estadoPago
 * entry whose cod attribute equals the literal in its path, so an entry that is present yields
 * that literal, for example '21' for PAGO_VALIDACION_OK. The one-argument constructor matches a
 * code against these constants and fills the inherited codigo, castellano and euskera fields from
 * child elements of the same entry.
 */
package p72.exe.pasarelapagos.objects;

import p01.exe.ejie.xmlproperties.XMLProperties;

public class EstadoPago extends Estado 
{
	/**Constantes de Estado*/
	public static final String PAGO_RECIBIDO_APLICACION_DEPARTAMENTAL = XMLProperties.get("p72", "codigosEstadoPago/estadoPago[@cod='01']/@cod");
	public static final String PAGO_CIUDADANO_ACCEDE_PASARELA		  = XMLProperties.get("p72", "codigosEstadoPago/estadoPago[@cod='02']/@cod");
	public static final String PAGO_ANULADO							  = XMLProperties.get("p72", "codigosEstadoPago/estadoPago[@cod='03']/@cod");
	
	public static final String PAGO_EMITIDA_LIQUIDACION				  = XMLProperties.get("p72", "codigosEstadoPago/estadoPago[@cod='10']/@cod");
	
	public static final String PAGO_ENTIDAD_FINANCIERA				  = XMLProperties.get("p72", "codigosEstadoPago/estadoPago[@cod='20']/@cod");
	public static final String PAGO_VALIDACION_OK 					  = XMLProperties.get("p72", "codigosEstadoPago/estadoPago[@cod='21']/@cod");
	public static final String PAGO_VALIDACION_NOK					  = XMLProperties.get("p72", "codigosEstadoPago/estadoPago[@cod='22']/@cod");
	
	public static final String PAGO_ONLINE_OK 					      = XMLProperties.get("p72", "codigosEstadoPago/estadoPago[@cod='30']/@cod");
	public static final String PAGO_ONLINE_NOK 						  = XMLProperties.get("p72", "codigosEstadoPago/estadoPago[@cod='31']/@cod");
	
	/**
	 * Constructor del estado
	 */
	public EstadoPago ()
	{
		
	}
	
	/**
	 * Constructor del EstadoPago
	 */
	public EstadoPago (String codigo)
	{
		// A null code returns before any field is set, leaving codigo and both texts null.
		if (codigo == null) return;
		// The code is stored before matching, so a code that equals no constant keeps its codigo
		// and has null texts.
		this.codigo = codigo;
		
		// Tests run in declaration order and stop at the first equal constant. A constant the
		// configuration leaves null never matches, because String.equals(null) returns false.
		if (codigo.equals(PAGO_RECIBIDO_APLICACION_DEPARTAMENTAL))
		{
			// The texts come from child elements of the entry with the same cod. For example, the
			// code '01' reads codigosEstadoPago/estadoPago[@cod='01']/castellano and its euskera
			// sibling.
			this.castellano = XMLProperties.get("p72", "codigosEstadoPago/estadoPago[@cod='01']/castellano");
			this.euskera = XMLProperties.get("p72", "codigosEstadoPago/estadoPago[@cod='01']/euskera");
		}
		else if (codigo.equals(PAGO_CIUDADANO_ACCEDE_PASARELA))
		{
			this.castellano = XMLProperties.get("p72", "codigosEstadoPago/estadoPago[@cod='02']/castellano");
			this.euskera = XMLProperties.get("p72", "codigosEstadoPago/estadoPago[@cod='02']/euskera");
		}
		else if (codigo.equals(PAGO_ANULADO))
		{
			this.castellano = XMLProperties.get("p72", "codigosEstadoPago/estadoPago[@cod='03']/castellano");
			this.euskera = XMLProperties.get("p72", "codigosEstadoPago/estadoPago[@cod='03']/euskera");
		}
		else if (codigo.equals(PAGO_EMITIDA_LIQUIDACION))
		{
			this.castellano = XMLProperties.get("p72", "codigosEstadoPago/estadoPago[@cod='10']/castellano");
			this.euskera = XMLProperties.get("p72", "codigosEstadoPago/estadoPago[@cod='10']/euskera");
		}
		else if (codigo.equals(PAGO_ENTIDAD_FINANCIERA))
		{
			this.castellano = XMLProperties.get("p72", "codigosEstadoPago/estadoPago[@cod='20']/castellano");
			this.euskera = XMLProperties.get("p72", "codigosEstadoPago/estadoPago[@cod='20']/euskera");
		}
		else if (codigo.equals(PAGO_VALIDACION_OK))
		{
			this.castellano = XMLProperties.get("p72", "codigosEstadoPago/estadoPago[@cod='21']/castellano");
			this.euskera = XMLProperties.get("p72", "codigosEstadoPago/estadoPago[@cod='21']/euskera");
		}
		else if (codigo.equals(PAGO_VALIDACION_NOK))
		{
			this.castellano = XMLProperties.get("p72", "codigosEstadoPago/estadoPago[@cod='22']/castellano");
			this.euskera = XMLProperties.get("p72", "codigosEstadoPago/estadoPago[@cod='22']/euskera");
		}
		else if (codigo.equals(PAGO_ONLINE_OK))
		{
			this.castellano = XMLProperties.get("p72", "codigosEstadoPago/estadoPago[@cod='30']/castellano");
			this.euskera = XMLProperties.get("p72", "codigosEstadoPago/estadoPago[@cod='30']/euskera");
		}
		else if (codigo.equals(PAGO_ONLINE_NOK))
		{
			// This is the last branch and there is no else, so an unmatched code ends the
			// constructor with null texts.
			this.castellano = XMLProperties.get("p72", "codigosEstadoPago/estadoPago[@cod='31']/castellano");
			this.euskera = XMLProperties.get("p72", "codigosEstadoPago/estadoPago[@cod='31']/euskera");
		}
	}
		
}
