/*
 * Adds the fields shared by receipt header records to the base record. toString appends check
 * digit, payment deadline, amount and operation date after the base fields with no separators.
 * validate keeps the base rules and adds one broken rule per header field that fails.
 */
package p72.exe.sipca;

import java.util.List;

import p01.exe.ejie.util.BrokenRules;

abstract public class BaseCabeceraReciboSIPCA extends BaseRegistroSIPCA {
  public String digitoControl;
  public String fechaLimitePago;
  public String importe;
  public String fechaOperacion;

  public String toString() {
    return (super.toString() +
        digitoControl + fechaLimitePago + importe + fechaOperacion);
  }

  public List validate() {
    // A fresh rule list is built and the base rules are merged into it, so callers get every
    // failure from both levels in one list.
    BrokenRules rules = new ReciboSIPCABrokenRules();
    rules.addAll(super.validate());

    if (!_checkText(digitoControl, true, 2))
      rules.addBrokenRule(ReciboSIPCABrokenRules.ERROR_DATOS_CABECERA_DIGITO_CONTROL,
                          "SIPCA: El digito de control especificado en el registro de cabecera NO es valido");
    if (!_checkDate(fechaLimitePago, true))
      rules.addBrokenRule(ReciboSIPCABrokenRules.ERROR_DATOS_CABECERA_FECHA_LIMITE_PAGO,
                          "SIPCA: La fecha limite especificada en el registro de cabecera NO es valida");
    // The amount must be at least 13 characters and parse as a long after trimming, which the
    // zero-padded string from composeImporteSIPCA meets.
    if (!_checkNumber(importe, true, 13))
      rules.addBrokenRule(ReciboSIPCABrokenRules.ERROR_DATOS_CABECERA_IMPORTE,
                          "SIPCA: El importe especificado en el registro de cabecera NO es valido");
    if (!_checkDate(fechaOperacion, true))
      rules.addBrokenRule(ReciboSIPCABrokenRules.ERROR_DATOS_CABECERA_FECHA_OPERACION,
                          "SIPCA: La fecha de pago especificada en el registro de cabecera NO es valida");

    return rules;
  }
}
