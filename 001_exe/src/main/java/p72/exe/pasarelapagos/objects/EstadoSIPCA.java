/*
 * Turns a SIPCA state code into its castellano and euskera texts from the estadoSIPCA entries of
 * the p72 configuration. The constants are read when the class loads, each from the cod attribute
 * of the entry that is selected by that same cod. The one-argument constructor matches a code
 * against these constants in order and reads the texts from the matching entry.
 */
package p72.exe.pasarelapagos.objects;

import p01.exe.ejie.xmlproperties.XMLProperties;

public class EstadoSIPCA extends Estado
{
	/**Constantes de Estado SIPCA*/
	public static final String SIPCA_NO_PASAR		= XMLProperties.get("p72", "codigosEstadoSIPCA/estadoSIPCA[@cod='00']/@cod");
	public static final String SIPCA_PASADO			= XMLProperties.get("p72", "codigosEstadoSIPCA/estadoSIPCA[@cod='01']/@cod");
	public static final String SIPCA_NO_PASADO		= XMLProperties.get("p72", "codigosEstadoSIPCA/estadoSIPCA[@cod='02']/@cod");
	public static final String SIPCA_ANULADO		= XMLProperties.get("p72", "codigosEstadoSIPCA/estadoSIPCA[@cod='03']/@cod");
	
	/** atributos del objeto estado */
	public String codigo;
	public String euskera;
	public String castellano;
	
	/**
	 * Constructor del estado
	 */
	public EstadoSIPCA ()
	{
		
	}
	
	/**
	 * Constructor del EstadoSIPCA
	 */
	public EstadoSIPCA (String codigo)
	{
		// A null code leaves every field null.
		if (codigo == null) return;
		
		// The code is kept even when no constant matches; both texts then stay null.
		this.codigo = codigo;
		
		// The first equal constant wins. For example, '02' matches SIPCA_NO_PASADO when the
		// configuration holds that entry, and the texts are then read from the '02' entry.
		if (codigo.equals(SIPCA_NO_PASAR))
		{
			this.castellano = XMLProperties.get("p72", "codigosEstadoSIPCA/estadoSIPCA[@cod='00']/castellano");
			this.euskera = XMLProperties.get("p72", "codigosEstadoSIPCA/estadoSIPCA[@cod='00']/euskera");
		}
		else if (codigo.equals(SIPCA_PASADO))
		{
			this.castellano = XMLProperties.get("p72", "codigosEstadoSIPCA/estadoSIPCA[@cod='01']/castellano");
			this.euskera = XMLProperties.get("p72", "codigosEstadoSIPCA/estadoSIPCA[@cod='01']/euskera");
		}
		else if (codigo.equals(SIPCA_NO_PASADO))
		{
			this.castellano = XMLProperties.get("p72", "codigosEstadoSIPCA/estadoSIPCA[@cod='02']/castellano");
			this.euskera = XMLProperties.get("p72", "codigosEstadoSIPCA/estadoSIPCA[@cod='02']/euskera");
		}
		else if (codigo.equals(SIPCA_ANULADO))
		{
			this.castellano = XMLProperties.get("p72", "codigosEstadoSIPCA/estadoSIPCA[@cod='03']/castellano");
			this.euskera = XMLProperties.get("p72", "codigosEstadoSIPCA/estadoSIPCA[@cod='03']/euskera");
		}
	}
}
