/*
 * Exercises the HTTP entry points that other programs call: module ia for departmental
 * applications, module if for banks, and the info, css, refrescarPasarelas and test calls.
 * Requests are built as objects, serialised with toXML and posted as form fields through rpc;
 * answers are turned back into objects by leer and cast to the expected type. Payment state is
 * checked after each call through estado. Error cases are recognised by the codigoResultado or
 * error code the server returns, not by HTTP status, except where a status is asserted.
 */
package p72.exe.pasarelapagos.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static p72.exe.ServidorPruebas.estado;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.net.http.HttpResponse;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import p72.exe.ServidorPruebas;
import p72.exe.common.Constants;
import p72.exe.pasarelapagos.objects.AnulacionPago;
import p72.exe.pasarelapagos.objects.ConsultaPago;
import p72.exe.pasarelapagos.objects.DatosOperacion;
import p72.exe.pasarelapagos.objects.EstadoSIPCA;
import p72.exe.pasarelapagos.objects.OrdenDomiciliacion;
import p72.exe.pasarelapagos.objects.Pago;
import p72.exe.pasarelapagos.objects.PagoException;
import p72.exe.pasarelapagos.objects.PeticionPago;
import p72.exe.pasarelapagos.objects.ResultadoOperacion;
import p72.exe.pasarelapagos.objects.ResultadoPago;
import p72.exe.pasarelapagos.objects.ResultadoValidacionPago;
import p72.exe.pasarelapagos.objects.ValidacionPago;

/**
 * Los trabajos que llaman otros programas por HTTP: aplicaciones departamentales, entidades
 * financieras y configuracion.
 */
public class ModulosRPCTest
{
	/**
	 * JUnit builds a new instance for each test method, so each test gets its own client.
	 */
	private final ServidorPruebas http = new ServidorPruebas();

	@BeforeClass
	public static void arrancar() throws Exception
	{
		ServidorPruebas.arrancar();
	}

	/**
	 * Posts name/value pairs to the RPC endpoint and returns the body whatever the HTTP status.
	 */
	private String rpc(String... form) throws Exception
	{
		return http.post(ServidorPruebas.RPC, form).body();
	}

	private static Object leer(String xml) throws Exception
	{
		// Strips a leading XML declaration before unmarshalling, so "<?xml
		// version=\"1.0\"?><resultadoOperacion>" is read from "<resultadoOperacion>"; the ^ limits
		// this to the start.
		return Constants.XOMARSHALLER.getObject(xml.replaceFirst("^<\\?xml[^>]*>", ""));
	}

	private static PeticionPago enviada(String sufijo, String identificacion, double importe) throws Exception
	{
		PeticionPago peticion = ServidorPruebas.peticionPago(sufijo, identificacion, importe);
		// Fails the test unless the server reports the request as accepted.
		assertTrue(peticion.send().resultado);
		return peticion;
	}

	@Test
	public void peticionDePagoYErroresDeIA() throws Exception
	{
		PeticionPago peticion = enviada("001", "123456", 10);
		// A newly registered request is in state "01".
		assertEquals("01", estado(peticion.protocolo.pagoID));
		try
		{
			// Sending the same request again must be refused: the exception carries 109 and the
			// server's result code 106 in its message.
			peticion.send();
			fail("Pago duplicado aceptado");
		}
		catch (PagoException e)
		{
			assertEquals(109, e.getErrorCode());
			assertTrue(e.getMessage(), e.getMessage().contains("<codigoResultado>106</codigoResultado>"));
		}
		// Fields of a newPeticionPago call without the final request XML, which concat appends.
		String[] base = {"module", "ia", "function", "newPeticionPago", "param", "1", "param", "04833001-001", "param", "1", "param", "1", "param", "1"};
		// Empty XML gives 104, truncated XML gives 1.
		assertEquals(104, ((ResultadoOperacion)leer(rpc(concat(base, "")))).codigoResultado);
		assertEquals(1, ((ResultadoOperacion)leer(rpc(concat(base, "<peticionPago>")))).codigoResultado);
	}

	/**
	 * Copies base with two extra slots, leaving base unchanged so it can be reused for several
	 * calls.
	 */
	private static String[] concat(String[] base, String xml)
	{
		String[] form = java.util.Arrays.copyOf(base, base.length + 2);
		form[base.length] = "param";
		form[base.length + 1] = xml;
		return form;
	}

	@Test
	public void entidadFinancieraValidaYComunicaElResultado() throws Exception
	{
		PeticionPago peticion = enviada("001", "123456", 20);
		Pago pago = new Pago(peticion);
		// Validation with data matching the stored payment succeeds and moves it to "21".
		ResultadoValidacionPago valida = (ResultadoValidacionPago)leer(rpc("module", "if", "xmlValidacionPago", new ValidacionPago(pago).toXML()));
		assertTrue(valida.resultado);
		assertEquals("21", estado(peticion.protocolo.pagoID));
		// A different amount fails validation and moves the payment to "22".
		pago.importe = "1";
		assertFalse(((ResultadoValidacionPago)leer(rpc("module", "if", "xmlValidacionPago", new ValidacionPago(pago).toXML()))).resultado);
		assertEquals("22", estado(peticion.protocolo.pagoID));
		// Truncated XML is answered with a negative validation result that leer can still read.
		ResultadoValidacionPago rota = (ResultadoValidacionPago)leer(rpc("module", "if", "xmlValidacionPago", "<validacionPago><pago>"));
		assertFalse(rota.resultado);

		ResultadoPago resultado = new ResultadoPago(true);
		resultado.protocolo = peticion.protocolo;
		resultado.datosOperacion = new DatosOperacion(peticion.emisor.codigo, peticion.referencia, peticion.identificacion, "2000");
		PrintStream salida = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// The departmental servlet prints into this process's System.out, so its output is
		// captured here and checked after the call.
		System.setOut(new PrintStream(log, true));
		String respuesta;
		try
		{
			respuesta = rpc("module", "if", "xmlResultadoPago", resultado.toXML());
		}
		finally
		{
			// Restored in finally so that a failing call does not leave System.out redirected for
			// later tests.
			System.setOut(salida);
		}
		assertTrue(((ResultadoOperacion)leer(respuesta)).resultado);
		assertEquals("30", estado(peticion.protocolo.pagoID));
		// la aplicacion departamental (ADServlet) recibe el resultado
		assertTrue(log.toString().contains("Respuesta de pago recibida de la pasarela de pagos"));
		assertTrue(log.toString().contains("<codigo>30</codigo>"));

		// la aplicacion departamental responde con error a un resultado que no puede tratar
		assertEquals(500, http.post(ServidorPruebas.RAIZ + "/p72/ad", "xmlResultadoPago", new ResultadoOperacion(true, -1, "").toXML()).statusCode());

		// An unknown pagoID, missing datosOperacion and truncated XML all give 203.
		resultado.protocolo.pagoID = "no-existe";
		assertEquals(203, ((ResultadoOperacion)leer(rpc("module", "if", "xmlResultadoPago", resultado.toXML()))).codigoResultado);
		resultado.datosOperacion = null;
		assertEquals(203, ((ResultadoOperacion)leer(rpc("module", "if", "xmlResultadoPago", resultado.toXML()))).codigoResultado);
		assertEquals(203, ((ResultadoOperacion)leer(rpc("module", "if", "xmlResultadoPago", "<resultadoPago"))).codigoResultado);
	}

	@Test
	public void anulacionYConsulta() throws Exception
	{
		// Sufijo 501 makes identificacion a deadline, here 31/12/40, so the request is in date.
		PeticionPago peticion = enviada("501", "311240", 15);
		String consulta = new ConsultaPago(peticion.emisor.codigo, peticion.referencia, peticion.identificacion, peticion.importe).send();
		// The query finds the payment by emisor, referencia, identificacion and importe, still in
		// state "01".
		assertEquals("01", ((ResultadoPago)leer(consulta)).estadoPago.codigo);

		// Cancelling moves the payment to "03", and getResultadoPago then reports the same code in
		// estadoSIPCA.
		assertTrue(ServidorPruebas.anulacion(peticion, "31/12/2040").send().resultado);
		assertEquals("03", estado(peticion.protocolo.pagoID));
		ResultadoPago resultado = (ResultadoPago)leer(rpc("module", "ia", "function", "getResultadoPago", "param", peticion.protocolo.pagoID));
		assertEquals("03", ((EstadoSIPCA)resultado.estadoSIPCA).codigo);
		AnulacionPago sinEjercicio = ServidorPruebas.anulacion(peticion, "31/12/2040");
		// A cancellation without ejercicioContable is refused with error code 104.
		sinEjercicio.ejercicioContable = null;
		try
		{
			sinEjercicio.send();
			fail("Anulacion sin ejercicio contable aceptada");
		}
		catch (PagoException e)
		{
			assertEquals(104, e.getErrorCode());
		}

		String desconocido = rpc("module", "ia", "function", "getResultadoPago", "param", "no-existe");
		// An unknown pagoID is answered with an XML document whose text names the id.
		Element excepcion = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(desconocido))).getDocumentElement();
		assertTrue(excepcion.getTextContent().contains("no-existe"));
		try
		{
			// An emisor code shorter than the full one is refused; any PagoException passes.
			new ConsultaPago("0483", peticion.referencia, peticion.identificacion, peticion.importe).send();
			fail("Emisor corto aceptado");
		}
		catch (PagoException e)
		{
		}
	}

	@Test
	public void ordenDeDomiciliacion() throws Exception
	{
		OrdenDomiciliacion orden = new OrdenDomiciliacion(ServidorPruebas.peticionPago("001", "123456", 1));
		orden.entidad = "04833001-001";
		// A complete order built from a request is accepted, since send throws otherwise.
		orden.send();
		orden = new OrdenDomiciliacion();
		orden.entidad = "048330";
		// An empty order with a short entity code gives 105; an empty parameter gives 104.
		assertEquals(105, ((ResultadoOperacion)leer(rpc("module", "ia", "function", "ordenDomiciliacion", "param", orden.toXML()))).codigoResultado);
		assertEquals(104, ((ResultadoOperacion)leer(rpc("module", "ia", "function", "ordenDomiciliacion", "param", ""))).codigoResultado);
	}

	@Test
	public void configuracionEstiloYRecarga() throws Exception
	{
		String sufijo = rpc("module", "info", "instance", "1", "emisorCIF", ServidorPruebas.CIF, "sufijo", "501");
		// The configuration of one sufijo carries the emisor code joined with the sufijo,
		// "04833001-501".
		assertTrue(sufijo, sufijo.contains("<configSufijo>") && sufijo.contains("<codigo>04833001-501</codigo>"));

		HttpResponse<String> css = http.post(ServidorPruebas.RAIZ + "/p72/css", "instance", "1");
		assertTrue(css.body(), css.body().contains("font-family: Verdana, Arial, sans-serif") && css.body().contains("#1F4E79"));
		// The stylesheet for instance 1 is filled in: no "$" may remain in it, and instance 9
		// gives 500.
		assertFalse(css.body().contains("$"));
		assertEquals(500, http.post(ServidorPruebas.RAIZ + "/p72/css", "instance", "9").statusCode());

		// Only the configured password reloads the gateways.
		assertTrue(rpc("refrescarPasarelas", "true", "pwd", "CHANGE_ME").contains("recargado correctamente"));
		assertFalse(rpc("refrescarPasarelas", "true", "pwd", "otra").contains("recargado correctamente"));
	}

	@Test
	public void pruebaDeXML() throws Exception
	{
		PeticionPago peticion = ServidorPruebas.peticionPago("001", "123456", 1);
		// testXML accepts a pagoID of "x"; a referencia of "1" gives 100, empty XML 104 and
		// unrelated XML 1.
		peticion.protocolo.pagoID = "x";
		assertTrue(((ResultadoOperacion)leer(rpc("module", "test", "function", "testXML", "param", peticion.toXML()))).resultado);
		peticion.referencia = "1";
		assertEquals(100, ((ResultadoOperacion)leer(rpc("module", "test", "function", "testXML", "param", peticion.toXML()))).codigoResultado);
		assertEquals(104, ((ResultadoOperacion)leer(rpc("module", "test", "function", "testXML", "param", ""))).codigoResultado);
		assertEquals(1, ((ResultadoOperacion)leer(rpc("module", "test", "function", "testXML", "param", "<nada/>"))).codigoResultado);
	}
}
