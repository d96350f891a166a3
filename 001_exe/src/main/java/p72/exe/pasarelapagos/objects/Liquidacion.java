/*
 * Holds six text fields and two maps, one of templates keyed "pdf" and "pdfPreview" and one of
 * images keyed "logo1" and "logo2". validateThisObject fills each blank field or missing entry
 * from the "p72" configuration. The copy constructor duplicates the strings and rebuilds both maps
 * as new HashMaps, so adding or removing keys in the copy leaves the source's maps alone.
 */
package p72.exe.pasarelapagos.objects;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import p01.exe.ejie.xmlproperties.XMLProperties;

public class Liquidacion extends AbstractPagoObj {
    public String idCartaPago;
    public String textoPieCastellano;
    public String textoPieEuskera;
    public String lugarFirmaCastellano;
    public String lugarFirmaEuskera;
    public String numeroLiquidacion;
/**
 * After validateThisObject this map holds InetAddr values under "pdf" and "pdfPreview", plus
 * whatever the caller put in beforehand.
 */
public Map plantillasLiquidacion;
    /**
     * After validateThisObject this map holds Imagen values under "logo1" and "logo2", plus any
     * caller-supplied entries.
     */
    public Map imagenes;
		
//---- Constructores
    public Liquidacion() {super();}
    
    /**
     * The source and all six of its string fields must be non-null, because new String(null)
     * throws NullPointerException.
     */
    public Liquidacion(Liquidacion in) {
        idCartaPago = new String(in.idCartaPago);
        textoPieCastellano = new String(in.textoPieCastellano);
        textoPieEuskera = new String(in.textoPieEuskera);
        lugarFirmaCastellano = new String(in.lugarFirmaCastellano);
        lugarFirmaEuskera = new String(in.lugarFirmaEuskera);
        numeroLiquidacion = new String(in.numeroLiquidacion);
        // Plantillas Liquidacion
        if (in.plantillasLiquidacion != null) {
            // When the source map is null, the copy keeps the empty map made by the base
            // constructor.
            plantillasLiquidacion = new HashMap();
            // Only the map is new: keys and values are the same objects as in the source, so
            // changing an InetAddr or Imagen through the copy also changes the source.
            Iterator iterator =  in.plantillasLiquidacion.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entryObj = (Map.Entry)iterator.next();
                plantillasLiquidacion.put(entryObj.getKey(),entryObj.getValue());
            }	
        }
        // Imagenes
        if (in.imagenes != null) {
            imagenes = new HashMap();
            Iterator iterator = in.imagenes.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entryObj = (Map.Entry)iterator.next();
                imagenes.put(entryObj.getKey(),entryObj.getValue());
            }	
        }
    }
    
//---- Metodos

    /**
     * Se completan con valores por defecto los campos no informados.
     */
    List validateThisObject() {
        // Se rellenan los campos no informados con los valores de configuracion
        if (idCartaPago == null || idCartaPago.trim().length() == 0) {
            // A field counts as missing when null or only whitespace, so "  " is replaced by the
            // configured value while " x" is kept as it is.
            idCartaPago = XMLProperties.get("p72","liquidacion/idCartaPago"); // Identificador de carta de pago
        }
        if (textoPieCastellano == null || textoPieCastellano.trim().length() == 0) {
            textoPieCastellano = XMLProperties.get("p72","liquidacion/textoPie/castellano"); // PIE LIQUIDACION CASTELLANO
        }
        if (textoPieEuskera == null || textoPieEuskera.trim().length() == 0) {
            textoPieEuskera = XMLProperties.get("p72","liquidacion/textoPie/euskera"); // PIE LIQUIDACION EUSKERA
        }
        if (lugarFirmaCastellano == null || lugarFirmaCastellano.trim().length() == 0) {
            lugarFirmaCastellano = XMLProperties.get("p72","liquidacion/lugarFirma/castellano"); // LUGAR Y FECHA DE FIRMA CASTELLANO
        }
        if (lugarFirmaEuskera == null || lugarFirmaEuskera.trim().length() == 0) {
            lugarFirmaEuskera = XMLProperties.get("p72","liquidacion/lugarFirma/euskera"); // LUGAR Y FECHA DE FIRMA EUSKERA
        }
        if (numeroLiquidacion == null || numeroLiquidacion.trim().length() == 0) {
            // No configured default exists for this field, so a blank value becomes "" and the
            // field is never null after validation.
            numeroLiquidacion = "";
        }
        if (plantillasLiquidacion == null) {
            plantillasLiquidacion = new HashMap();
        }
        // get returns null both for an absent key and for a key mapped to null, so either case
        // gets the configured template.
        if (plantillasLiquidacion.get("pdf") == null) {
            // The same configured value is passed as both the second and the third argument.
            plantillasLiquidacion.put("pdf", new InetAddr("pdf",
                                                          XMLProperties.get("p72","liquidacion/plantillasXSL/pdf"),
                                                          XMLProperties.get("p72","liquidacion/plantillasXSL/pdf")));
        }
        if (plantillasLiquidacion.get("pdfPreview") == null) {
                            plantillasLiquidacion.put("pdfPreview", new InetAddr("pdfPreview",
                                                          XMLProperties.get("p72","liquidacion/plantillasXSL/pdfPreview"),
                                                          XMLProperties.get("p72","liquidacion/plantillasXSL/pdfPreview")));
        }
        if (imagenes == null) {
            imagenes = new HashMap();
        }
        // Caller-supplied logos are kept; only absent or null entries are filled.
        if (imagenes.get("logo1") == null) {
            imagenes.put("logo1", new Imagen("logo1", XMLProperties.get("p72","liquidacion/logos/logo1")));
        }
        if (imagenes.get("logo2") == null) {
            imagenes.put("logo2", new Imagen("logo2", XMLProperties.get("p72","liquidacion/logos/logo2")));
        }
        // Every path ends here, so this object never reports a broken rule; its validation only
        // fills in defaults.
        return null;
    }
	
    
}
