package p72.exe.pasarelapagos.objects;

import java.util.ArrayList;
import java.util.List;

import p01.exe.ejie.xmlproperties.XMLProperties;

/**
 * <p>Title: MedioPago</p>
 * <p>Description: Clase que define el medio de pago seleccionado por el usuario</p>
 */

public class MedioPago extends AbstractPagoObj {

    /**
     * Read once when the class loads, so a configuration change is not seen until the class is
     * reloaded.
     */
    public static final String LIQUIDACION   = XMLProperties.getString("p72","codigosMediosPago/liquidacion");
    public static final String BANCA_ONLINE  = XMLProperties.getString("p72","codigosMediosPago/bancaOnLine");
	
    public String id;
    public boolean def;

//---- Constructores
    public MedioPago() {super();}
    
    public MedioPago(String in) {
        id = in;
        def = false;
    }
    
//---- Metodos
    
    /**
     * Devuelve el conjunto de todos los medios de pago existentes a traves de la pasarela de pago
     */
    public static List getList() {
        // Returns new instances on each call, both with def false, in the order LIQUIDACION then
        // BANCA_ONLINE.
        List list = new ArrayList(2);
        list.add(new MedioPago(LIQUIDACION));
        list.add(new MedioPago(BANCA_ONLINE));
        return list;
    }

}//---- Fin de Clase
