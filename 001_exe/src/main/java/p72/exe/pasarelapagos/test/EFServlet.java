/*
 * Simulates a financial entity's side of a payment exchange in one servlet whose GET and POST both
 * go through processRequest. processRequest reads a payment XML request parameter and parses it
 * into a Pago with the shared Constants.XOMARSHALLER. The jspAccion parameter then chooses the
 * step: show the payment, post it to the payment's validation URL and read the verdict back
 * through _getRespuestaValidacion, or build a positive or negative ResultadoPago and post it to
 * the payment's result URL. Each step ends by putting its results in request attributes and
 * forwarding to a JSP whose path is read from XMLProperties.
 */
package p72.exe.pasarelapagos.test;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import p01.exe.ejie.mapping.xo.XOMarshallerException;
import p01.exe.ejie.net.BaseNetRequest;
import p01.exe.ejie.net.HttpRequest;
import p01.exe.ejie.net.HttpsRequest;
import p01.exe.ejie.util.SysLog;
import p01.exe.ejie.xmlproperties.XMLProperties;

import p72.exe.common.Constants;
import p72.exe.pasarelapagos.RequestAttrs;
import p72.exe.pasarelapagos.objects.DatosOperacion;
import p72.exe.pasarelapagos.objects.Mensaje;
import p72.exe.pasarelapagos.objects.Pago;
import p72.exe.pasarelapagos.objects.ResultadoPago;
import p72.exe.pasarelapagos.objects.ResultadoValidacionPago;

/**
 * Servlet que simula una entidad financiera que interactua con la pasarela de pagos
 */
public class EFServlet extends HttpServlet {

	/**
	 * Holds the servlet context captured in init; it is null until the container has called init.
	 */
	ServletContext application = null;

	/**
	 * Inicializacion del servlet
	 */
	public void init(ServletConfig config) throws ServletException {
		// super.init must run first so the inherited getServletConfig and related methods see this
		// config.
		super.init(config);
		application = config.getServletContext();
	}

	/**
	 * Liberacion de recursos para el destroy
	 */
	public void destroy() {
	}

	/**
	 * Metodo doGet.
	 * @param request     HttpServletRequest
	 * @param response    HttpServletResponse
	 * @exception         ServletException
	 * @exception         IOException
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			     throws ServletException, IOException {
		// GET and POST share one path, so an action works the same whether it comes from a link or
		// a form.
		processRequest(request, response);
	}

	/**
	 * Metodo doPost.
	 * @param request     HttpServletRequest
	 * @param response    HttpServletResponse
	 * @exception         ServletException
	 * @exception         IOException
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			      throws ServletException, IOException {
		processRequest(request, response);
	}

	/**
	 * Metodo que devuelve informacion sobre este servlet
	 * @return "Servlet simulacíon de una Entidad Financiera que interactua con la Pasarela de Pagos"
	 */
	public String getServletInfo() {
		return "Servlet simulacíon de una Entidad Financiera que interactua con la Pasarela de Pagos";
	}

	/**
	 * Recibe la petición tanto del doGet como del doPost y procesa el pago segun el parametro jspAccion:
	 * MOSTRAR muestra el pago, VALIDAR lo envia a la url de validacion, PAGAR* y NOPAGAR envian
	 * el resultado del pago a la url de resultado. Despues se forwarda a la JSP correspondiente.
	 *
	 * @param request     HttpServletRequest
	 * @param response    HttpServletResponse
	 * @exception         ServletException
	 * @exception         IOException
	 */

	protected void processRequest(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
	    SysLog.logLine(30, "p72", "EFTest", "\r\n\r\n\r\n>>>>>>>>>>>>>>>>>>>>>>>>>> EF Test Servlet >>>>>>>>>>>>>>>>>>>>>>>>>>>>");
		
	    RequestDispatcher requestDispatcher = null;
     
		try{
			String jspAccion = request.getParameter("jspAccion");
			// A request without jspAccion is treated as MOSTRAR, which then still requires
			// xmlPago.
			if(jspAccion == null) jspAccion="MOSTRAR";
			
			String xmlPago = request.getParameter("xmlPago");
			String xmlResultadoValidacionPago = request.getParameter("xmlResultadoValidacionPago");
			Pago pago = null;
			
			// MOSTRAR and VALIDAR reject a missing payment up front; the PAGAR and NOPAGAR
			// branches have no such check.
			if(jspAccion.equals("MOSTRAR")&& xmlPago == null){
		        SysLog.logLine(10, "p72", "EFTest", "NO SE HA PASADO EL XML DE PAGO PARA EMPEZAR EL PAGO!!!!!!!!!!");	
		        throw new ServletException("NO SE HA PASADO EL XML DE PAGO AL EFTestServlet PARA EMPEZAR EL PAGO!!!!");
			}
			
			if(jspAccion.equals("VALIDAR") && xmlPago == null){
		        SysLog.logLine(10, "p72", "EFTest", "NO SE HA PASADO EL XML DE PAGO PARA VALIDAR!!!!!!!!!!");	
		        throw new ServletException("NO SE HA PASADO EL XML DE PAGO AL EFTestServlet PARA VALIDAR!!!!");
			}
			
			if(jspAccion.equals("MOSTRAR") && xmlPago != null){
				 SysLog.logLine(30, "p72", "EFTest", "Mostrando información del pago....");
				// The XML prolog is prepended so the marshaller decodes the bytes as ISO-8859-1,
				// matching the getBytes charset on the next line; characters outside that charset
				// become '?' in the encoded bytes.
				xmlPago = "<?xml version='1.0' encoding='ISO-8859-1'?>" + xmlPago;
				pago = (Pago)Constants.XOMARSHALLER.getObject(new ByteArrayInputStream(xmlPago.getBytes(StandardCharsets.ISO_8859_1)));
				request.setAttribute(RequestAttrs.PAGO, pago);
				
				// The same JSP path key is used for MOSTRAR, VALIDAR, PAGARDEBUG and NOPAGAR.
				requestDispatcher = request.getRequestDispatcher(XMLProperties.get( "p72", "url/ef/jspPago"));
				if(requestDispatcher == null){
					throw new ServletException("EFServlet:processRequest():Error al obtener un request dispatcher");
				}
		        requestDispatcher.forward(request,response);
			}
			
			// The action branches are separate if statements rather than else-ifs, but each one
			// compares jspAccion against a different value, so at most one of them runs and
			// forwards.
			if(jspAccion.equals("VALIDAR")){
				 SysLog.logLine(30, "p72", "EFTest", "Enciando pago para validar....");
				xmlPago = "<?xml version='1.0' encoding='ISO-8859-1'?>" + xmlPago;
				pago = (Pago)Constants.XOMARSHALLER.getObject(new ByteArrayInputStream(xmlPago.getBytes(StandardCharsets.ISO_8859_1)));
				BaseNetRequest conexion = null;
				String urlValidacion = pago.protocolo.urlValidacion;
				SysLog.logLine(40, "p72", "EFTest", "\n\n ValidacionURL: "+urlValidacion);
				if (urlValidacion.startsWith("https://")){
					conexion = new HttpsRequest(urlValidacion);
				}else if (urlValidacion.startsWith("http://")){
					conexion = new HttpRequest(urlValidacion);
				}else{
					//Protocolo no permitido
					SysLog.logLine(10, "p72", "EFTest", "Protocolo no permitido. Error en la url de validacion: " +urlValidacion);
					throw new ServletException("Protocolo no permitido. Error en la url de validacion: "+urlValidacion);
				}
				// The parameters are stored on the connection before sendUsingPost, which sends
				// them in the POST.
				conexion.putParameter("module", "if");
				// This uses the raw request parameter, not the local xmlPago, so the prolog added
				// above for parsing is not sent inside the validacionPago wrapper.
				conexion.putParameter("xmlValidacionPago", "<validacionPago>"+request.getParameter("xmlPago")+"</validacionPago>");
				
				// The reply stream goes straight to _getRespuestaValidacion; read and parse
				// failures come back as a negative result instead of an exception.
				ResultadoValidacionPago resultado = _getRespuestaValidacion(conexion.sendUsingPost());
				// Only the boolean resultado of the reply is shown to the JSP, as one of two fixed
				// texts; its messages are not passed on.
				if(resultado.resultado){
					request.setAttribute("resultadoValidacionPago", "VALIDACION CORRECTA");
				}else{
					request.setAttribute("resultadoValidacionPago", "VALIDACION NO CORRECTA");
				}
				
				request.setAttribute(RequestAttrs.PAGO, pago);
				
				requestDispatcher = request.getRequestDispatcher(XMLProperties.get( "p72", "url/ef/jspPago"));
				if(requestDispatcher == null){
					throw new ServletException("EFServlet:processRequest():Error al obtener un request dispatcher");
				} 
		        requestDispatcher.forward(request,response);
			}
			
			// startsWith means any value beginning with PAGAR takes this branch; the exact suffix
			// only affects which JSP is chosen further down.
			if(jspAccion.startsWith("PAGAR")){
				 SysLog.logLine(30, "p72", "EFTest", "Pagando....");
				
				xmlPago = "<?xml version='1.0' encoding='ISO-8859-1'?>" + xmlPago;
				pago = (Pago)Constants.XOMARSHALLER.getObject(new ByteArrayInputStream(xmlPago.getBytes(StandardCharsets.ISO_8859_1)));
				// The result is built locally from the parsed payment: issuer code, reference,
				// identification and amount are copied into DatosOperacion, and the payment's
				// protocolo block is reused so the receiver gets back its own URLs.
				ResultadoPago resultadoPago = new ResultadoPago();
				DatosOperacion datos = new DatosOperacion();
				datos.codigoEmisor = pago.emisor.codigo;
				datos.referencia = pago.referencia;
				datos.identificacion = pago.identificacion;
				datos.importe = pago.importe;
				resultadoPago.protocolo = pago.protocolo;
				resultadoPago.datosOperacion = datos;
				// Every PAGAR action reports success with one fixed message; NOPAGAR builds the
				// same structure with false.
				resultadoPago.resultado = true;
				resultadoPago.mensajes.add(new Mensaje("Pago correcto", "Pago Correcto"));
				BaseNetRequest conexion = null;
				String resultadoPagoURL = pago.protocolo.urlResultado;
				SysLog.logLine(40, "p72", "EFTest", "\n\n resultadoPagoURL: "+resultadoPagoURL);
				if (resultadoPagoURL.startsWith("https://")){
					conexion = new HttpsRequest(resultadoPagoURL);
				}else if (resultadoPagoURL.startsWith("http://")){
					conexion = new HttpRequest(resultadoPagoURL);
				}else{
					//Protocolo no permitido
					SysLog.logLine(10, "p72", "EFTest", "Protocolo no permitido. Error en la url de resultado de pago: " +resultadoPagoURL);
					throw new ServletException("Protocolo no permitido. Error en la url de resultado de pago: "+resultadoPagoURL);
				}
				conexion.putParameter("module", "if");
				conexion.putParameter("xmlResultadoPago", resultadoPago.toXML());
				// The reply to this POST is not read, so the page below shows PAGO REALIZADO
				// whatever the result URL answered.
				conexion.sendUsingPost();
				
				request.setAttribute(RequestAttrs.PAGO, pago);
				request.setAttribute("resultadoPago", "PAGO REALIZADO");
				// The validation result comes from the request parameter given to this call, not
				// from a new validation, and may be null.
				request.setAttribute("resultadoValidacionPago", xmlResultadoValidacionPago);
				
				// This is the default for PAGAR values other than the three listed, e.g. "PAGARX"
				// forwards to jspResultado, the same page as PAGARTARGETA.
				String urlJSP = XMLProperties.get( "p72", "url/ef/jspResultado");
				if (jspAccion.equals("PAGARTARGETA")){
					urlJSP = XMLProperties.get( "p72", "url/ef/jspResultado");
				}else if (jspAccion.equals("PAGARONLINE")){
					urlJSP = XMLProperties.get( "p72", "url/ef/jspBancaElectronica");
				}else if (jspAccion.equals("PAGARDEBUG")){	
					urlJSP = XMLProperties.get( "p72", "url/ef/jspPago");
				}
				
				
				requestDispatcher = request.getRequestDispatcher(urlJSP);
				if(requestDispatcher == null){
					throw new ServletException("EFServlet:processRequest():Error al obtener un request dispatcher");
				} 
		        requestDispatcher.forward(request,response);
			}
			
			// Mirrors the PAGAR branch with resultado false and an error message, and always
			// forwards to the payment JSP.
			if(jspAccion.equals("NOPAGAR")){
				 SysLog.logLine(30, "p72", "EFTest", "No Pagando....");
				
				xmlPago = "<?xml version='1.0' encoding='ISO-8859-1'?>" + xmlPago;
				pago = (Pago)Constants.XOMARSHALLER.getObject(new ByteArrayInputStream(xmlPago.getBytes(StandardCharsets.ISO_8859_1)));
				ResultadoPago resultadoPago = new ResultadoPago();
				DatosOperacion datos = new DatosOperacion();
				datos.codigoEmisor = pago.emisor.codigo;
				datos.referencia = pago.referencia;
				datos.identificacion = pago.identificacion;
				datos.importe = pago.importe;
				resultadoPago.protocolo = pago.protocolo;
				resultadoPago.datosOperacion = datos;
				resultadoPago.resultado = false;
				resultadoPago.mensajes.add(new Mensaje("Error en el pago", "Error en el pago"));
				BaseNetRequest conexion = null;
				String resultadoPagoURL = pago.protocolo.urlResultado;
				SysLog.logLine(40, "p72", "EFTest", "\n\n resultadoPagoURL: "+resultadoPagoURL);
				if (resultadoPagoURL.startsWith("https://")){
					conexion = new HttpsRequest(resultadoPagoURL);
				}else if (resultadoPagoURL.startsWith("http://")){
					conexion = new HttpRequest(resultadoPagoURL);
				}else{
					//Protocolo no permitido
					SysLog.logLine(10, "p72", "EFTest", "Protocolo no permitido. Error en la url de resultado de pago: " +resultadoPagoURL);
					throw new ServletException("Protocolo no permitido. Error en la url de resultado de pago: "+resultadoPagoURL);
				}
				conexion.putParameter("module", "if");
				conexion.putParameter("xmlResultadoPago", resultadoPago.toXML());
				conexion.sendUsingPost();
				request.setAttribute(RequestAttrs.PAGO, pago);
				request.setAttribute("resultadoPago", "PAGO NO REALIZADO");
				request.setAttribute("resultadoValidacionPago", xmlResultadoValidacionPago);
				
				requestDispatcher = request.getRequestDispatcher(XMLProperties.get( "p72", "url/ef/jspPago"));
				if(requestDispatcher == null){
					throw new ServletException("EFServlet:processRequest():Error al obtener un request dispatcher");
				} 
		        requestDispatcher.forward(request,response);
			}
		}catch(Exception ex){
		    // Every failure in the try block, including the ServletExceptions thrown above, is
		    // logged and wrapped again, so the original exception is the cause of the one the
		    // container sees.
		    SysLog.logLine(10, "p72", "EFTest", "Exception!!!!!\r\n:"+ ex.toString() );
			throw new ServletException("Exception en el EFTestServlet\r\n"  ,ex );
		}
	}

	/**
	 * Reads the validation reply to the end and parses it into a ResultadoValidacionPago; an
	 * IOException or XOMarshallerException is turned into a negative result with the error text in
	 * both message fields, while other exceptions reach the caller.
	 */
	private ResultadoValidacionPago _getRespuestaValidacion(InputStream is){
		try{
			int bc = 0;
			StringBuffer sb = new StringBuffer("");
			while ((bc = is.read()) >= 0) {
				// Casting each byte, 0 to 255, to char maps it to the same code point, so
				// re-encoding with ISO_8859_1 on the next lines gives back the original bytes;
				// e.g. byte 0xE9 becomes U+00E9 and returns as 0xE9.
				sb.append((char)bc);
			}
			// The prolog is prepended so the parser decodes these bytes as ISO-8859-1, the same
			// way the request XML is handled.
			String xmlRespuesta = "<?xml version='1.0' encoding='ISO-8859-1'?>" + sb.toString();
			return (ResultadoValidacionPago)Constants.XOMARSHALLER.getObject(new ByteArrayInputStream(xmlRespuesta.getBytes(StandardCharsets.ISO_8859_1)));
		}catch(IOException ioe){
			return new ResultadoValidacionPago(false,null,"EFServlet:_getRespuestaValidacion(): Error al leer de la pasarela de pagos: "+ioe.toString(),
														  "EFServlet:_getRespuestaValidacion(): Error al leer de la pasarela de pagos: "+ioe.toString());
		}catch(XOMarshallerException xome){
			return new ResultadoValidacionPago(false,null,"EFServlet:_getRespuestaValidacion(): Error al parsear la respuesta a la validación: "+xome.toString(),
														  "EFServlet:_getRespuestaValidacion(): Error al parsear la respuesta a la validación: "+xome.toString());
		}
	}
}
