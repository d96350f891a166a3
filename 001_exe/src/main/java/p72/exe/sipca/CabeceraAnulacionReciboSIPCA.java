/*
 * Header record for receipt cancellation, with record type 01 and operation type 03 fixed by the
 * constructor. After the common header fields it carries the accounting year and a one-digit
 * cancellation kind, which validation limits to the codes 1 to 4.
 */
package p72.exe.sipca;

import java.util.List;

import p01.exe.ejie.util.BrokenRules;

public class CabeceraAnulacionReciboSIPCA extends BaseCabeceraReciboSIPCA {
  static final public String ANULACION_LIQUIDACION = "1";
  static final public String ANULACION_INSOLVENCIAS = "2";
  static final public String ANULACION_PRESCRIPCION = "3";
  static final public String ANULACION_FRACCIONAMIENTO_APLAZAMIENTO = "4";

  public String ejercicioContable;
  public String tipoAnulacion;

  /**
   * tipoAnulacion defaults to 1, so only ejercicioContable and the inherited header fields must be
   * filled before validate passes.
   */
  public CabeceraAnulacionReciboSIPCA() {
    tipoRegistro = TIPO_REGISTRO_CABECERA_RECIBO;
    tipoOperacion = TIPO_OPERACION_ANULACION_RECIBOS;
    this.tipoAnulacion = ANULACION_LIQUIDACION;
  }

  public String toString() {
    return (super.toString() +
        ejercicioContable + tipoAnulacion);
  }

  public List validate() {
    BrokenRules rules = new ReciboSIPCABrokenRules();
    rules.addAll(super.validate());

    // The year must be at least four characters and numeric once trimmed.
    if (!_checkNumber(ejercicioContable, true, 4))
      rules.addBrokenRule(ReciboSIPCABrokenRules.ERROR_ANULACION_RECIBOS_EJERCICIO_CONTABLE,
                          "SIPCA: El ejercicio contable NO es valido");
    // The numeric check short-circuits first, so a null value never reaches _checkTipoAnulacion's
    // equals calls.
    if (!_checkNumber(tipoAnulacion, true, 1) || !_checkTipoAnulacion(tipoAnulacion))
      rules.addBrokenRule(ReciboSIPCABrokenRules.ERROR_ANULACION_RECIBOS_TIPO_ANULACION,
                          "SIPCA: El tipo de anulacion especificado NO es valido");

    return rules;
  }

  private boolean _checkTipoAnulacion(final String tipo) {
    if (tipo.equals(ANULACION_FRACCIONAMIENTO_APLAZAMIENTO))
      return true;
    if (tipo.equals(ANULACION_INSOLVENCIAS))
      return true;
    if (tipo.equals(ANULACION_LIQUIDACION))
      return true;
    if (tipo.equals(ANULACION_PRESCRIPCION))
      return true;
    return false;
  }
}
