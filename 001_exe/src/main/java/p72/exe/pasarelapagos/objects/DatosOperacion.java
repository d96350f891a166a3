package p72.exe.pasarelapagos.objects;

import java.util.Date;

import p01.exe.ejie.util.DateUtils;

/**
 * Describes a payment operation; the amount, date and time are kept as strings, so no format or
 * range is checked here.
 */
public class DatosOperacion extends AbstractPagoObj
{
	/** atributos de la clase DatosOperacion*/
	public String codigoEmisor;
	public String referencia;
	public String identificacion;
	public String importe;
	public EntidadFinanciera entidadFinanciera;
	public String fecha;
	public String hora;
	public String numeroOperacion;
	public String cuentaAbono;
	 
	
	/**
	 * Constructior de la clase DatosOperacion
	 */
	public DatosOperacion ()
	{
		// Only the no-argument constructor stamps the current date and time; the four-argument one
		// leaves fecha and hora null.
		fecha = DateUtils.getDateFormated(new Date(), "dd/MM/yyyy");
		hora = DateUtils.getDateFormated(new Date(), "HH:mm:ss");
	}
	
	/**
	 * Constructior de la clase DatosOperacion con los datos mínimos necesarios para la identificacion de una operación.
	 */
	public DatosOperacion (String codigoEmisor, String referencia, String identificacion, String importe)
	{
		this.codigoEmisor = codigoEmisor;
		this.referencia = referencia;
		this.identificacion = identificacion;
		this.importe = importe;   
	}
	
	/**Constructor de Datos Operacion*/
	public DatosOperacion (String codigoEmisor, String referencia, String identificacion, String importe, String fecha, String hora, 
						   String numeroOperacion, String cuentaAbono)
	{
		// The four-argument constructor does not set the date or time, so the values passed here
		// are the only ones stored.
		this(codigoEmisor, referencia, identificacion, importe);
		
		this.fecha 			  = fecha;
		this.hora 			  = hora;
		this.numeroOperacion  = numeroOperacion; 
		this.cuentaAbono	  = cuentaAbono; 	
	}
}
