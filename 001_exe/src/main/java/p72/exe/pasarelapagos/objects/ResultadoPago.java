package p72.exe.pasarelapagos.objects;

import java.util.List;

/**
 * Resultado de un pago realizado. El parámetro RESULTADO es un 
 * parámetro informativo, mientras que en el objeto ESTADO sí 
 * que se explicita de forma más detallada el resultado del pago 
 * con todos los posibles estados intermedios en que se puede 
 * quedar un pago.
 *
 */
public class ResultadoPago extends AbstractPagoObj {

	/**
	 * Resultado indicado de forma informativa (OK=true, NOK=false).
	 */
	public boolean resultado;

	/**
	 * Estado real del pago.
	 */
	public Estado estadoPago;

	/**
	 * Estado de los datos de pago de tributos devengados recibidos de SIPCA. 
	 * Atributo opcional.
	 */
	public Estado estadoSIPCA;

	/**
	 * Datos de la operación online. Opcional, solo si corresponde.
	 */
	public DatosOperacion datosOperacion;

	/**
	 * Colección de mensajes asociados al pago. Atributo opcional.
	 *  - En caso negativo: aquí se podrán pasar los motivos concretos 
	 *  	por los que se ha decidido no continuar con el proceso.
	 *  - En caso positivo: se podrán pasar mensajes asociados al 
	 *   	pago (por ejemplo, localizadores según la entidad 
	 *   	financiera, códigos de autorizaciones...)
	 */
	public List mensajes;

	/**
	 * Información de control del protocolo.
	 */
	public Protocolo protocolo;
	
	/**
	 * Colección de pares 'clave-valor' con posibilidad de 
	 * agrupación (por nivel, iterativos...). Atributo opcional.
	 */
	public List datosAuxiliares;

    
    public ResultadoPago()  { }
    
    public ResultadoPago(boolean resultado) {
    	this.resultado = resultado;
    }
    
    /**
     * Keeps the given message list by reference, and the informative flag is not checked against
     * the state.
     */
    public ResultadoPago(boolean resultado, Estado estado, List mensajes) {
        this.resultado = resultado;
        this.estadoPago = estado;
        this.mensajes = mensajes;
    }
    
    List validateThisObject() {
    	PagoObjBrokenRules rules = new PagoObjBrokenRules();
    	if (this.datosOperacion==null)  {
    		rules.addBrokenRule(PagoObjBrokenRules.RESULTADO_PAGO_DATOS_OPERACION, "Los datos de la operacion no pueden ser nulos");
    	}
    	else if (datosOperacion.codigoEmisor==null)  {
    		rules.addBrokenRule(PagoObjBrokenRules.RESULTADO_PAGO_DATOS_OPERACION, "El emisor especificado en los datos de operacion " +
    				"de la respuesta de pago no puede ser nulo");
    	}
    	// The protocol check is independent of the operation checks, so one response can report
    	// both 571 and 572.
    	if (this.protocolo==null)  {
    		rules.addBrokenRule(PagoObjBrokenRules.RESULTADO_PAGO_PROTOCOLO, "Los datos de protocolo no pueden ser nulos");
    	}
    	// Returns null rather than an empty list when no rule is broken, so callers must test for
    	// null. Both data-operation checks share code 571, and the issuer check runs only when the
    	// operation data is present.
    	return (rules.size()>0)? rules : null;
    }

}
