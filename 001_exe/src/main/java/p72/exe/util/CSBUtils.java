package p72.exe.util;

import p01.exe.ejie.util.SysLog;

/**
 * Utilidades para el calculo del digito de control de los recibos CSB.
 */

public class CSBUtils {

	public CSBUtils() {
		super();
	}
	
	public static void main(String[] args) {
		
		//Datos de liquidacion
		String emisor = "04833001";
		String sufijo = "501";
		String referencia ="4302000034109"; //solo se usan los 11 primeros digitos
		String identificacion = "121202";
		String importe = "1100";
		System.out.println(getDigitoControl(emisor, sufijo, referencia, identificacion, importe));
	}
	
	/**
	 * Calcula el digito de control a partir de los dos primeros decimales
	 * del resto de dividir entre 97 la suma de los datos del recibo.
	 * @return java.lang.String el digito de control con dos cifras, o "EX" si hay error
	 */
	public static String getDigitoControl(
		String emisor, 
		String sufijo, 
		String referencia, 
		String identificacion, 
		String importe) {
			
		try {
			String decimales = null;
			
			long suma = 
				Long.parseLong(emisor) 
				+ Long.parseLong(sufijo)
				+ Long.parseLong(referencia.substring(0, 11))
				+ Long.parseLong(identificacion)
				+ Long.parseLong(importe);
					
			
			// The remainder is always 0 to 96, so the quotient lies in [0, 1). For example, a
			// remainder of 48 gives 48/97 = 0.4948..., so the decimals are "49" and the check
			// digit is 100 - 49 = 51.
			double compara = suma % 97;
			compara = compara / 97;
			decimales = Double.toString(compara);
			// Only the digits after the separator are kept. Their first two digits form the value
			// that is subtracted from 100.
			int ind = decimales.indexOf('.');
			if (ind > 0)
				decimales = decimales.substring(ind + 1);
			else {
				ind = decimales.indexOf(',');
				if (ind > 0)
					decimales = decimales.substring(ind + 1);
			}
			
			// si los decimales son  0 , el digito de control es 00 
			double deci = Double.parseDouble(decimales);
			// A remainder of 0 prints as "0.0". This returns "00" before the subtraction, which
			// would otherwise give 100.
			if (deci == 0){
				return "00";
				}
			if (decimales.length()==1){
				decimales = decimales + "0";
			}else{
				decimales = decimales.substring(0, 2);
			}
			System.out.println(
				"Emisor: " + emisor 
				+ "\r\nSufijo: " + sufijo 
				+ "\r\nReferencia: " + referencia 
				+ "\r\nIdentificacion: " + identificacion
				+ "\r\nImporte: " + importe
			 );
			System.out.println(
				"\r\n\r\n>>Validacion del d\u00edgito de control:" 
				+ "\r\n\tSuma: " + suma
				+ "\r\n\tDecimales Division:" + compara
				+ "\r\n\tDecimales:" + decimales
				+ "\r\n\tDIGITO CONTROL:" + (100 - Integer.parseInt(decimales))
			 );

			SysLog.logLine (40, "p72",
				"Objects", ">>Validacion del d\u00edgito de control:" 
				+ "\r\n\tSuma: " + suma
				+ "\r\n\tDecimales Division:" + compara
				+ "\r\n\tDecimales:" + decimales
				+ "\r\n\tDIGITO CONTROL:" + (100 - Integer.parseInt(decimales))
			);

			// The decimals are never more than 99, so the result is 1 to 100. The "0" is prefixed
			// when the decimals are 91 or more.
			return
				100 - Integer.parseInt(decimales) < 10 ? 
					"0" + (100 - Integer.parseInt(decimales)) : 
					Integer.toString(100 - Integer.parseInt(decimales));
		}
		catch (Exception ex)
		{
			// Non-numeric input, or a referencia shorter than 11 characters, ends here and gives
			// "EX".
			ex.printStackTrace();
			return "EX";
		}
	}

}
