/*
 * Checks PeticionPago's validation rules and its XML round trip without calling the server.
 * peticion builds a request and computes its pagoID locally with getPagoOID from emisor code,
 * referencia, identificacion and importe; reglas turns the broken rules into a string that is
 * empty for a valid request. Each rule is recognised by its code prefix, such as "514:".
 */
package p72.exe.pasarelapagos.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import p72.exe.ServidorPruebas;
import p72.exe.common.Constants;

public class PeticionPagoTest
{
	private static PeticionPago peticion(String sufijo, String identificacion)
	{
		PeticionPago peticion = ServidorPruebas.peticionPago(sufijo, identificacion, 12.5);
		// The pagoID is computed here because the request is never sent.
		peticion.protocolo.pagoID = PeticionPago.getPagoOID(peticion.emisor.codigo, peticion.referencia, peticion.identificacion, peticion.importe);
		return peticion;
	}

	private static String reglas(PeticionPago peticion)
	{
		return AbstractPagoObj.getBrokenRulesAsString(peticion.getBrokenRules());
	}

	@Test
	public void peticionValida()
	{
		PeticionPago peticion = peticion("001", "123456");
		assertEquals("", reglas(peticion));
		assertTrue(peticion.isValid());
	}

	@Test
	public void campoVacioEnObjetosAnidados()
	{
		PeticionPago peticion = peticion("001", "123456");
		// An empty string and a null are both flagged, inside nested objects too: 524 for the
		// emisor name and 531 for the concept text.
		peticion.emisor.nombreCastellano = "";
		((ConceptoPeticionPago)peticion.conceptosPeticionPago.get(0)).euskera = null;
		String reglas = reglas(peticion);
		assertTrue(reglas, reglas.contains("524:"));
		assertTrue(reglas, reglas.contains("531:"));
		assertFalse(peticion.isValid());
	}

	@Test
	public void emisorNuloYModoDePagoSIPCA()
	{
		PeticionPago peticion = peticion("001", "123456");
		peticion.informarSIPCA = true;
		peticion.modoPago = PeticionPago.MODO_PAGO_FRACCIONADO;
		// Fractional payment reported to SIPCA with an 11-digit previous reference passes.
		peticion.numeroReferenciaAnterior = "12345678901";
		assertEquals("", reglas(peticion));
		peticion = peticion("001", "123456");
		// A null emisor is reported as rule 501 instead of throwing.
		peticion.emisor = null;
		assertTrue(reglas(peticion).contains("501:"));
	}

	@Test
	public void digitoDeControlErroneo()
	{
		PeticionPago peticion = peticion("001", "123456");
		// 12.51 instead of 12.5 no longer matches the referencia's control digit, rule 514.
		peticion.importe = 12.51;
		assertTrue(reglas(peticion).contains("514:"));
	}

	@Test
	public void fechaLimiteSuperada()
	{
		// sufijo de 500 o mas: la identificacion es la fecha limite (ddMMyy)
		assertEquals("", reglas(peticion("501", "311240")));
		PeticionPago vencida = peticion("501", "010120");
		assertTrue(reglas(vencida).contains("507:"));
		// Validation also fills fechaLimitePago from the identificacion; "010120" is past, giving
		// 507, and "123456" is not a date, giving 505.
		assertEquals("01/01/2020", vencida.fechaLimitePago);
		assertTrue(reglas(peticion("501", "123456")).contains("505:"));
	}

	@Test
	public void seEscribeYSeLeeEnXML() throws Exception
	{
		PeticionPago peticion = peticion("001", "123456");
		String xml = peticion.toXML();
		assertTrue(xml, xml.startsWith("<peticionPago>"));
		PeticionPago leida = (PeticionPago)Constants.XOMARSHALLER.getObject(xml);
		// The read request must equal the original, pagoID included.
		assertEquals(peticion, leida);
		assertEquals(peticion.protocolo.pagoID, leida.protocolo.pagoID);
		// la cache privada de reglas no viaja
		peticion.getBrokenRules();
		assertFalse(peticion.toXML().contains("_brokenRules"));
	}
}
