package p72.exe;

import java.io.File;
import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Random;

import p01.exe.ejie.util.MoneyUtils;
import p01.exe.ejie.xmlproperties.XMLProperties;

import p72.exe.common.Constants;
import p72.exe.pasarelapagos.objects.AnulacionPago;
import p72.exe.pasarelapagos.objects.ConceptoPeticionPago;
import p72.exe.pasarelapagos.objects.Descripcion;
import p72.exe.pasarelapagos.objects.Emisor;
import p72.exe.pasarelapagos.objects.PeticionPago;
import p72.exe.pasarelapagos.objects.ResultadoPago;
import p72.exe.util.CSBUtils;

/**
 * Arranque del servidor de la pasarela para las pruebas (el mismo weblogic.Server del README, con la
 * base de datos inicial) y un navegador sencillo que guarda la sesion y no sigue redirecciones.
 */
public class ServidorPruebas
{
	/**
	 * Both URLs come from the p72 properties, so they follow the configured server.
	 */
	public static final String RAIZ = XMLProperties.get("p72", "url/webRoot");
	public static final String RPC = RAIZ + XMLProperties.get("p72", "url/pasarela/rpcServlet");
	/**
	 * Issuer code of the initial data. Requests built with it match the configured entity and
	 * suffixes.
	 */
	public static final String CIF = "04833001";

	/**
	 * Shared by every test class in the JVM, so the server starts only once. arrancar is
	 * synchronized to guard it.
	 */
	private static boolean arrancado = false;
	private static final Random azar = new Random();

	public static synchronized void arrancar() throws Exception
	{
		if (!arrancado)
		{
			// Removing the database file makes the server start from the initial database. This
			// happens only on the first start.
			new File("target/bd/p72.mv.db").delete();
			weblogic.Server.start();
			arrancado = true;
		}
	}

	/**
	 * The CookieManager keeps the session between calls. HttpClient does not follow redirects by
	 * default.
	 */
	private final HttpClient cliente = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

	/** Envia un formulario por POST: nombre, valor, nombre, valor... */
	public HttpResponse<String> post(String url, String... form) throws Exception
	{
		// The body is decoded as ISO-8859-1, the encoding of the server's XML.
		return cliente.send(peticion(url, form), HttpResponse.BodyHandlers.ofString(StandardCharsets.ISO_8859_1));
	}

	public HttpResponse<byte[]> postBytes(String url, String... form) throws Exception
	{
		return cliente.send(peticion(url, form), HttpResponse.BodyHandlers.ofByteArray());
	}

	private HttpRequest peticion(String url, String... form)
	{
		StringBuffer cuerpo = new StringBuffer();
		// Arguments are taken as name/value pairs. An odd count throws
		// ArrayIndexOutOfBoundsException on the last name.
		for (int i = 0; i < form.length; i += 2)
		{
			// Encoded as UTF-8 to match the charset declared in the Content-Type header.
			cuerpo.append(i == 0 ? "" : "&").append(URLEncoder.encode(form[i], StandardCharsets.UTF_8)).append('=')
				.append(URLEncoder.encode(form[i + 1], StandardCharsets.UTF_8));
		}
		return HttpRequest.newBuilder(URI.create(url))
			.header("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
			.POST(HttpRequest.BodyPublishers.ofString(cuerpo.toString())).build();
	}

	/**
	 * Una peticion de pago valida para el emisor de los datos iniciales, con una referencia nueva en
	 * cada llamada. Con sufijo de 500 o mas, la identificacion es la fecha limite (ddMMyy).
	 */
	public static PeticionPago peticionPago(String sufijo, String identificacion, double importe)
	{
		PeticionPago peticion = new PeticionPago();
		peticion.emisor = new Emisor(CIF + "-" + sufijo, "Adibide erakundea", "Entidad de ejemplo");
		peticion.descripcion = new Descripcion("Proba ordainketa", "Pago de prueba");
		// Always 11 digits: 10000000000 plus a value below 89999999999 gives at most 99999999998.
		// The randomness avoids duplicate pagoIDs between calls.
		String referencia = String.valueOf(10000000000L + (long)(azar.nextDouble() * 89999999999L));
		// The check digit is computed over the amount in cents: 12.5 gives "1250".
		peticion.referencia = referencia + CSBUtils.getDigitoControl(CIF, sufijo, referencia, identificacion,
			Long.toString(MoneyUtils.getCenteuros(importe)));
		peticion.identificacion = identificacion;
		peticion.importe = importe;
		peticion.ejercicioContable = "2026";
		ConceptoPeticionPago concepto = new ConceptoPeticionPago("Tasa", "Tasa eus", importe);
		concepto.numeroLinea = 1;
		concepto.codigoIngreso = "000001";
		peticion.conceptosPeticionPago.add(concepto);
		return peticion;
	}

	/** El codigo de estado del pago, tal y como lo devuelve IA.getResultadoPago. */
	public static String estado(String pagoID) throws Exception
	{
		String xml = new ServidorPruebas().post(RPC, "module", "ia", "function", "getResultadoPago", "param", pagoID).body();
		// The leading XML declaration is stripped from the string before it is unmarshalled.
		return ((ResultadoPago)Constants.XOMARSHALLER.getObject(xml.replaceFirst("^<\\?xml[^>]*>", ""))).estadoPago.codigo;
	}

	/** La primera columna de la primera fila de una consulta a la base de datos por pagoID, o null. */
	public static String consulta(String sql, String pagoID) throws Exception
	{
		// The SQL must have exactly one parameter; it is bound to pagoID.
		try (Connection conn = weblogic.Server.getConnection(); PreparedStatement ps = conn.prepareStatement(sql))
		{
			ps.setString(1, pagoID);
			ResultSet rs = ps.executeQuery();
			// Returns null when no row matches.
			return rs.next() ? rs.getString(1) : null;
		}
	}

	/** La anulacion de una peticion de sufijo de 500 o mas, con su fecha limite (dd/MM/yyyy). */
	public static AnulacionPago anulacion(PeticionPago peticion, String fechaLimitePago)
	{
		// Copies the issuer code, reference, amount and fiscal year from the request, so the
		// annulment refers to that same payment.
		AnulacionPago anulacion = new AnulacionPago();
		anulacion.emisor = peticion.emisor.codigo;
		anulacion.referencia = peticion.referencia;
		anulacion.fechaLimitePago = fechaLimitePago;
		anulacion.importe = peticion.importe;
		anulacion.ejercicioContable = peticion.ejercicioContable;
		return anulacion;
	}
}
