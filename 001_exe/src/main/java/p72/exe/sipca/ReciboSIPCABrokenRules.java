/*
 * Numeric error codes for SIPCA receipt validation, grouped into ranges by the part of the receipt
 * they concern. 10000 is generic, 10010s cover receipt structure, 10020s base fields, 10030s
 * header fields, 10040–10050 emission headers, 10060s cancellation headers, 10200s details and
 * 10220s totals. Extending BrokenRules lets the record validators gather code-and-message pairs
 * with addBrokenRule and merge the lists from each record with addAll.
 */
package p72.exe.sipca;

import p01.exe.ejie.util.BrokenRules;

/**
 * Codigos de error de validacion de los recibos SIPCA.
 */
public class ReciboSIPCABrokenRules extends BrokenRules
{
    // Generico desconocido:
    public static final int ERROR_DESCONOCIDO=10000;

    // Recibos
    public static final int ERROR_RECIBO_NO_DETALLES=10010;
    /**
     * Raised by ReciboSIPCA.getBrokenRules when an emission or income-return receipt has details
     * but a null total.
     */
    public static final int ERROR_RECIBO_NO_TOTAL=10011;

    // Datos Base
    public static final int ERROR_DATOS_BASE_TIPO_REGISTRO=10020;
    /**
     * Base codes cover the fields that header, detail and total records all carry.
     */
    public static final int ERROR_DATOS_BASE_TIPO_OPERACION=10021;
    public static final int ERROR_DATOS_BASE_ENTIDAD_EMISORA=10022;
    public static final int ERROR_DATOS_BASE_SUFIJO=10023;
    public static final int ERROR_DATOS_BASE_NUMERO_REFERENCIA=10024;

    // Datos Cabecera
    public static final int ERROR_DATOS_CABECERA_DIGITO_CONTROL=10030;
    public static final int ERROR_DATOS_CABECERA_FECHA_LIMITE_PAGO=10031;
    public static final int ERROR_DATOS_CABECERA_IMPORTE=10032;
    public static final int ERROR_DATOS_CABECERA_FECHA_OPERACION=10033;

    // Recibos de emision
    public static final int ERROR_EMISION_RECIBOS_DNI=10040;
    public static final int ERROR_EMISION_RECIBOS_NOMBRE=10041;
    public static final int ERROR_EMISION_RECIBOS_EXENTO_PAGO=10042;
    public static final int ERROR_EMISION_RECIBOS_GASTO_GV=10043;
    public static final int ERROR_EMISION_RECIBOS_FRACCIONAMIENTO_TIPO_COBRO=10044;
    public static final int ERROR_EMISION_RECIBOS_EXPEDIENTE=10045;
    public static final int ERROR_EMISION_RECIBOS_EJERCICIO_CONTABLE=10046;
    public static final int ERROR_EMISION_RECIBOS_NUMERO_REFERENCIA_ANTERIOR=10047;
    public static final int ERROR_EMISION_RECIBOS_NUMERO_REFERENCIA_DEPOSITO=10048;
    public static final int ERROR_EMISION_RECIBOS_AUTORIZACION_TPV=10049;
    public static final int ERROR_EMISION_RECIBOS_CUENTA_DOMICILIACION=10050;

    // Recibos de anulacion
    public static final int ERROR_ANULACION_RECIBOS_EJERCICIO_CONTABLE=10060;
    public static final int ERROR_ANULACION_RECIBOS_TIPO_ANULACION=10061;

    // Detalle de los Recibos
    public static final int ERROR_DETALLE_RECIBOS_LIBRE=10200;
    public static final int ERROR_DETALLE_RECIBOS_IMPORTE_LINEA=10201;
    public static final int ERROR_DETALLE_RECIBOS_CONCEPTO_INGRESO=10202;
    public static final int ERROR_DETALLE_RECIBOS_NUMERO_LINEA=10203;
    public static final int ERROR_DETALLE_RECIBOS_APLICACION_PRESUPUESTARIA=10204;
    public static final int ERROR_DETALLE_RECIBOS_NUMERO_INMOVILIZADO=10205;
    public static final int ERROR_DETALLE_RECIBOS_BASE_IMPONIBLE=10206;
    public static final int ERROR_DETALLE_RECIBOS_TIPO_IVA=10207;
    public static final int ERROR_DETALLE_RECIBOS_TERRITORIO_IVA=10208;
    public static final int ERROR_DETALLE_RECIBOS_CONCEPTO_IVA=10209;

    // Total de los Recibos
    public static final int ERROR_TOTAL_RECIBOS_LIBRE=10220;
    /**
     * Raised by TotalReciboSIPCA.validate when importeTotal fails its 13-character numeric check.
     */
    public static final int ERROR_TOTAL_RECIBOS_IMPORTE_TOTAL=10221;
    /**
     * Raised by TotalReciboSIPCA.validate when numeroLineas fails its 8-character numeric check.
     */
    public static final int ERROR_TOTAL_RECIBOS_NUMERO_LINEAS=10222;
}
