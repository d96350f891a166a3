/*
 * Maps a financial entity code to its description, with both read from the p72 XMLProperties
 * configuration. The code constants are loaded once, when the class is initialised, from the cod
 * attribute of each configured entidad entry. The one-argument constructor compares its id against
 * those constants and reads the description from the text of the matching entry. getList builds
 * one instance per constant, so its contents follow whatever codes and texts the configuration
 * holds.
 */
package p72.exe.pasarelapagos.objects;

import java.util.ArrayList;
import java.util.List;

import p01.exe.ejie.xmlproperties.XMLProperties;

public class EntidadFinanciera extends AbstractPagoObj
{
	/**Constantes con los códigos de Entidad Financieras*/
	public static final String BBK 			 = XMLProperties.get("p72", "codigosEntidadesFinancieras/entidad[@nombre='bbk']/@cod");
	/**
	 * Each constant takes the cod attribute of the entidad entry with the given nombre. If two
	 * entries share a code, the constructor takes whichever branch is tested first.
	 */
	public static final String VITAL		 = XMLProperties.get("p72", "codigosEntidadesFinancieras/entidad[@nombre='vital']/@cod");
	public static final String KUTXA		 = XMLProperties.get("p72", "codigosEntidadesFinancieras/entidad[@nombre='kutxa']/@cod");
	public static final String LABORAL	   	 = XMLProperties.get("p72", "codigosEntidadesFinancieras/entidad[@nombre='laboral']/@cod");
	public static final String BBVA 		 = XMLProperties.get("p72", "codigosEntidadesFinancieras/entidad[@nombre='bbva']/@cod");
	public static final String GUIPUZCOANO 	 = XMLProperties.get("p72", "codigosEntidadesFinancieras/entidad[@nombre='guipuzcoano']/@cod");
	/**
	 * Reads the entry named 'caixa'. The constructor's KAIXA branch reads its description from the
	 * same key, so the code and the text come from one entry.
	 */
	public static final String KAIXA		 = XMLProperties.get("p72", "codigosEntidadesFinancieras/entidad[@nombre='caixa']/@cod");
	public static final String BANKOA 		 = XMLProperties.get("p72", "codigosEntidadesFinancieras/entidad[@nombre='bankoa']/@cod");
	public static final String BSCH		 	 = XMLProperties.get("p72", "codigosEntidadesFinancieras/entidad[@nombre='bsch']/@cod");
	public static final String VITORIA 		 = XMLProperties.get("p72", "codigosEntidadesFinancieras/entidad[@nombre='vitoria']/@cod");
	public static final String VASCONIA		 = XMLProperties.get("p72", "codigosEntidadesFinancieras/entidad[@nombre='vasconia']/@cod");
	public static final String RURALNAVARRA	 = XMLProperties.get("p72", "codigosEntidadesFinancieras/entidad[@nombre='ruralnavarra']/@cod");
	public static final String BANKINTER	 = XMLProperties.get("p72", "codigosEntidadesFinancieras/entidad[@nombre='bankinter']/@cod");
	public static final String BANESTO	     = XMLProperties.get("p72", "codigosEntidadesFinancieras/entidad[@nombre='banesto']/@cod");
	public static final String POPULAR 		 = XMLProperties.get("p72", "codigosEntidadesFinancieras/entidad[@nombre='popular']/@cod");
	public static final String IPARKUTXA	 = XMLProperties.get("p72", "codigosEntidadesFinancieras/entidad[@nombre='iparkutxa']/@cod");
	
	/**
	 * Atributos de la entidad Financiera
	 */
	public String id;
	/**
	 * Text of the matching entidad element; it stays null when the id equals no constant.
	 */
	public String descripcion;
	/**
	 * False by default, and set false again by the one-argument constructor.
	 */
	public boolean def;
	
	/**
	 * Constructor de Entidad Financiera vacio
	 */
	public EntidadFinanciera ()
	{
	
	}
	
	/**
	 * Constructor de Entidad Financiera para lo que ponemos el código de la entidad
	 */
	public EntidadFinanciera (String id)
	{
		// A null id skips every lookup and leaves id and descripcion null and def false.
		if (id == null) return;
		
		// The id is stored before matching, so an unknown code gives an instance with an id but a
		// null descripcion.
		this.id = id;
		this.def = false;
		// Branches are tested in a fixed order and stop at the first equal constant. A constant
		// the configuration leaves null never matches, because String.equals(null) returns false.
		if (id.equals(BBK))	descripcion 		= XMLProperties.get("p72", "codigosEntidadesFinancieras/entidad[@nombre='bbk']");
		else if (id.equals(LABORAL)) descripcion = XMLProperties.get("p72", "codigosEntidadesFinancieras/entidad[@nombre='laboral']");
		else if (id.equals(BBVA)) 	descripcion = XMLProperties.get("p72", "codigosEntidadesFinancieras/entidad[@nombre='bbva']");
		else if (id.equals(BSCH))	descripcion = XMLProperties.get("p72", "codigosEntidadesFinancieras/entidad[@nombre='bsch']");
		else if (id.equals(GUIPUZCOANO)) descripcion = XMLProperties.get("p72", "codigosEntidadesFinancieras/entidad[@nombre='guipuzcoano']");
		else if (id.equals(VITAL)) descripcion = XMLProperties.get("p72", "codigosEntidadesFinancieras/entidad[@nombre='vital']");
		else if (id.equals(KUTXA)) descripcion = XMLProperties.get("p72", "codigosEntidadesFinancieras/entidad[@nombre='kutxa']");
		else if (id.equals(KAIXA)) descripcion = XMLProperties.get("p72", "codigosEntidadesFinancieras/entidad[@nombre='caixa']");
		else if (id.equals(BANKOA)) descripcion = XMLProperties.get("p72", "codigosEntidadesFinancieras/entidad[@nombre='bankoa']");
		else if (id.equals(VITORIA)) descripcion = XMLProperties.get("p72", "codigosEntidadesFinancieras/entidad[@nombre='vitoria']");
		else if (id.equals(VASCONIA)) descripcion = XMLProperties.get("p72", "codigosEntidadesFinancieras/entidad[@nombre='vasconia']");
		else if (id.equals(RURALNAVARRA)) descripcion = XMLProperties.get("p72", "codigosEntidadesFinancieras/entidad[@nombre='ruralnavarra']");
		else if (id.equals(BANKINTER)) descripcion = XMLProperties.get("p72", "codigosEntidadesFinancieras/entidad[@nombre='bankinter']");
		else if (id.equals(BANESTO)) descripcion = XMLProperties.get("p72", "codigosEntidadesFinancieras/entidad[@nombre='banesto']");
		else if (id.equals(POPULAR)) descripcion = XMLProperties.get("p72", "codigosEntidadesFinancieras/entidad[@nombre='popular']");
		else if (id.equals(IPARKUTXA)) descripcion = XMLProperties.get("p72", "codigosEntidadesFinancieras/entidad[@nombre='iparkutxa']");
	}
	
	/**
	 * Método que nos da una lista con las todas las entidades financieras y si es por defecto o no.
	 */
	public static List getList ()
	{
		// A new list is built on each call, with 16 entries in a fixed order that differs from the
		// order of the constant declarations.
		List lista = new ArrayList ();
				
		// Each entry goes through the constructor, so every call reads the descriptions from the
		// configuration again. A constant missing from the configuration still adds an entry, with
		// id and descripcion null.
		lista.add(new EntidadFinanciera (BBK));
		lista.add(new EntidadFinanciera (BBVA));
		lista.add(new EntidadFinanciera (LABORAL)); 
		lista.add(new EntidadFinanciera (BSCH));	
		lista.add(new EntidadFinanciera (GUIPUZCOANO)); 
		lista.add(new EntidadFinanciera (VITAL)); 
		lista.add(new EntidadFinanciera (KUTXA)); 
		lista.add(new EntidadFinanciera (KAIXA));
		lista.add(new EntidadFinanciera (BANKOA)); 
		lista.add(new EntidadFinanciera (VITORIA)); 
		lista.add(new EntidadFinanciera (VASCONIA)); 
		lista.add(new EntidadFinanciera (RURALNAVARRA)); 
		lista.add(new EntidadFinanciera (BANKINTER));
		lista.add(new EntidadFinanciera (BANESTO));
		lista.add(new EntidadFinanciera (POPULAR)); 
		lista.add(new EntidadFinanciera (IPARKUTXA)); 
	
		// The raw List holds only EntidadFinanciera instances, one per constant, including
		// duplicates if two constants share a code.
		return lista;
	}
}
