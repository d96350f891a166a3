package p72.exe.pasarelapagos.objects;

import java.util.List;

/**
 * Objeto enviado a la Pasarela de Pagos para que valide un pago. 
 * 
 */
public class ValidacionPago extends AbstractPagoObj {

	/**
	 * Pago sobre el que se va a validar.
	 */
    public Pago pago;
    
    /**
     * URL del servicio REST para informar sobre la validación.
     */
    public String urlResultadoValidacion;
    
    public ValidacionPago()  { }

    public ValidacionPago(Pago pago)  {
    	this.pago = pago;
    }
    
    /**
     * Delegates to the single-argument constructor so that pago is set in one place.
     */
    public ValidacionPago(Pago pago, String url)  {
    	this(pago);
    	this.urlResultadoValidacion = url ;
    }
    
    List validateThisObject() {
    	PagoObjBrokenRules rules = new PagoObjBrokenRules();
    	if (pago==null)  {
    		rules.addBrokenRule(PagoObjBrokenRules.VALIDACION_PAGO, "El pago recibido en la peticion de validacion es nulo");
    	}
    	else if (pago.protocolo==null)  {
    		rules.addBrokenRule(PagoObjBrokenRules.VALIDACION_PROTOCOLO, "La seccion 'protocolo' del pago recibido para validar es nula");
    	}
    	else if (pago.protocolo.pagoID==null || pago.protocolo.pagoID.length()==0)  {
    		rules.addBrokenRule(PagoObjBrokenRules.VALIDACION_PAGOID, "El identificador del pago (pagoID) " +
    				"de la seccion 'protocolo' del pago recibido para validar es nulo");
    	}    	
    	
    	// Returns null when valid. Only the first failing check is reported, because the checks
    	// are chained with else-if: a null pago gives 581 only, never 582 or 583.
    	return (rules.size()>0)? rules : null;
    }

}
