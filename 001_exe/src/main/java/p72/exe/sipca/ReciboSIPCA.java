/*
 * Builds a SIPCA receipt as fixed-width text records, from either a payment request or a payment
 * cancellation. A request yields an emission header, one detail record per concept and a total
 * record, all sharing the issuer, suffix and 11-character reference. A cancellation yields only an
 * annulment header and a line count of one. toString joins whatever records exist with newlines.
 * getBrokenRules validates the header, plus the details and total for emission or income-return
 * operations, and caches the result in a field that isValid reads through the same call.
 */
package p72.exe.sipca;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import p01.exe.ejie.util.BrokenRules;
import p01.exe.ejie.util.DateUtils;
import p01.exe.ejie.util.StringUtils;
import p01.exe.ejie.xmlproperties.XMLProperties;

import p72.exe.pasarelapagos.objects.AnulacionPago;
import p72.exe.pasarelapagos.objects.ConceptoPeticionPago;
import p72.exe.pasarelapagos.objects.PeticionPago;

public class ReciboSIPCA
{
    /**
     * Cached validation result, filled on the first getBrokenRules call and never reset, so fields
     * changed after that call are not re-validated.
     */
    ReciboSIPCABrokenRules _brokenRules=null;

    public BaseCabeceraReciboSIPCA cabecera;
    public DetalleReciboSIPCA[] detalle;
    public TotalReciboSIPCA total;

    /**
     * Unpadded decimal line count: "1" for a cancellation, detail count plus two for a request.
     */
    public String numLineas;

    public ReciboSIPCA()
    {
    }

    /**
     * Construye el objeto SIPCA desde PeticionPago.
     */
    public ReciboSIPCA(PeticionPago peticionPago)
    {
        // Construye la cabecera
        CabeceraEmisionReciboSIPCA cabecera = new CabeceraEmisionReciboSIPCA();
        // Base
        cabecera.tipoRegistro = BaseRegistroSIPCA.TIPO_REGISTRO_CABECERA_RECIBO;
        cabecera.tipoOperacion = BaseRegistroSIPCA.TIPO_OPERACION_EMISION_RECIBOS;

        cabecera.entidadEmisora = peticionPago.emisor.cif;
        cabecera.sufijo = peticionPago.emisor.getSufijo();

        // The reference splits into its first 11 characters and the remainder as check digit; a
        // 12-character reference gives an 11-character number and a 1-character digit, and one
        // shorter than 11 throws StringIndexOutOfBoundsException.
        cabecera.numeroReferencia = peticionPago.referencia.substring(0, 11);

        cabecera.digitoControl = peticionPago.referencia.substring(11);

        // Con sufijo mayor de 500 la fecha limite se obtiene de la identificacion (ddMMyy)
        if (Integer.parseInt(peticionPago.emisor.getSufijo())>500)
        {
            cabecera.fechaLimitePago=StringUtils.rPadWithChar(DateUtils.getDateFormated(DateUtils.getDateFromFormatedString(peticionPago.identificacion, "ddMMyy"), "ddMMyyyy"), ' ', 8);
        }
        else
        {
            // When the suffix is 500 or less and the request has no limit date, this constructor
            // leaves fechaLimitePago unset.
            if (peticionPago.fechaLimitePago!=null)
            {
                // The input format comes from the "formatoFechas" entry of the p72 properties; an
                // unparseable value falls through to eight spaces.
                Date fechaLimitePago=DateUtils.getDateFromFormatedString(peticionPago.fechaLimitePago, XMLProperties.get("p72","formatoFechas"));
                if (fechaLimitePago!=null)
                {
                    cabecera.fechaLimitePago=DateUtils.getDateFormated(fechaLimitePago, "ddMMyyyy");
                }
                else
                {
                    cabecera.fechaLimitePago=new String(StringUtils.getCharArray(' ', 8));
                }
            }
        }
        cabecera.importe = BaseRegistroSIPCA.composeImporteSIPCA(peticionPago.importe);
        // Operation date is the day the object is built, not a request field.
        cabecera.fechaOperacion = DateUtils.getDateFormated(new Date(), "ddMMyyyy");

        if (peticionPago.tercero!=null)
        {
            // Padding then cutting forces exactly 9 and 40 characters, so longer values are
            // truncated.
            cabecera.dniNif = StringUtils.rPadWithChar(peticionPago.tercero.dniNif, ' ', 9).substring(0, 9);
            cabecera.nombreRazonSocial = StringUtils.rPadWithChar(peticionPago.tercero.razonSocial, ' ', 40).substring(0, 40);
        }
        else
        {
            cabecera.dniNif = StringUtils.rPadWithChar("", ' ', 9);
            cabecera.nombreRazonSocial = StringUtils.rPadWithChar("", ' ', 40);
        }

        cabecera.exentoPago = peticionPago.exentoPago ? CabeceraEmisionReciboSIPCA.EXTENTO_PAGO : CabeceraEmisionReciboSIPCA.NO_EXENTO_PAGO;
        cabecera.gastoGV = peticionPago.gastoGV ? CabeceraEmisionReciboSIPCA.GASTO_GV : CabeceraEmisionReciboSIPCA.NO_GASTO_GV;
        if(peticionPago.modoPago==null)
            cabecera.modoPago=CabeceraEmisionReciboSIPCA.MODO_PAGO_NO_SIGNIFICATIVO;
        else
            cabecera.modoPago=peticionPago.modoPago;

        cabecera.expediente = StringUtils.rPadWithChar(peticionPago.expedienteAsociado, ' ', 25);

        cabecera.ejercicioContable = peticionPago.ejercicioContable;

        cabecera.numeroReferenciaAnterior = StringUtils.rPadWithChar(peticionPago.numeroReferenciaAnterior, ' ', 11);
        cabecera.numeroReferenciaDeposito = StringUtils.rPadWithChar(peticionPago.numeroReferenciaDeposito, ' ', 11);
        // The TPV authorization is left-padded with zeros, while the other text fields are
        // right-padded with spaces.
        cabecera.numeroAutorizacionTPV = StringUtils.lPadWithChar(peticionPago.numeroAutorizacionTPV, '0', 8);

        // The direct-debit account is always written as 20 blanks here.
        cabecera.cuentaDomiciliacion = StringUtils.rPadWithChar("", ' ', 20);

        this.cabecera = cabecera;

        // Construye los detalles
        if (peticionPago.conceptosPeticionPago!=null)
        {
            // With a null concept list, detalle stays null and getBrokenRules later reports
            // ERROR_RECIBO_NO_DETALLES for this emission receipt.
            DetalleReciboSIPCA[] detalles=new DetalleReciboSIPCA[peticionPago.conceptosPeticionPago.size()];
            int i=0;
            Iterator conceptosPeticionPagoIt=peticionPago.conceptosPeticionPago.iterator();
            while(conceptosPeticionPagoIt.hasNext())
            {
                ConceptoPeticionPago conceptoPeticionPago=(ConceptoPeticionPago)conceptosPeticionPagoIt.next();

                detalles[i]=new DetalleReciboSIPCA(conceptoPeticionPago);

                // Each detail copies the header's operation, issuer, suffix and reference, so
                // every record of the receipt carries the same key.
                detalles[i].tipoOperacion=BaseRegistroSIPCA.TIPO_OPERACION_EMISION_RECIBOS;
                detalles[i].entidadEmisora=peticionPago.emisor.cif;
                detalles[i].sufijo=peticionPago.emisor.getSufijo();
                detalles[i].numeroReferencia=peticionPago.referencia.substring(0, 11);

                i++;
            }
            this.detalle=detalles;
        }

        // Construye el total
        TotalReciboSIPCA total=new TotalReciboSIPCA();

        // Base
        total.tipoRegistro=BaseRegistroSIPCA.TIPO_REGISTRO_TOTAL_RECIBO;
        total.tipoOperacion=BaseRegistroSIPCA.TIPO_OPERACION_EMISION_RECIBOS;
        total.entidadEmisora=peticionPago.emisor.cif;
        total.sufijo=peticionPago.emisor.getSufijo();
        total.numeroReferencia=peticionPago.referencia.substring(0, 11);

        total.libre=StringUtils.lPadWithChar("", ' ', 2);
        // The line count is the header and total plus one per detail: 3 concepts give "5", padded
        // to "00000005".
        this.numLineas=Integer.toString((this.detalle==null ? 0 : this.detalle.length)+2);
        total.numeroLineas=StringUtils.lPadWithChar(this.numLineas, '0', 8);
        // The total amount is the request amount itself, not a sum over the details.
        total.importeTotal=BaseRegistroSIPCA.composeImporteSIPCA(peticionPago.importe);

        this.total=total;
    }

    /**
     * Construye el objeto SIPCA desde AnulacionPago.
     */
    public ReciboSIPCA(AnulacionPago anulacionPago)
    {
        // Construye la cabecera
        CabeceraAnulacionReciboSIPCA cabecera=new CabeceraAnulacionReciboSIPCA();

        // Base
        cabecera.tipoRegistro=BaseRegistroSIPCA.TIPO_REGISTRO_CABECERA_RECIBO;
        cabecera.tipoOperacion=BaseRegistroSIPCA.TIPO_OPERACION_ANULACION_RECIBOS;

        // Issuer and suffix come from AnulacionPago getters rather than from an emisor object.
        cabecera.entidadEmisora=anulacionPago.getEntidadEmisora();
        cabecera.sufijo=anulacionPago.getSufijo();

        cabecera.numeroReferencia=anulacionPago.referencia.substring(0, 11);

        cabecera.digitoControl=anulacionPago.referencia.substring(11);

        Date fechaLimitePago=DateUtils.getDateFromFormatedString(anulacionPago.fechaLimitePago, XMLProperties.get("p72","formatoFechas"));
        if (fechaLimitePago!=null)
        {
            cabecera.fechaLimitePago=DateUtils.getDateFormated(fechaLimitePago, "ddMMyyyy");
        }
        else
        {
            cabecera.fechaLimitePago=new String(StringUtils.getCharArray(' ', 8));
        }

        cabecera.importe = BaseRegistroSIPCA.composeImporteSIPCA(anulacionPago.importe);
        cabecera.fechaOperacion = DateUtils.getDateFormated(new Date(), "ddMMyyyy");

        cabecera.ejercicioContable = anulacionPago.ejercicioContable;

        // The cancellation type is written as unpadded decimal text.
        cabecera.tipoAnulacion = Integer.toString(anulacionPago.tipoAnulacion);

        this.numLineas = "1";

        this.cabecera=cabecera;
    }

    /**
     * Records are separated by "\n" with no trailing newline, and a separator goes before a record
     * only when another record already precedes it. A header, two details and a total give four
     * lines.
     */
    public String toString()
    {
        StringBuffer strBuffer=new StringBuffer("");
        if (this.cabecera!=null)
        {
            strBuffer.append(this.cabecera.toString());
        }
        if (this.detalle!=null)
        {
            for(int i=0;i<this.detalle.length;i++)
            {
                if (i==0 && this.cabecera==null)
                    strBuffer.append(this.detalle[i].toString());
                else
                    strBuffer.append("\n"+this.detalle[i].toString());
            }
        }
        if (this.total!=null)
        {
            if (this.cabecera!=null || this.detalle!=null)
                strBuffer.append("\n");
            strBuffer.append(this.total.toString());
        }
        return strBuffer.toString();
    }

    /**
     * Expects a non-null cabecera. Details and total are checked only for emission or
     * income-return operations, and the total only when details exist. Returns null rather than an
     * empty list when nothing is broken.
     */
    public List getBrokenRules()
    {
        if (_brokenRules==null)
        {
            _brokenRules=new ReciboSIPCABrokenRules();
            _brokenRules.addAll(this.cabecera.validate());
            if (this.cabecera.tipoOperacion.equals(BaseRegistroSIPCA.TIPO_OPERACION_EMISION_RECIBOS) || this.cabecera.tipoOperacion.equals(BaseRegistroSIPCA.TIPO_OPERACION_DEVOLUCION_INGRESO))
            {
                if (this.detalle==null || this.detalle.length==0)
                {
                    _brokenRules.addBrokenRule(ReciboSIPCABrokenRules.ERROR_RECIBO_NO_DETALLES, "SIPCA: Este tipo de recibo requiere que se especifiquen registros de detalle");
                }
                else
                {
                    for(int i=0;i<this.detalle.length;i++)
                    {
                        _brokenRules.addAll(this.detalle[i].validate());
                    }
                    if (this.total==null)
                    {
                        _brokenRules.addBrokenRule(ReciboSIPCABrokenRules.ERROR_RECIBO_NO_TOTAL, "SIPCA: Error en el recibo. Se han suministrado detalles, pero no el registro de total");
                    }
                    else
                    {
                        _brokenRules.addAll(this.total.validate());
                    }
                }
            }
        }
        if (_brokenRules.size()==0)
        {
            return null;
        }
        else
        {
            return _brokenRules;
        }
    }

    /**
     * True when getBrokenRules gives null or an empty list, so it triggers and caches validation
     * on first use.
     */
    public boolean isValid()
    {
        List brokenRules=this.getBrokenRules();
        if (brokenRules==null || brokenRules.size()==0)
            return true;
        else
            return false;
    }
}
