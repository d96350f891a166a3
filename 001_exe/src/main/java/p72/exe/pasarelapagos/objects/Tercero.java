package p72.exe.pasarelapagos.objects;

import java.util.List;

/**
 * Datos identificativos de un tercero relacionado con la operación que se puede llegar a pasar a las entidades financieras.
 * 
 *
 */
public class Tercero extends AbstractPagoObj {
	
	/**
	 * NIF/DNI.
	 */
	public String dniNif;
	
	/**
	 * Nombre completo / Razón social.
	 */
	public String razonSocial;
	
	/**
	 * Domicilio.
	 */	
	public String domicilio;
	
	/**
	 * Municipio.
	 */
	public String municipio;
	
	/**
	 * Localidad.
	 */	
	public String localidad;
	
	/**
	 * Provincia.
	 */	
	public String provincia;
	
	/**
	 * País.
	 */	
	public String pais;
	
	/**
	 * Código Postal.
	 */	
	public String codigoPostal;
	
	/**
	 * Colección de pares 'clave-valor' con posibilidad de 
	 * agrupación (por nivel, iterativos...). Atributo opcional.
	 */
	public List datosAdicionales;


	List validateThisObject() {
		List rules = new PagoObjBrokenRules();
		
		// No rule is ever added, so this always returns null and every Tercero passes validation.
		return (rules.size()==0) ? null : rules;
	}

}
