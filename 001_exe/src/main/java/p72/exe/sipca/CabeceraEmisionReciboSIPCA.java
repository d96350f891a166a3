/*
 * Header record for receipt issuing, with record type 01 and operation type 01 fixed by the
 * constructor. It adds the payer, exemption, expense and payment-mode fields, plus three reference
 * fields whose requirement depends on modoPago. validate keeps the inherited rules and checks each
 * one-digit flag against its allowed codes. It also checks each reference field at its fixed
 * width, requiring it only when the matching payment mode is chosen.
 */
package p72.exe.sipca;

import java.util.List;

import p01.exe.ejie.util.BrokenRules;
import p01.exe.ejie.util.StringUtils;

public class CabeceraEmisionReciboSIPCA extends BaseCabeceraReciboSIPCA {
  static final public String EXTENTO_PAGO = "1";
  static final public String NO_EXENTO_PAGO = "0";

  static final public String GASTO_GV = "1";
  static final public String NO_GASTO_GV = "0";

  static final public String MODO_PAGO_NO_SIGNIFICATIVO = "0";
  static final public String PAGO_FRACCIONADO = "1";
  static final public String PAGO_CONTRA_DEPOSITO = "2";
  static final public String PAGO_TPV = "3";

  public String dniNif;
  public String nombreRazonSocial;
  public String exentoPago;
  public String gastoGV;
  public String modoPago;
  public String expediente;
  public String ejercicioContable;

  public String numeroReferenciaAnterior;
  public String numeroReferenciaDeposito;
  public String numeroAutorizacionTPV;
  public String cuentaDomiciliacion;

  /**
   * The optional fields are prefilled at their fixed widths: 11 blanks, 11 blanks, 8 zeros and 20
   * blanks. This keeps toString at a constant length and lets validate pass when those fields are
   * unused. The TPV field uses zeros because it is checked as a number, and blanks would fail
   * parseLong.
   */
  public CabeceraEmisionReciboSIPCA() {
    numeroReferenciaAnterior =
      new String(StringUtils.getCharArray(' ', 11));
    numeroReferenciaDeposito =
      new String(StringUtils.getCharArray(' ', 11));
    numeroAutorizacionTPV =
      new String(StringUtils.getCharArray('0', 8));
    cuentaDomiciliacion =
      new String(StringUtils.getCharArray(' ', 20));
    tipoRegistro = TIPO_REGISTRO_CABECERA_RECIBO;
    tipoOperacion = TIPO_OPERACION_EMISION_RECIBOS;
  }

  /**
   * Field order here is the record layout after the header fields, so reordering the terms changes
   * the record text.
   */
  public String toString() {
    return (super.toString() +
        dniNif + nombreRazonSocial + exentoPago + gastoGV + modoPago + expediente +
        ejercicioContable + numeroReferenciaAnterior + numeroReferenciaDeposito +
        numeroAutorizacionTPV + cuentaDomiciliacion);
  }

  public List validate() {
    BrokenRules rules = new ReciboSIPCABrokenRules();
    rules.addAll(super.validate());

    if (!_checkNumber(exentoPago, true, 1) || !_checkExentoPago(exentoPago))
      rules.addBrokenRule(ReciboSIPCABrokenRules.ERROR_EMISION_RECIBOS_EXENTO_PAGO,
                          "SIPCA: El indicador de exento de pago NO es valido");
    if (!_checkNumber(gastoGV, true, 1) || !_checkGastoGV(gastoGV))
      rules.addBrokenRule(ReciboSIPCABrokenRules.ERROR_EMISION_RECIBOS_GASTO_GV,
                          "SIPCA: El indicador de Gasto GV NO es valido");
    // Payment mode must be 0, 1, 2 or 3; this value also decides which reference field below
    // becomes required.
    if (!_checkNumber(modoPago, true, 1) || !_checkModoPago(modoPago))
      rules.addBrokenRule(ReciboSIPCABrokenRules.ERROR_EMISION_RECIBOS_FRACCIONAMIENTO_TIPO_COBRO,
                          "El fracionamiento de pago o el tipo de cobro NO son correctos");
    // expediente is optional, but it must still be at least 25 characters, so an empty or null
    // value fails.
    if (!_checkText(expediente, false, 25))
      rules.addBrokenRule(ReciboSIPCABrokenRules.ERROR_EMISION_RECIBOS_EXPEDIENTE,
                          "SIPCA: El expediente NO es valido");
    // The year is checked only as text here, so any four characters that are not all blank pass.
    if (!_checkText(ejercicioContable, true, 4))
      rules.addBrokenRule(ReciboSIPCABrokenRules.ERROR_EMISION_RECIBOS_EJERCICIO_CONTABLE,
                          "SIPCA: El ejercicio contable NO es valido");
    // Each reference field is only required for its matching payment mode
    boolean required;
    // required is reset before each reference check so that one mode's flag never carries over to
    // the next field.
    required = false;
    if (PAGO_FRACCIONADO.equals(modoPago))
      required = true;
    if (!_checkText(numeroReferenciaAnterior, required, 11))
      rules.addBrokenRule(ReciboSIPCABrokenRules.ERROR_EMISION_RECIBOS_NUMERO_REFERENCIA_ANTERIOR,
                          "SIPCA: El Numero de Referencia Anterior NO es valido");
    required = false;
    if (PAGO_CONTRA_DEPOSITO.equals(modoPago))
      required = true;
    if (!_checkText(numeroReferenciaDeposito, required, 11))
      rules.addBrokenRule(ReciboSIPCABrokenRules.ERROR_EMISION_RECIBOS_NUMERO_REFERENCIA_DEPOSITO,
                          "SIPCA: El Numero de Referencia del Deposito NO es valido");
    required = false;
    if (PAGO_TPV.equals(modoPago))
      required = true;
    // With the default of eight zeros, this passes even when modoPago is 3, because the zeros
    // parse to 0.
    if (!_checkNumber(numeroAutorizacionTPV, required, 8))
      rules.addBrokenRule(ReciboSIPCABrokenRules.ERROR_EMISION_RECIBOS_AUTORIZACION_TPV,
                          "SIPCA: El numero de autorizacion del TPV NO es valido");
    // The account is never required, but it must still be at least 20 characters long.
    if (!_checkText(cuentaDomiciliacion, false, 20))
      rules.addBrokenRule(ReciboSIPCABrokenRules.ERROR_EMISION_RECIBOS_CUENTA_DOMICILIACION,
                          "SIPCA: La cuenta de domiciliacion NO es valida");

    return rules;
  }

  /**
   * Accepts only 1 or 0; the same two-value pattern applies to _checkGastoGV below.
   */
  private boolean _checkExentoPago(final String valor) {
    if (valor.equals(EXTENTO_PAGO))
      return true;
    if (valor.equals(NO_EXENTO_PAGO))
      return true;
    return false;
  }

  private boolean _checkGastoGV(final String valor) {
    if (valor.equals(GASTO_GV))
      return true;
    if (valor.equals(NO_GASTO_GV))
      return true;
    return false;
  }

  /**
   * Mirrors the four payment-mode constants; 0 is accepted and makes no reference field required.
   */
  private boolean _checkModoPago(final String valor) {
    if (valor.equals(MODO_PAGO_NO_SIGNIFICATIVO))
      return true;
    if (valor.equals(PAGO_FRACCIONADO))
      return true;
    if (valor.equals(PAGO_CONTRA_DEPOSITO))
      return true;
    if (valor.equals(PAGO_TPV))
      return true;
    return false;
  }
}
