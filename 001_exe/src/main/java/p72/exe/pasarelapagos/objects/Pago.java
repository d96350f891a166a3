package p72.exe.pasarelapagos.objects;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import p01.exe.ejie.util.DateUtils;
import p01.exe.ejie.util.MoneyUtils;
import p01.exe.ejie.xmlproperties.XMLProperties;

/**
 * <p>Title: Pago</p>
 * <p>Description: Clase que representa un pago</p>
 */

public class Pago extends AbstractPagoObj {
    public Emisor emisor;
    public Descripcion descripcion;

    public String referencia;
    public String identificacion;

    // Fechas
    public String fechaPago;
    public String fechaLimitePago;
    
	// Datos del Pago
    public String importe;
    public String cuentaCargo;
    public String cuentaAbono;
    public List   conceptosPago;             // Lista de objetos ConceptoPago
    public String idioma;

    // lista de objetos Mensaje. La clave del Map es Mensaje.id
        // Por defecto será el mismo contenido que el atributo de entrada "mensajes" de la clase PeticionPago
        public Map mensajes;

        //Lista de objetos Imagen
            // Por defecto será el mismo contenido que el atributo de entrada "imagenes" de la clase PeticionPago
            public Map imagenes;


    // datos auxiliares. Lista de objetos DatoAux.
    public List datosAuxiliares;
	
    public Protocolo protocolo;
//---- Constructores
    public Pago () { super(); }

	public Pago (PeticionPago inPeticionPago) {
            this.emisor					= inPeticionPago.emisor;
            this.descripcion			= inPeticionPago.descripcion;
            this.referencia				= inPeticionPago.referencia;
            this.identificacion			= inPeticionPago.identificacion;
            this.cuentaCargo			= inPeticionPago.cuentaCargo;
            this.cuentaAbono			= inPeticionPago.cuentaAbono;
            // A request whose presentacion is null throws NullPointerException here.
            this.idioma					= inPeticionPago.presentacion.idioma;
            this.fechaPago				= DateUtils.getDateFormated(new Date(), XMLProperties.get("p72","formatoFechas")); // Fecha sistema
            this.fechaLimitePago        = inPeticionPago.fechaLimitePago;
            // Amounts are stored as centeuro strings through MoneyUtils.getCenteuros, e.g. 12.34
            // becomes "1234" as cents.
            this.importe				= String.valueOf(MoneyUtils.getCenteuros(inPeticionPago.importe));
            // Conceptos del Pago
                this.conceptosPago = new ArrayList();
                ConceptoPago currConceptoPago = null;
                // The request must have a non-null conceptosPeticionPago list, or this line
                // throws.
                for (Iterator iterator = inPeticionPago.conceptosPeticionPago.iterator();iterator.hasNext();) {
                    // Para cada Concepto de la peticion de pago se crea su equivalente a nivel de pago.
                    // Este nuevo objeto se guarda en el List "conceptosPago"
                    ConceptoPeticionPago currConceptoPeticionPago = (ConceptoPeticionPago)iterator.next();
                    currConceptoPago = new ConceptoPago();
                    currConceptoPago.euskera		= currConceptoPeticionPago.euskera;
                    currConceptoPago.castellano		= currConceptoPeticionPago.castellano;
                    currConceptoPago.importe		= String.valueOf(MoneyUtils.getCenteuros(currConceptoPeticionPago.importe));
                    this.conceptosPago.add(currConceptoPago);
            }
            // Mensajes
            if (inPeticionPago.mensajes != null) {
                this.mensajes = new HashMap(); 
                for (Iterator iterator = inPeticionPago.mensajes.values().iterator();iterator.hasNext();) {
                        Mensaje currMsg = (Mensaje)iterator.next();
                        // Messages are copied as new objects keyed by id; two messages with the
                        // same id keep only the last.
                        this.mensajes.put(currMsg.id, new Mensaje(currMsg.id, currMsg.euskera, currMsg.castellano));
                }
            }
            // Imagenes
            this.imagenes = inPeticionPago.imagenes;
            
            // Datos Auxiliares
            this.datosAuxiliares = inPeticionPago.datosAuxiliares;
	
            // Protocolo
            this.protocolo = inPeticionPago.protocolo;
            // The timestamp is written onto the shared protocol, so the request sees it as well; a
            // null protocol throws.
            this.protocolo.timeStamp = DateUtils.getTimeStamp();
	}

}//---- Fin de Clase
