/*
 * Builds a SIPCA receipt from a payment request and checks its fixed-width text records and its
 * validation rules. Every record starts with a two-digit type plus "01", emisor code 04833001,
 * sufijo 501 and the first 11 characters of the referencia.
 */
package p72.exe.sipca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import p72.exe.ServidorPruebas;
import p72.exe.pasarelapagos.objects.PeticionPago;

public class ReciboSIPCATest
{
	@Test
	public void registrosDeUnaPeticionDePago()
	{
		PeticionPago peticion = ServidorPruebas.peticionPago("501", "311240", 12.5);
		ReciboSIPCA recibo = new ReciboSIPCA(peticion);
		// A valid receipt gives null rather than an empty list, hence String.valueOf in the other
		// test.
		assertNull(recibo.getBrokenRules());
		String[] registros = recibo.toString().split("\n");
		assertEquals(3, registros.length);
		assertEquals("3", recibo.numLineas);
		String base = "0101" + "04833001" + "501" + peticion.referencia.substring(0, 11);
		// Deadline 311240 is written as "31122040" and 12.5 euros as 13 digits in cents,
		// "0000000001250".
		assertTrue(registros[0], registros[0].startsWith(base + peticion.referencia.substring(11) + "31122040" + "0000000001250"));
		assertTrue(registros[1], registros[1].startsWith("0201" + "04833001" + "501" + peticion.referencia.substring(0, 11) + "          0000000001250" + "000001" + "001"));
		// The last record carries the line count, 3 as "00000003", and repeats the total.
		assertEquals("0301" + "04833001" + "501" + peticion.referencia.substring(0, 11) + "  " + "00000003" + "0000000001250", registros[2]);
	}

	@Test
	public void reglasDelRecibo()
	{
		PeticionPago peticion = ServidorPruebas.peticionPago("001", "123456", 12.5);
		// sin fecha limite ni codigo de ingreso numerico
		((p72.exe.pasarelapagos.objects.ConceptoPeticionPago)peticion.conceptosPeticionPago.get(0)).codigoIngreso = "ABC";
		String reglas = String.valueOf(new ReciboSIPCA(peticion).getBrokenRules());
		assertTrue(reglas, reglas.contains("10031:"));
		assertTrue(reglas, reglas.contains("10202:"));
		// An empty concept list and a null list both give 10010.
		peticion.conceptosPeticionPago.clear();
		assertTrue(String.valueOf(new ReciboSIPCA(peticion).getBrokenRules()).contains("10010:"));
		peticion.conceptosPeticionPago = null;
		assertTrue(String.valueOf(new ReciboSIPCA(peticion).getBrokenRules()).contains("10010:"));
		// An empty header gives 10044.
		assertTrue(String.valueOf(new CabeceraEmisionReciboSIPCA().validate()).contains("10044:"));
	}
}
