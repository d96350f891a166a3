/*
 * Root of the fixed-width SIPCA record types. It holds the record and operation type codes, the
 * common leading fields and the format checks that subclasses call from their own validate
 * overrides. Each subclass chains super.toString() and super.validate(), so a record's text always
 * starts with these five fields and its rule list always includes the base checks.
 * composeImporteSIPCA builds the 13-digit amount strings used by header and detail records.
 */
package p72.exe.sipca;

import java.util.List;

import p01.exe.ejie.util.BrokenRules;
import p01.exe.ejie.util.DateUtils;
import p01.exe.ejie.util.MoneyUtils;
import p01.exe.ejie.util.StringUtils;

abstract public class BaseRegistroSIPCA {
  static final public String TIPO_REGISTRO_CABECERA_RECIBO  = "01";
  static final public String TIPO_REGISTRO_DETALLE_RECIBO   = "02";
  static final public String TIPO_REGISTRO_TOTAL_RECIBO     = "03";
  static final public String TIPO_REGISTRO_ERRORES          = "04";

  static final public String TIPO_OPERACION_EMISION_RECIBOS                   = "01";
  static final public String TIPO_OPERACION_ANULACION_RECIBOS                 = "03";
  static final public String TIPO_OPERACION_DEVOLUCION_INGRESO                = "04";
  static final public String TIPO_OPERACION_MODIFICACION_DATOS_TITULAR        = "05";
  static final public String TIPO_OPERACION_COBROS                            = "06";
  static final public String TIPO_OPERACION_ANULACION_COBROS                  = "07";
  static final public String TIPO_OPERACION_ANULARION_RECIBOS_POR_SIPCA       = "08";
  static final public String TIPO_OPERACION_RECHAZO_OCE                       = "09";
  static final public String TIPO_OPERACION_FRACCIONAMIENTO_APLAZAMIENTO_PAGOS= "10";
  static final public String TIPO_OPERACION_COBROS_ERRONEOS                   = "12";
  static final public String TIPO_OPERACION_COBROS_NO_IDENTIFICADOS           = "13";

  /**
   * Every field is a raw String placed directly into the record text, so callers must supply
   * values already at their fixed widths.
   */
  public String tipoRegistro;
  public String tipoOperacion;
  public String entidadEmisora;
  public String sufijo;
  public String numeroReferencia;

  /**
   * Plain concatenation with no separators or padding; a null field is written as the text "null".
   */
  public String toString() {
    return (tipoRegistro + tipoOperacion + entidadEmisora + sufijo + numeroReferencia);
  }

  public List validate() {
    BrokenRules rules = new ReciboSIPCABrokenRules();

    // The numeric check runs first and short-circuits, so a null type never reaches the equals
    // calls in _checkTipoRegistro.
    if (!_checkNumber(tipoRegistro, true, 2) || !_checkTipoRegistro(tipoRegistro))
      rules.addBrokenRule(ReciboSIPCABrokenRules.ERROR_DATOS_BASE_TIPO_REGISTRO,
                          "SIPCA: El tipo de registro especificado NO es correcto");
    if (!_checkNumber(tipoOperacion, true, 2) || !_checkTipoOperacion(tipoOperacion))
      rules.addBrokenRule(ReciboSIPCABrokenRules.ERROR_DATOS_BASE_TIPO_OPERACION,
                          "SIPCA: El tipo de operación especificado NO es correcto");
    if (!_checkNumber(sufijo, true, 3))
      rules.addBrokenRule(ReciboSIPCABrokenRules.ERROR_DATOS_BASE_SUFIJO,
                          "SIPCA: El sufijo especificado NO es correcto");

    return rules;
  }

  /**
   * Accepts only the four record type codes 01 to 04; any other two-digit value fails.
   */
  private boolean _checkTipoRegistro(final String tipo) {
    if (tipo.equals(TIPO_REGISTRO_CABECERA_RECIBO))
      return true;
    if (tipo.equals(TIPO_REGISTRO_DETALLE_RECIBO))
      return true;
    if (tipo.equals(TIPO_REGISTRO_TOTAL_RECIBO))
      return true;
    if (tipo.equals(TIPO_REGISTRO_ERRORES))
      return true;
    return false;
  }

  /**
   * Accepts exactly the eleven operation codes declared above. Codes missing from that list, such
   * as 02 or 11, fail even though they are numeric.
   */
  private boolean _checkTipoOperacion(final String tipo) {
    if (tipo.equals(TIPO_OPERACION_ANULACION_COBROS))
      return true;
    if (tipo.equals(TIPO_OPERACION_ANULACION_RECIBOS))
      return true;
    if (tipo.equals(TIPO_OPERACION_ANULARION_RECIBOS_POR_SIPCA))
      return true;
    if (tipo.equals(TIPO_OPERACION_COBROS))
      return true;
    if (tipo.equals(TIPO_OPERACION_COBROS_ERRONEOS))
      return true;
    if (tipo.equals(TIPO_OPERACION_COBROS_NO_IDENTIFICADOS))
      return true;
    if (tipo.equals(TIPO_OPERACION_DEVOLUCION_INGRESO))
      return true;
    if (tipo.equals(TIPO_OPERACION_EMISION_RECIBOS))
      return true;
    if (tipo.equals(TIPO_OPERACION_FRACCIONAMIENTO_APLAZAMIENTO_PAGOS))
      return true;
    if (tipo.equals(TIPO_OPERACION_MODIFICACION_DATOS_TITULAR))
      return true;
    if (tipo.equals(TIPO_OPERACION_RECHAZO_OCE))
      return true;
    return false;
  }

  /**
   * minLength is a lower bound, not an exact width, so longer text passes. When required is false,
   * an all-blank string of sufficient length is accepted, for example two spaces with minLength 2.
   */
  boolean _checkText(final String text, boolean required, int minLength) {
    if (text == null || text.length() < minLength )
      return false;
    if (required && text.trim().length() == 0)
      return false;
    return true;
  }

  /**
   * After the length and blank checks, the trimmed text must parse as a long. A leading minus sign
   * is therefore accepted, while a value outside the long range or with embedded spaces fails.
   */
  boolean _checkNumber(final String text, boolean required, int minLength) {
    if (text == null || text.length() < minLength )
      return false;
    if (required && text.trim().length() == 0)
      return false;
    try {
      Long.parseLong(text.trim());
    } catch (NumberFormatException nfe) {
      return false;
    }
    return true;
  }

  /**
   * The date needs at least 8 characters and must be parsed by DateUtils with the pattern
   * ddMMyyyy; a null result from that call counts as invalid.
   */
  boolean _checkDate(final String fecha, boolean required) {
    if (fecha == null || fecha.length() < 8 )
      return false;
    if (required && fecha.trim().length() == 0)
      return false;
    if (DateUtils.getDateFromFormatedString(fecha, "ddMMyyyy") == null)
      return false;
    else
      return true;
  }

  /**
   * The amount goes through MoneyUtils.getCenteuros, and the digits are left-padded with '0' to 13
   * characters. For example, a centeuros value of 1250 becomes 0000000001250.
   */
  public static String composeImporteSIPCA(double importe) {
    long centeuros = MoneyUtils.getCenteuros(importe);
    String cents = Long.toString(centeuros);
    cents = StringUtils.lPadWithChar(cents, '0', 13);
    return cents;
  }
}
