/*
 * Drives the citizen-facing payment pages end to end over HTTP against the shared test server. A
 * departmental application registers a payment, a ServidorPruebas instance acting as the browser
 * opens it and picks a bank, and the bank simulator answers. After each step the tests check both
 * the returned HTML and the payment's stored state through estado, which moves for example from
 * "02" on the open page to "20" after choosing the bank, "21" after validation and "30" or "31"
 * after the bank's answer. abrirPago yields the page, and pagoID, buscar and irAEntidad scrape
 * hidden form fields from it for the next request.
 */
package p72.exe.pasarelapagos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static p72.exe.ServidorPruebas.estado;

import java.net.http.HttpResponse;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

import p72.exe.ServidorPruebas;
import p72.exe.pasarelapagos.objects.PeticionPago;

/**
 * Paginas del ciudadano, liquidacion, simulador de entidad financiera y pagina departamental de
 * prueba, a traves del servidor de la pasarela.
 */
public class PaginasTest
{
	private static final String RPC = ServidorPruebas.RPC;
	/**
	 * URL of the bank simulator; irAEntidad requires IU to answer gotoEntidadFinanciera for entity
	 * 2095 with exactly this URL.
	 */
	private static final String EF = ServidorPruebas.RAIZ + "/p72/ef";

	@BeforeClass
	public static void arrancar() throws Exception
	{
		// Every test needs the server running; it is started once before any test of the class.
		ServidorPruebas.arrancar();
	}

	/** Registra un pago como una aplicacion departamental y lo abre en la pasarela con el navegador */
	private static String abrirPago(ServidorPruebas navegador) throws Exception
	{
		// Sufijo "001", identificacion "654321" and 12.5 euros, which the pages render as "12,50
		// euros".
		PeticionPago peticion = ServidorPruebas.peticionPago("001", "654321", 12.5);
		// Set before send so the page opened below can be checked for this text.
		peticion.descripcion.castellano = "Matr\u00edcula de prueba";
		// entidadFinanciera later expects this account inside the xmlPago that is sent to the
		// bank.
		peticion.cuentaAbono = "20950000000000000000";
		peticion.send();
		// Opening module ia with the pagoID from the registered protocol is what the citizen's
		// browser does; the answer is the payment page HTML.
		HttpResponse<String> pagina = navegador.post(RPC, "module", "ia", "pagoID", peticion.protocolo.pagoID);
		assertEquals(200, pagina.statusCode());
		assertTrue(pagina.body().contains(peticion.referencia));
		assertTrue(pagina.body(), pagina.body().contains("Matr\u00edcula de prueba"));
		return pagina.body();
	}

	/**
	 * Reads the hidden input whose id is pagoID; buscar fails the test if the page lacks it.
	 */
	private static String pagoID(String pagina)
	{
		return buscar(pagina, "id=\"pagoID\" value=\"([^\"]*)\"");
	}

	/**
	 * Returns the first capture group of the first match, with HTML entities turned back into
	 * characters.
	 */
	private static String buscar(String texto, String patron)
	{
		Matcher m = Pattern.compile(patron).matcher(texto);
		assertTrue(patron + " en:\n" + texto, m.find());
		// &amp; is replaced last, so "&amp;lt;" becomes the literal "&lt;" and not "<".
		return m.group(1).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
	}

	/** El ciudadano elige la entidad: IU responde en el iframe con la url de pago de la entidad */
	private static String irAEntidad(ServidorPruebas navegador, String pagina) throws Exception
	{
		// The parameters are the pagoID, entity code 2095 and the language "es"; the answer is the
		// content of a hidden iframe, not a page.
		String respuesta = navegador.post(RPC, "module", "iu", "function", "gotoEntidadFinanciera", "param", pagoID(pagina), "param", "2095", "param", "es").body();
		// \s* around the group lets the URL sit on its own line inside the div.
		assertEquals(EF, buscar(respuesta, "<div id='p01exchangerServerResponse'>\\s*(\\S+)\\s*</div>"));
		// The iframe script hands control back to the exchanger object declared on the payment
		// page.
		assertTrue(respuesta.contains("parent.p72ppaExchanger.receiveCall()"));
		assertEquals("20", estado(pagoID(pagina)));
		// Returns the page's xmlPago field, unescaped, which is the body that is posted to the
		// bank simulator.
		return buscar(pagina, "name=\"xmlPago\" value=\"([^\"]*)\"");
	}

	@Test
	public void formularioCSBYPaginaDePago() throws Exception
	{
		ServidorPruebas navegador = new ServidorPruebas();
		// A POST with no fields returns the form for entering a CSB payment.
		String portada = navegador.post(RPC).body();
		assertTrue(portada, portada.contains("value=\"newPagoCSB\"") && portada.contains("/p72/css?instance=1"));
		// Splitting yields one piece more than there are occurrences, hence the -1; the six fields
		// match the six params sent to newPagoCSB below.
		assertEquals(6, portada.split("name=\"param\"").length - 1);

		// Only the referencia is taken; this request is never sent, so the payment is created by
		// the CSB form.
		String referencia = ServidorPruebas.peticionPago("001", "654321", 12.5).referencia;
		HttpResponse<String> alta = navegador.post(RPC, "module", "ia", "function", "newPagoCSB",
			"param", "1", "param", ServidorPruebas.CIF, "param", "001", "param", referencia, "param", "654321", "param", "12.50");
		// A successful creation answers with a redirect whose Location opens the payment page.
		assertEquals(302, alta.statusCode());
		String destino = alta.headers().firstValue("Location").get();
		assertTrue(destino, destino.contains("pagoCSB=true"));

		String pagina = navegador.post(destino).body();
		assertTrue(pagina, pagina.contains(referencia) && pagina.contains("12,50 euros") && pagina.contains("Tasa general"));
		assertTrue(pagina.contains("var p72ppaExchanger") && pagina.contains("name=\"xmlPago\""));
		assertEquals("02", estado(pagoID(pagina)));

		// An empty referencia is rejected with HTTP 500 and error code 112.
		HttpResponse<String> vacio = navegador.post(RPC, "module", "ia", "function", "newPagoCSB",
			"param", "1", "param", ServidorPruebas.CIF, "param", "001", "param", "", "param", "654321", "param", "12.50");
		assertEquals(500, vacio.statusCode());
		assertTrue(vacio.body(), vacio.body().contains("<codigo>112</codigo>"));

		// Instance 9 instead of 1 gives error code 103.
		HttpResponse<String> instancia = navegador.post(RPC, "module", "ia", "function", "newPagoCSB",
			"param", "9", "param", ServidorPruebas.CIF, "param", "001", "param", referencia, "param", "654321", "param", "12.50");
		assertEquals(500, instancia.statusCode());
		assertTrue(instancia.body(), instancia.body().contains("<codigo>103</codigo>"));
	}

	@Test
	public void liquidacion() throws Exception
	{
		ServidorPruebas navegador = new ServidorPruebas();
		String pagoID = pagoID(abrirPago(navegador));

		// postBytes because the answer is a binary PDF; the first five bytes must be the "%PDF-"
		// signature.
		HttpResponse<byte[]> vistaPrevia = navegador.postBytes(RPC, "module", "iu", "pagoID", pagoID, "formatoLiquidacion", "PDF", "action", "previewLiquidacion");
		assertTrue(new String(vistaPrevia.body(), 0, 5).equals("%PDF-"));
		// A preview does not move the payment out of state "02".
		assertEquals("02", estado(pagoID));

		HttpResponse<String> html = navegador.post(RPC, "module", "iu", "pagoID", pagoID, "formatoLiquidacion", "HTML", "action", "previewLiquidacion");
		assertTrue(html.headers().firstValue("Content-Type").get().startsWith("text/html"));
		assertTrue(html.body(), html.body().contains("<html>") && html.body().contains("12,50 euros"));

		HttpResponse<byte[]> impresa = navegador.postBytes(RPC, "module", "iu", "pagoID", pagoID, "formatoLiquidacion", "PDF", "action", "printLiquidacion");
		assertEquals("application/pdf", impresa.headers().firstValue("Content-Type").get());
		assertTrue(new String(impresa.body(), 0, 5).equals("%PDF-"));
		// IU pasa el pago a offline despues de cerrar la respuesta con el PDF
		for (int i = 0; i < 50 && !"10".equals(estado(pagoID)); i++)
			Thread.sleep(100);
		// After at most 50 polls of 100 ms, about five seconds, this fails if the state still
		// isn't "10".
		assertEquals("10", estado(pagoID));
		// el formato se acepta en minusculas y showInfo emite el mismo impreso
		assertTrue(new String(navegador.postBytes(RPC, "module", "iu", "pagoID", pagoID, "formatoLiquidacion", "pdf", "action", "showInfo").body(), 0, 5).equals("%PDF-"));

		// An unknown format is answered with HTTP 500 and error code 301.
		HttpResponse<String> formato = navegador.post(RPC, "module", "iu", "pagoID", pagoID, "formatoLiquidacion", "DOC", "action", "printLiquidacion");
		assertEquals(500, formato.statusCode());
		assertTrue(formato.body().contains("<codigo>301</codigo>"));
	}

	@Test
	public void entidadFinanciera() throws Exception
	{
		ServidorPruebas navegador = new ServidorPruebas();
		String pagina = abrirPago(navegador);
		String xmlPago = irAEntidad(navegador, pagina);

		assertTrue(xmlPago, xmlPago.contains("<cuentaAbono>20950000000000000000</cuentaAbono>"));
		// Posting xmlPago without jspAccion shows the simulator's page with one button per action.
		String mostrar = navegador.post(EF, "xmlPago", xmlPago).body();
		// sin url de vuelta, la de la configuracion lleva tambien el pagoID
		assertTrue(mostrar, mostrar.contains("?module=ia&amp;pagoID=" + pagoID(pagina)));
		for (String accion : new String[] {"VALIDAR", "PAGARTARGETA", "PAGARONLINE", "PAGARDEBUG", "NOPAGAR"})
			assertTrue(accion, mostrar.contains("name=\"jspAccion\" value=\"" + accion + "\""));

		// VALIDAR moves the payment to state "21".
		String validada = navegador.post(EF, "jspAccion", "VALIDAR", "xmlPago", xmlPago).body();
		assertTrue(validada, validada.contains("VALIDACION CORRECTA"));
		assertEquals("21", estado(pagoID(pagina)));

		// Paying needs both hidden fields of the validated page: the payment XML and the
		// validation result.
		String pagada = navegador.post(EF, "jspAccion", "PAGARTARGETA", "xmlPago", buscar(validada, "name=\"xmlPago\" value=\"([^\"]*)\""),
			"xmlResultadoValidacionPago", buscar(validada, "name=\"xmlResultadoValidacionPago\" value=\"([^\"]*)\"")).body();
		assertTrue(pagada, pagada.contains("Pago con tarjeta") && pagada.contains("PAGO REALIZADO") && pagada.contains("VALIDACION CORRECTA"));
		assertEquals("30", estado(pagoID(pagina)));

		// Both entry points answer 500 for a missing body or an unknown pagoID.
		assertEquals(500, navegador.post(EF).statusCode());
		assertEquals(500, navegador.post(RPC, "module", "iu", "function", "gotoEntidadFinanciera", "param", "no-existe", "param", "2095", "param", "es").statusCode());
	}

	@Test
	public void otrosResultadosDeLaEntidad() throws Exception
	{
		// Each row holds the bank action, text expected in its answer and the resulting state,
		// e.g. NOPAGAR gives "PAGO NO REALIZADO" and state "31".
		String[][] casos = {{"NOPAGAR", "PAGO NO REALIZADO", "31"}, {"PAGARONLINE", "Banca electr&oacute;nica", "30"}, {"PAGARDEBUG", "PAGO REALIZADO", "30"}};
		for (String[] caso : casos)
		{
			// Each case opens a new payment, so an earlier outcome cannot affect the next.
			ServidorPruebas navegador = new ServidorPruebas();
			String pagina = abrirPago(navegador);
			// The action is posted straight away, without a VALIDAR step first.
			String respuesta = navegador.post(EF, "jspAccion", caso[0], "xmlPago", irAEntidad(navegador, pagina)).body();
			assertTrue(respuesta, respuesta.contains(caso[1]));
			// The action is the assertion message, naming the failing case.
			assertEquals(caso[0], caso[2], estado(pagoID(pagina)));
		}
	}

	@Test
	public void paginaDepartamental() throws Exception
	{
		ServidorPruebas navegador = new ServidorPruebas();
		// Module test renders the sample departmental page for instance 1, with a link that opens
		// the payment it registered.
		String pagina = navegador.post(RPC, "module", "test", "function", "sendTestPago", "param", "1").body();
		assertTrue(pagina, pagina.contains("Conserve este documento."));
		// buscar unescapes the href, so the link holds a plain "&" and can be posted as is.
		String enlace = buscar(pagina, "<a href=\"([^\"]*)\">");
		assertTrue(enlace, enlace.startsWith(RPC + "?module=ia&pagoID=04833001001"));

		String pago = navegador.post(enlace).body();
		assertTrue(pago, pago.contains("2026000000177") && pago.contains("11,00 euros"));
		// los datos adicionales del pool guardan cada texto en su idioma
		String guardada = ServidorPruebas.consulta("SELECT XPETIC01 FROM P7201T00 WHERE PAGOID01 = ?", enlace.substring(enlace.indexOf("pagoID=") + 7));
		assertTrue(guardada, guardada.contains("<euskera>Oharrak</euskera>"));
	}
}
