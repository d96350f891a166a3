/*
 * Holds an id with euskera and castellano texts, and validateThisObject checks that both texts are
 * present. It records one broken rule per empty text and returns that list only when it has
 * entries, otherwise null.
 */
package p72.exe.pasarelapagos.objects;

import java.util.ArrayList;
import java.util.List;

import p01.exe.ejie.util.BrokenRules;

//--------------------------------------------------------------------------------------------
// Objeto Mensaje
//--------------------------------------------------------------------------------------------
public class Mensaje extends AbstractPagoObj {
    public String id;
    public String euskera;
    public String castellano;

//---- Constructores
    public Mensaje() {super();}

    public Mensaje(String inId) {
    	id = inId;
    }
    
    /**
     * The id stays null here; the three-argument constructor sets it after delegating.
     */
    public Mensaje(String inEuskera, String inCastellano) {
        euskera = inEuskera;
        castellano = inCastellano;
    }
    
    public Mensaje(String inId, String inEuskera, String inCastellano) {
         this(inEuskera, inCastellano);
         id = inId;
     }
    
//---- Metodos
    
    /**
     * Se efectuan todas las comprobaciones / validaciones requeridas previas al envio a banca digital.
     */
    List validateThisObject() {
        BrokenRules brokenRules = new PagoObjBrokenRules();
        
        // Se testean los campos obligatorios
        if (this.euskera == null || this.euskera.length() == 0) {
            // Unlike Liquidacion there is no trim, so a text of a single space passes.
            brokenRules.addBrokenRule(PagoObjBrokenRules.MENSAJE_EUSKERA,"El dato 'euskera' del objeto Mensaje es obligatorio");
        }
        if (this.castellano == null || this.castellano.length() == 0) {
            brokenRules.addBrokenRule(PagoObjBrokenRules.MENSAJE_CASTELLANO,"El dato 'castellano' del objeto Mensaje es obligatorio");
        }
        // Both checks run before this test, so a message with both texts null returns two entries,
        // codes 551 and 552.
        if (((ArrayList) brokenRules).size() > 0) {
            return brokenRules; // Se han detectado reglas rotas
        }
        // Callers get null rather than an empty list when nothing failed.
        return null; // No existen reglas rotas
    }
}
