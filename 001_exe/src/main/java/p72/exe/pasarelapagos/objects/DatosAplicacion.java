package p72.exe.pasarelapagos.objects;

/**
 * Holds an application's code and name; both are public fields, so nothing is validated and either
 * may stay null.
 */
public class DatosAplicacion extends AbstractPagoObj
{
	/** atributos del objeto DatosAplicacion*/
	public String codigoAplicacion;
	public String nombreAplicacion;
	
	/**Constructor de DatosAplicacion*/
	public DatosAplicacion ()
	{
		
	}	

	/**Constructor de DatosAplicacion*/
	public DatosAplicacion (String codigoAplicacion, String nombreAplicacion)
	{
		this.codigoAplicacion 	= codigoAplicacion;
		this.nombreAplicacion 	= nombreAplicacion; 
	}
}
