package p72.exe.pasarelapagos.objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import p01.exe.ejie.mapping.xo.XOMarshallerException;
import p01.exe.ejie.rpcdispatcher.RPCCall;
import p01.exe.ejie.rpcdispatcher.RPCException;
import p01.exe.ejie.rpcdispatcher.RPCFunction;
import p01.exe.ejie.rpcdispatcher.RPCParameter;
import p01.exe.ejie.util.BrokenRules;
import p01.exe.ejie.xmlproperties.XMLProperties;

/**
 * <p>Title: OrdenDomiciliacion.java</p>
 * <p>Description: Objeto que representa la Orden Domiciliacion</p>
 */

public class OrdenDomiciliacion extends AbstractPagoObj {
    public List textos;
    public String entidad;
    public Imagen imagen;
		
//---- Constructores
    public OrdenDomiciliacion () {
        super();
        // Every order starts with image id "1" and an empty URL.
        imagen = new Imagen();
        imagen.id = "1";
        imagen.url = "";
    }
    
    public OrdenDomiciliacion(PeticionPago in) {
        this();
        // A null request gives an order with the default image and an empty textos list.
        if (in == null) return;
        // Mensajes
        if (in.mensajes != null && in.mensajes.size() > 0) {
            // textos holds the same Mensaje objects as the request, in the map's iteration order;
            // with no messages it stays the empty list made by the base constructor.
            this.textos = new ArrayList();
            for (Iterator iterator = in.mensajes.values().iterator();iterator.hasNext();) {
                this.textos.add(iterator.next());
            }
        }
    }
    
//---- Metodos

    /**
     * Envia la orden de domiciliacion a banca digital.
     * Para ello se efectuan los siguientes pasos:
     * <ol>
     * <li>Se efectúan las validaciones previas al envío a banca digital.
     * <li>Se envia el XML a banca digital por medio de una llamada RPC.
     * </ol>
     *
     * @throws <code>PagoException</code>
     *    Si la validacion falla o no se puede construir la llamada RPC
     */
    public void send () throws PagoException {

        // Se efectuan las validaciones previas al envio a banca digital
        List lst = this.getBrokenRules();
        // A non-empty list means at least one rule failed, and each entry is cast to String to
        // build the message.
        if (lst != null && lst.size() > 0) {
            StringBuffer stbBrokenRules = new StringBuffer();
            for (Iterator iterator = lst.iterator(); iterator.hasNext();) {
                stbBrokenRules.append((String)iterator.next());
                if (iterator.hasNext()) {
                	// Rules are separated by CRLF with no trailing separator, e.g. "a\r\nb".
                	stbBrokenRules.append("\r\n");                        	
                }
            }
            throw new PagoException("Error al validar el objeto Orden de Domiciliacion \r\n" + stbBrokenRules.toString());
        }
        
        // Se envia peticion de orden de domiciliacion a banca digital por RPC
        try {
	    	RPCCall rpcCall = new RPCCall();
	        rpcCall.setModule("ia");
            RPCFunction rpcFunction = new RPCFunction("ordenDomiciliacion");
            // toXML may throw XOMarshallerException, which is caught below and wrapped as a
            // PagoException.
            rpcFunction.putParameter(new RPCParameter("ordenDomiciliacionXML","XML",this.toXML()));
	        rpcCall.addFunction(rpcFunction);

	        // Llamada RPC ----------------------
	        String url = XMLProperties.getProperty("p72","url/webRoot") + XMLProperties.getProperty("p72","url/pasarela/rpcServlet");// Para hacer llamada RPC
	        this.callRPC(url, rpcCall);
        } catch (XOMarshallerException xoe) {
            throw new PagoException("Error al transformar el objeto en XML: " + xoe.toString());
        } catch (RPCException rpce) {
            throw new PagoException("Error al construir la llamada RPC: " + rpce.toString());
        }

    }
    
    /**
     * Se efectuan todas las comprobaciones / validaciones requeridas previas al envio a banca digital.
     */
    List validateThisObject() {
        BrokenRules brokenRules = new PagoObjBrokenRules();
        
        // Se testean los campos obligatorios
        if (this.entidad == null || this.entidad.length() == 0) {
            brokenRules.addBrokenRule(PagoObjBrokenRules.DOMICILIACION_ERROR,"El campo 'entidad' del objeto OrdenDomiciliacion es obligatorio");
        } else {
            // Expected shape is 8 digits, "-", then more digits; index 8 must hold the dash.
            // "12345678-001" passes.
            if (this.entidad.length() < 9 || !this.entidad.substring(8,9).equals("-")) {
                brokenRules.addBrokenRule(PagoObjBrokenRules.DOMICILIACION_ERROR,"El campo  'entidad' del objeto OrdenDomiciliacion actualmente tiene el valor '" + this.entidad + "' pero el formato debe ser '99999999-999'");
            }
            // Solo se comprueban los digitos si hay longitud suficiente
            if (this.entidad.length() >= 9) {
                try {
                    Integer.parseInt(this.entidad.substring(0,8),10);
                    // The part after the dash only has to parse as an int, so any length passes,
                    // and an empty tail fails. A sign such as "+" also parses.
                    Integer.parseInt(this.entidad.substring(9),10);
                } catch (NumberFormatException nfe) {
                    // A malformed value can add this rule as well as the dash rule, giving two
                    // entries for one field.
                    brokenRules.addBrokenRule(PagoObjBrokenRules.DOMICILIACION_ERROR,"El campo  'entidad' del objeto OrdenDomiciliacion actualmente tiene el valor '" + this.entidad + "' pero el formato debe ser '99999999-999'");
                }
            }
        }
		
        if (((ArrayList) brokenRules).size() > 0) {
            return brokenRules; // Se han detectado reglas rotas
        }
        return null; // No existen reglas rotas
    }
	
}
