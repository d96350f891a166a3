package p72.exe.pasarelapagos.objects;

import java.util.ArrayList;
import java.util.List;

/**
 * Resultado de la validación de pago.
 *
 */
public class ResultadoValidacionPago extends AbstractPagoObj {

    /**
     * Resultado del proceso OK|NOK.
     */
    public boolean resultado;
    
    /**
     * Pago para el que se solicitó la validación.
     * 
     * Si la validación no se hizo correctamente por fallos en la 
     * comunicación asociada a informar mediante REST sobre el 
     * resultado, este objeto pago se utilizará además para informar 
     * con detalle sobre la causa del error de validación al llamar 
     * al servicio REST de resultado de validación.
     */
    public Pago pago;
    
    /**
     * Descripción del error que ha impedido realizar la validación.
     */
    public List mensajes;
    
    public ResultadoValidacionPago()  { }
    
    public ResultadoValidacionPago(boolean resultado, Pago pago)  {
    	this.resultado = resultado;
    	this.pago = pago;
    }
    
    public ResultadoValidacionPago(boolean resultado, Pago pago, 
    			String codigoMensaje, String texto)  {
    	this.resultado = resultado;
    	this.pago = pago;
    	// A message is added when either the code or the text is present. When both are null,
    	// mensajes stays the empty list made by the base constructor.
    	if (codigoMensaje!=null || texto!=null)  {
    		Mensaje m = new Mensaje(codigoMensaje, texto);
    		mensajes = new ArrayList();
    		mensajes.add(m);
    	}
    }
    
    /**
     * Stores the caller's list by reference; a null list leaves mensajes null.
     */
    public ResultadoValidacionPago(boolean resultado, Pago pago, List mensajes)  {
    	this.resultado = resultado;
    	this.pago = pago;
    	this.mensajes = mensajes;
    }

}
