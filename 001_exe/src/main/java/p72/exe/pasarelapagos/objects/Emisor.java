package p72.exe.pasarelapagos.objects;

import java.util.List;

/**
 * The emisor code is 12 characters: 8 for the CIF, a '-' at index 8, then a 3-digit suffix; for
 * example "12345678-001" gives cif "12345678" and suffix "001".
 */
public class Emisor extends AbstractPagoObj
{
	/** atributos de la clase Emisor */
	public String codigo;
	public String cif;
	public String nombreCastellano;
	public String nombreEuskera;
	public String calle;
	public String municipio;
	public String territorio;
	public String codigoPostal;
	
	/**
	 * Constructor de Emisor
	 */
	public Emisor ()
	{
		
	}
	
	/**
	 * Constructor de emisor. El código tiene que tener el formato: '99999999-999'
	 */
	public Emisor (String codigo)
	{
		if (!_validateCodigoEmisor (codigo))
			throw new IllegalArgumentException ("El codigo del emisor no es valido, debe tener el formato: '99999999-999'");
		
		this.codigo = codigo;
		// The CIF is always the first 8 characters of a code that has already passed validation.
		this.cif = this.codigo.substring(0, 8);
		
	}
	
	/**
	 * Constructor de emisor. El código tiene que tener el formato: '99999999-999'
	 */
	public Emisor (String codigo, String nombreEuskera, String nombreCastellano)
	{
		this (codigo); // llamada al constructor anterior.
		
		this.nombreCastellano = nombreCastellano;
		this.nombreEuskera = nombreEuskera;
	}
	
	/**
	 * Constructor de Emisor a partir de los diferntes datos: CIF, sufijo, nombre del emisor castellano y euskera
	 */
	public Emisor (String cif, String sufijo, String nombreEuskera, String nombreCastellano)
	{
		// This constructor does not validate anything, so codigo may break the 12-character format
		// and getSufijo then returns "999".
		this.cif = cif;
		this.codigo = cif+'-'+sufijo;
		this.nombreCastellano = nombreCastellano;
		this.nombreEuskera = nombreEuskera;
	}
	
	/**
	 * Indica el sufijo del emisor, o "999" si el código no es válido
	 */
	public String getSufijo ()
	{
		// The suffix starts at index 9, just after the '-' at index 8.
		if (_validateCodigoEmisor (this.codigo)) return this.codigo.substring(9);
		else return "999";
	}
	
	/**
	 * Método que nos indica el cif del emisor
	 */
	public String getEmisor ()
	{
		return cif;
	}
	
	/**
	 * Indica el sufijo del emisor con el código pasado
	 */
	static public String getSufijo (String codigo)
	{
		// Throws IllegalArgumentException when the code is malformed, rather than returning "999".
		return new Emisor (codigo).getSufijo();
	}
	
	/**
	 * Método que nos indica el cif del emisor con el código pasado
	 */
	static public String getEmisor (String codigo)
	{
		return new Emisor (codigo).getEmisor();
	}
	
	
	/**
	 * Valida si los datos del objeto Emisor son correctos.
	 */
	List validateThisObject ()
	{
		PagoObjBrokenRules lista = new PagoObjBrokenRules ();
		
		// Any length other than 12, including null, is reported only as rule 521.
		if (this.codigo != null && this.codigo.length() == 12)
		{
			if (!this.codigo.substring(8, 9).equals("-"))
				lista.addBrokenRule(PagoObjBrokenRules.EMISOR_CODIGO, "El codigo de emisor no es correcto, debe tener el formato 9999999-999");
			else
			{
				try
				{
					// The first 8 characters must parse as a long, which also rejects a blank or
					// non-numeric CIF.
					Long.parseLong(this.codigo.substring(0, 8));
				}
				catch (NumberFormatException exc)
				{
					lista.addBrokenRule(PagoObjBrokenRules.EMISOR_CODIGO, "El codigo de emisor no es correcto, debe tener el formato 9999999-999");
				}
				
				try
				{
					String sufijo = this.codigo.substring(9);
					
					// The length check is always true here because the code is 12 long; it is kept
					// alongside the parse check.
					if (sufijo.length() != 3)
						lista.addBrokenRule(PagoObjBrokenRules.EMISOR_SUFIJO, "El sufijo del emisor no es correcto, debe ser un numero de tres cifras");
					else
						Integer.parseInt(sufijo);
				}
				catch (NumberFormatException exc)
				{
					lista.addBrokenRule(PagoObjBrokenRules.EMISOR_SUFIJO, "El sufijo del emisor no es correcto, debe ser un numero de tres cifras");
				}
			}
		}
		else
			lista.addBrokenRule(PagoObjBrokenRules.EMISOR_CODIGO, "El codigo de emisor no es correcto, debe tener el formato 9999999-999");
		
		if (this.nombreEuskera == null || this.nombreEuskera.length() == 0) lista.addBrokenRule(PagoObjBrokenRules.EMISOR_EUSKERA, "El 'nombreEuskera' del objeto Emisor es obligatorio");
		if (this.nombreCastellano == null || this.nombreCastellano.length() == 0) lista.addBrokenRule(PagoObjBrokenRules.EMISOR_CASTELLANO, "El 'nombreCastellano' del objeto Emisor es obligatorio");
		// The CIF is checked on its own, because the no-argument constructor can leave codigo and
		// cif inconsistent.
		if (this.cif == null || this.cif.length() == 0) lista.addBrokenRule(PagoObjBrokenRules.EMISOR_CIF, "El cif del emisor no puede ser nulo");
		if (lista.size() > 0) return lista;
		else return null;
	}
	
	/**
	 * Método que nos valida el código del Emisor.
	 */
	private boolean _validateCodigoEmisor (String codigo)
	{
		// Unlike validateThisObject, this does not check that the first 8 characters are numeric.
		if (codigo == null || codigo.length() == 0) return false;
		if (codigo.length() != 12) return false;
		if (!codigo.substring(8, 9).equals("-")) return false;
		try
		{
			// parseInt accepts a sign, so a suffix such as "-12" or "+12" passes this check.
			Integer.parseInt(codigo.substring(9));
		}
		catch (NumberFormatException exc)
		{
			return false;
		}
		
		return true;
	}
}
