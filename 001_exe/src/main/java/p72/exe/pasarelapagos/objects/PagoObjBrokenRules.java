/*
 * Numeric codes that validators pass to addBrokenRule with a message, grouped by object in blocks
 * starting at 500, 520, 530, 540, 550, 560, 570, 580 and 590. Each block opens with a generic
 * ERROR code. The class is also the broken-rule list that Mensaje and OrdenDomiciliacion create in
 * validateThisObject.
 */
package p72.exe.pasarelapagos.objects;

import p01.exe.ejie.util.BrokenRules;

public class PagoObjBrokenRules extends BrokenRules {
	
	// Datos
	public static final int PAGO_ERROR					=  500;
	/**
	 * The PAGO block runs from 500 to 516, past ten codes, so 517 to 519 are the only free values
	 * before the EMISOR block.
	 */
	public static final int PAGO_EMISOR					=  501;
	public static final int PAGO_REFERENCIA				=  502;
	public static final int PAGO_IDENTIFICACION			=  503;
	public static final int PAGO_IMPORTE				=  504;
	public static final int PAGO_IDENTIFICACION_FECHA_LIMITE	=  505;
	public static final int PAGO_FECHA_LIMITE_FORMATO			=  506;
	public static final int PAGO_FECHA_LIMITE_SUPERADA			=  507;
	public static final int PAGO_EJERCICIO_CONTABLE				=  508;
	public static final int PAGO_CONCEPTOS				=  509;
	public static final int	PAGO_NUMERO_REGISTRO_ANTERIOR	= 	510;
	public static final int PAGO_NUMERO_REGISTRO_DEPOSITO	= 	511;
	public static final int PAGO_AUTORIZACION_TPV			= 	512;
	public static final int PAGO_MODO_PAGO					= 	513;
	public static final int	PAGO_DIGITO_CONTROL				=   514;
	public static final int	PAGO_MENSAJES					=   515;
	public static final int PAGO_IMAGENES					=   516;
	
	// Emisor
	public static final int EMISOR_ERROR				=  520;
	/**
	 * Codes are plain ints compared by value, so a new code must not reuse a taken one; the next
	 * free value here is 526.
	 */
	public static final int EMISOR_CODIGO				=  521;
	public static final int EMISOR_SUFIJO				=  522;
	public static final int EMISOR_EUSKERA				=  523;
	public static final int EMISOR_CASTELLANO			=  524;
	public static final int EMISOR_CIF					=  525;

	// Concepto Pago
	public static final int CONCEPTO_ERROR				=  530;
	public static final int CONCEPTO_EUSKERA			=  531;
	public static final int CONCEPTO_CASTELLANO			=  532;
	public static final int CONCEPTO_NUMERO_LINEA		=  533;
	public static final int CONCEPTO_IMPORTE 			=  534;
	
	// Descripcion
	public static final int DESCRIPCION_ERROR 			=  540;
	public static final int DESCRIPCION_EUSKERA			=  541;
	public static final int DESCRIPCION_CASTELLANO		=  542;

	// Mensaje Pago
	public static final int MENSAJE_ERROR 			     =  550;
	/**
	 * Mensaje.validateThisObject reports 551 and 552 from this block, while OrdenDomiciliacion
	 * reports every entidad failure under the single code 590.
	 */
	public static final int MENSAJE_EUSKERA 			 =  551;
	public static final int MENSAJE_CASTELLANO 	         =  552;

	// Protocolo
	public static final int PROTOCOLO_ERROR				=  560;
	public static final int PROTOCOLO_PAGOID			=  561;
	public static final int PROTOCOLO_URL_VALIDACION	=  562;
	public static final int PROTOCOLO_URL_VUELTA		=  563;
	public static final int PROTOCOLO_URL_RESULTADO		=  564;
	
	// Resultado Pago
	public static final int RESULTADO_PAGO_ERROR 		=  570;
	public static final int RESULTADO_PAGO_DATOS_OPERACION= 571;
	public static final int RESULTADO_PAGO_PROTOCOLO		=  572;

	// Validacion Pago
	public static final int VALIDACION_PAGO_ERROR 		=  580;
	public static final int VALIDACION_PAGO				=  581;
	public static final int VALIDACION_PROTOCOLO		=  582;
	public static final int VALIDACION_PAGOID			=  583;

	// Orden Domiciliacion
	public static final int DOMICILIACION_ERROR         =  590;
	
	
}
