/*
 * Detail line of a receipt with record type 02. It can be built empty or from a
 * ConceptoPeticionPago, whose values are converted and padded to each field's fixed width.
 * toString writes the line in layout order after the base fields. validate adds per-field checks,
 * and the IVA fields are enforced only when ivaRepercutido is true.
 */
package p72.exe.sipca;

import java.util.List;

import p01.exe.ejie.util.BrokenRules;
import p01.exe.ejie.util.MoneyUtils;
import p01.exe.ejie.util.StringUtils;

import p72.exe.pasarelapagos.objects.ConceptoPeticionPago;

public class DetalleReciboSIPCA extends BaseRegistroSIPCA {
  public String libre;
  public String importeLinea;
  public String conceptoIngreso;
  public String numeroLinea;
  public String aplicacionPresupuestaria;
  public String numeroInmovilizado;
  public boolean ivaRepercutido;
  public String baseImponible;
  public String tipoIVA;
  public String territorioIVA;
  public String conceptoIVA;
  public String importeIVA;

  /**
   * Only libre and the record type are set here, so the other text fields stay null and fail
   * validate until the caller fills them.
   */
  public DetalleReciboSIPCA() {
    libre = new String(StringUtils.getCharArray(' ', 10));
    tipoRegistro = TIPO_REGISTRO_DETALLE_RECIBO;
  }

  /**
   * Builds every field at its fixed width from a payment concept.
   */
  public DetalleReciboSIPCA(ConceptoPeticionPago concepto) {
    tipoRegistro = TIPO_REGISTRO_DETALLE_RECIBO;
    // The flag is copied first because it decides below whether the IVA fields come from the
    // concept or are zero-filled.
    ivaRepercutido = concepto.ivaRepercutido;
    libre = StringUtils.lPadWithChar("", ' ', 10);
    importeLinea = BaseRegistroSIPCA.composeImporteSIPCA(concepto.importe);
    // The income code is left-padded with spaces to 6. validate trims before parsing, so leading
    // blanks do not break the numeric check.
    conceptoIngreso = StringUtils.lPadWithChar(concepto.codigoIngreso, ' ', 6);
    // For example, line number 7 becomes 007.
    numeroLinea = StringUtils.lPadWithChar(Integer.toString(concepto.numeroLinea), '0', 3);
    // This field is padded on the right with spaces to 29, unlike the numeric fields, which are
    // padded on the left.
    aplicacionPresupuestaria = StringUtils.rPadWithChar(concepto.aplicPresupuestaria, ' ', 29);
    numeroInmovilizado = StringUtils.lPadWithChar(concepto.numInmovilizado, '0', 14);
    if (concepto.ivaRepercutido) {
      // composeImporteSIPCA already returns 13 characters when its digits fit, so this extra pad
      // changes nothing in that case.
      baseImponible = StringUtils
        .lPadWithChar(BaseRegistroSIPCA.composeImporteSIPCA(concepto.baseImponible),
                      '0', 13);
      // The rate goes through getCenteuros and is padded to 5 with zeros; for example, a centeuros
      // value of 2100 becomes 02100.
      tipoIVA = StringUtils
        .lPadWithChar(Long.toString(MoneyUtils.getCenteuros(concepto.tipoIVA)),
                      '0', 5);
      territorioIVA = concepto.territorioIVA;
      conceptoIVA = StringUtils.lPadWithChar(concepto.conceptoIVA, '0', 6);
    } else {
      // Without IVA, every IVA field is zero-filled at its width, so the numeric checks in
      // validate still parse successfully.
      baseImponible = StringUtils.lPadWithChar("", '0', 13);
      tipoIVA = StringUtils.lPadWithChar("", '0', 5);
      territorioIVA = "0";
      conceptoIVA = StringUtils.lPadWithChar("", '0', 6);
    }
  }

  /**
   * Fields are concatenated in layout order with no separators; ivaRepercutido and importeIVA are
   * not written.
   */
  public String toString() {
    return (super.toString() +
        libre + importeLinea + conceptoIngreso + numeroLinea +
        aplicacionPresupuestaria + numeroInmovilizado + baseImponible +
        tipoIVA + territorioIVA + conceptoIVA);
  }

  public List validate() {
    BrokenRules rules = new ReciboSIPCABrokenRules();
    rules.addAll(super.validate());

    // libre is optional, but it must still be at least 10 characters long.
    if (!_checkText(libre, false, 10))
      rules.addBrokenRule(ReciboSIPCABrokenRules.ERROR_DETALLE_RECIBOS_LIBRE,
                          "SIPCA: El espacio libre de la linea de detalle NO es valido");
    if (!_checkNumber(importeLinea, true, 13))
      rules.addBrokenRule(ReciboSIPCABrokenRules.ERROR_DETALLE_RECIBOS_IMPORTE_LINEA,
                          "SIPCA: El importe de la linea de detalle NO es valido");
    if (!_checkNumber(conceptoIngreso, true, 6))
      rules.addBrokenRule(ReciboSIPCABrokenRules.ERROR_DETALLE_RECIBOS_CONCEPTO_INGRESO,
                          "SIPCA: El concepto de ingreso de la linea de detalle NO es valido");
    if (!_checkNumber(numeroLinea, true, 3))
      rules.addBrokenRule(ReciboSIPCABrokenRules.ERROR_DETALLE_RECIBOS_NUMERO_LINEA,
                          "SIPCA: El numero de linea del detalle NO es valido");
    // The inmovilizado number is optional, but it must still be at least 14 characters and numeric
    // once trimmed.
    if (!_checkNumber(numeroInmovilizado, false, 14))
      rules.addBrokenRule(ReciboSIPCABrokenRules.ERROR_DETALLE_RECIBOS_NUMERO_INMOVILIZADO,
                          "SIPCA: El numero de inmovilizado de la linea de detalle NO es valido");
    // IVA fields are only required when ivaRepercutido is set
    if (!_checkNumber(baseImponible, ivaRepercutido, 13))
      rules.addBrokenRule(ReciboSIPCABrokenRules.ERROR_DETALLE_RECIBOS_BASE_IMPONIBLE,
                          "SIPCA: ivaRepercutido == true: La base imponible de la linea de detalle NO es valida");
    if (!_checkNumber(tipoIVA, ivaRepercutido, 5))
      rules.addBrokenRule(ReciboSIPCABrokenRules.ERROR_DETALLE_RECIBOS_TIPO_IVA,
                          "SIPCA: ivaRepercutido == true: El tipo de IVA de la linea de detalle NO es valido");
    // The territory must be at least one character and numeric; when no IVA applies, the
    // constructor sets it to 0, which passes.
    if (!_checkNumber(territorioIVA, ivaRepercutido, 1))
      rules.addBrokenRule(ReciboSIPCABrokenRules.ERROR_DETALLE_RECIBOS_TERRITORIO_IVA,
                          "SIPCA: ivaRepercutido == true: El territorio en el que se aplica el IVA de la linea de detalle NO es valido");
    if (!_checkNumber(conceptoIVA, ivaRepercutido, 6))
      rules.addBrokenRule(ReciboSIPCABrokenRules.ERROR_DETALLE_RECIBOS_CONCEPTO_IVA,
                          "SIPCA: ivaRepercutido == true: El concepto del iva de la linea de detalle NO es valido");

    return rules;
  }
}
