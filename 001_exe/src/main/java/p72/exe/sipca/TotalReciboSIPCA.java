/*
 * Models the closing total record of a receipt: the base fields followed by two free spaces, an
 * 8-digit line count and a 13-character amount, concatenated without separators. validate adds its
 * own checks on these three fields to the base record's checks.
 */
package p72.exe.sipca;

import java.util.List;

import p01.exe.ejie.util.BrokenRules;
import p01.exe.ejie.util.StringUtils;

public class TotalReciboSIPCA extends BaseRegistroSIPCA
{
    // 02  Libre. Se rellena con espacios
    public String libre=new String(StringUtils.getCharArray(' ', 2));

    // 08  Numero de lineas del recibo. (registro de cabecera + registros de detalle + registro de total). Derecha con '0'
    public String numeroLineas;

    // 13
    public String importeTotal;

    public TotalReciboSIPCA()
    {
        this.tipoRegistro=TIPO_REGISTRO_TOTAL_RECIBO;
    }

    public String toString()
    {
        // A null numeroLineas or importeTotal is concatenated as the text "null".
        return super.toString()+this.libre+this.numeroLineas+this.importeTotal;
    }

    public List validate()
    {
        BrokenRules brokenRules=new ReciboSIPCABrokenRules();

        brokenRules.addAll(super.validate());

        if (!this._checkText(this.libre, false, 2))
            brokenRules.addBrokenRule(ReciboSIPCABrokenRules.ERROR_TOTAL_RECIBOS_LIBRE, "SIPCA: El espacio libre del registro de total de recibo NO es valido");
        // ReciboSIPCA left-pads the line count with zeros to 8, so "5" becomes "00000005".
        if (!this._checkNumber(this.numeroLineas, true  , 8))
            brokenRules.addBrokenRule(ReciboSIPCABrokenRules.ERROR_TOTAL_RECIBOS_NUMERO_LINEAS, "SIPCA: El numero de lineas del registro de total de recibo NO es valido");
        if (!this._checkNumber(this.importeTotal, true  ,13))
            brokenRules.addBrokenRule(ReciboSIPCABrokenRules.ERROR_TOTAL_RECIBOS_IMPORTE_TOTAL, "SIPCA: El importe total del registro de total de recibo NO es valido");

        // Returns the list even when empty, unlike ReciboSIPCA.getBrokenRules, which returns null
        // in that case.
        return brokenRules;
    }
}
