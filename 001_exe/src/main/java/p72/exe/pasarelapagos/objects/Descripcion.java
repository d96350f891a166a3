package p72.exe.pasarelapagos.objects;

import java.util.List;

public class Descripcion extends AbstractPagoObj
{
	/** atributos de la clase Descripcion*/
	public String euskera;
	public String castellano;
	
	/**
	 * Constructor de Descrpcion vacio
	 */
	public Descripcion ()
	{
		
	}
	
	/**
	 * Constructor de Descrpción 
	 */
	public Descripcion (String euskera, String castellano)
	{
		this.euskera =  euskera;
		this.castellano = castellano; 
	}
	
	/**
	 * Valida si los datos del objeto Descripcion son correctos.
	 */
	List validateThisObject ()
	{
		// The broken-rule codes 541 and 542 identify which language text is missing.
		PagoObjBrokenRules lista = new PagoObjBrokenRules ();
		
		if (euskera == null || euskera.length() == 0) lista.addBrokenRule(PagoObjBrokenRules.DESCRIPCION_EUSKERA, "El dato 'euskera' del objeto Descripcion es obligatorio");
		if (castellano == null || castellano.length() == 0) lista.addBrokenRule(PagoObjBrokenRules.DESCRIPCION_CASTELLANO, "El dato 'castellano' del objeto Descripcion es obligatorio");

		// Returns null rather than an empty list when everything is valid, so callers must test
		// for null.
		if (lista.size() > 0) return lista;
		else return null; 
	}
}
