/*
 * Receives callbacks from a financial entity over an RPC servlet request and answers them. The
 * request carries either a payment validation XML or a payment result XML, and service() picks its
 * branch by which of the two parameters is present. In both branches it unmarshals the XML with
 * the shared XO marshaller and hands the parsed object to the PagoSL EJB. A validation answer goes
 * back to the URL the entity named, or into the servlet response if it named none. A payment
 * result is finalized, enriched with stored payment data and POSTed to the departmental
 * application, while an acknowledgement is written to the response.
 */
package p72.exe.pasarelapagos.controllers;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import p01.exe.ejie.mapping.xo.XOMarshallerException;
import p01.exe.ejie.net.BaseNetRequest;
import p01.exe.ejie.net.HttpRequest;
import p01.exe.ejie.net.HttpsRequest;
import p01.exe.ejie.rpcdispatcher.RPCContext;
import p01.exe.ejie.rpcdispatcher.RPCException;
import p01.exe.ejie.rpcdispatcher.RPCExec;
import p01.exe.ejie.util.SysLog;

import p72.exe.common.Constants;
import p72.exe.ejb.pago.PagoSLHome;
import p72.exe.ejb.pago.PagoVO;
import p72.exe.pasarelapagos.RequestParams;
import p72.exe.pasarelapagos.objects.AbstractPagoObj;
import p72.exe.pasarelapagos.objects.Emisor;
import p72.exe.pasarelapagos.objects.EntidadFinanciera;
import p72.exe.pasarelapagos.objects.EstadoPago;
import p72.exe.pasarelapagos.objects.EstadoSIPCA;
import p72.exe.pasarelapagos.objects.ResultadoOperacion;
import p72.exe.pasarelapagos.objects.ResultadoPago;
import p72.exe.pasarelapagos.objects.ResultadoValidacionPago;
import p72.exe.pasarelapagos.objects.ValidacionPago;
import p72.exe.pasarelapagos.objects.config.ConfigInstanciaPasarela;
import p72.exe.pasarelapagos.objects.config.ConfigSufijo;

/**
 * RPC executor whose work all happens in service(); it keeps no fields of its own and reads the
 * request and response from the inherited rpcContext.
 */
public class IF extends RPCExec {

	public IF() {}

	/**
	 * Needs no setup, because the EJB home and the gateway configuration are looked up on each
	 * call inside service().
	 */
	public void initialize(RPCContext rpcContext) throws RPCException {}

	/**
	 * Returns null in every branch; the reply is produced as a side effect, either written to the
	 * servlet response or POSTed to another URL.
	 */
	public String service() throws RPCException {
		
		// Both parameters are read first because the branch depends on which one is present:
		// validation only, result only, or neither or both, which is only logged.
		String xmlValidacionPago = ((ServletRequest) this.rpcContext.request).getParameter(RequestParams.XMLVALIDACION);
		String xmlResultadoPago = ((ServletRequest) this.rpcContext.request).getParameter(RequestParams.XMLRESULTADO);
				
		if ((xmlValidacionPago != null) && (xmlResultadoPago == null)) {
			
			ValidacionPago validacionRecibida = null;
			ResultadoValidacionPago resPago;
			try {
				// The parameter arrives without an XML declaration, so one declaring ISO-8859-1 is
				// prefixed to match the charset used to turn the text into bytes below; if the two
				// disagreed, non-ASCII characters would be decoded differently.
				xmlValidacionPago = "<?xml version='1.0' encoding='ISO-8859-1'?>" + xmlValidacionPago;
				SysLog.logLine(30, "p72", "IF", "\r\n\r\n\tXML de VALIDACION recibido de la entidad financiera:\r\n" + xmlValidacionPago + "\r\n\r\n\r\n");

				ValidacionPago validacion = (ValidacionPago) Constants.XOMARSHALLER.getObject(new ByteArrayInputStream(xmlValidacionPago.getBytes(StandardCharsets.ISO_8859_1)));
				// Kept outside the try so the delivery step below can read urlResultadoValidacion;
				// it stays null if unmarshalling failed, and the error answer then goes to the
				// servlet response.
				validacionRecibida = validacion;
				// Structural rules are checked first; only a request that passes them reaches the
				// EJB, whose validatePago result decides between a positive and a negative answer.
				if (validacion.isValid()) {
					PagoSLHome pagoSLHome = (PagoSLHome) Constants.ejbLocator.getHome(Constants.PAGOSL_JNDIName, PagoSLHome.class);
					boolean validado = pagoSLHome.create().validatePago(validacion);
					if (validado) {
						resPago = new ResultadoValidacionPago(true, validacion.pago, "Validacion Correcta", "Validacion Correcta");
					} else {
						resPago = new ResultadoValidacionPago(false, validacion.pago, "Error en la validacion del pago, el pago recibido de la entidad financiera no coincide con el pago enviado por la aplicacion departamental", "Error en la validacion del pago, el pago recibido de la entidad financiera no coincide con el pago enviado por la aplicacion departamental");
					}
				} else {
					// The broken-rule list is turned into text once and reused in the log and in
					// both message fields of the negative answer.
					String brokenRules = AbstractPagoObj.getBrokenRulesAsString(validacion.getBrokenRules());
					SysLog.logLine(10, "p72", "IF", 
						"Error en la peticion de validacion recibida de la Entidad Financiera:\r\n" + brokenRules);
					resPago = new ResultadoValidacionPago(false, validacion.pago, "Error en la validacion del pago, la peticion recibida no es valida:\r\n:" + brokenRules, "Error en la validacion del pago, la peticion recibida no es valida:\r\n:" + brokenRules);
				}
				SysLog.logLine(30, "p72", "IF", "\r\n\tRESULTADO DE LA VALIDACION del XML de Pago enviado a la Entidad Financiera:\r\n" + resPago.toXML() + "\r\n\r\n\r\n");
			} catch (XOMarshallerException exc) {
				SysLog.logLine(10, "p72", "IF", "\r\n\r\n\tError al hacer validacion del pago enviado por la Entidad Financiera. El XML no es correcto:\r\n\r\n" + exc.toString());
				// No payment can be attached when parsing failed, so pago is null here; the
				// generic handler below does the same for any other exception.
				resPago = new ResultadoValidacionPago(false, null, "Error al parsear el xml de la peticion de pago:" + "\r\n" + exc.toString(), "Error al parsear el xml de la peticion de pago:" + "\r\n" + exc.toString());
			} catch (Exception e) {
				SysLog.logLine(10, "p72", "IF", "\r\n\r\n\tError desconocido al validar una peticion de pago:\r\n" + e.toString() + "\r\n\r\n\r\n");
				resPago = new ResultadoValidacionPago(false, null, "Error interno en el Interfaz Financiero:\r\n" + e.toString(), "Error interno en el Interfaz Financiero:\r\n" + e.toString());
			}
			
			try {
				BaseNetRequest httpRequest = null;
				if ((validacionRecibida != null) && (validacionRecibida.urlResultadoValidacion != null)) {
					if (validacionRecibida.urlResultadoValidacion.startsWith("http://")) {
						httpRequest = new HttpRequest(validacionRecibida.urlResultadoValidacion);
					} else if (validacionRecibida.urlResultadoValidacion.startsWith("https://")) {
						httpRequest = new HttpsRequest(validacionRecibida.urlResultadoValidacion);
					} else {
						SysLog.logLine(10, "p72", "IF", "Exception!!!!\r\nError al devolver el resultado de la validacion. La url de resultado de validacion no es correcta: '" + validacionRecibida.urlResultadoValidacion + "'");
					}
					if (httpRequest != null) {
						httpRequest.putParameter(RequestParams.XMLRESULTADOVALIDACION, resPago.toXML());
						httpRequest.sendUsingPost();
					}
				} else {
					// Si no me han dicho como devolver la respuesta, la devuelvo por el outStream
					((ServletResponse) this.rpcContext.response).getWriter().println(resPago.toXML());
				}
			} catch (IOException exc) {
				// Delivery failures are only logged; the answer is not retried or written to the
				// response.
				SysLog.logLine(10, "p72", "IF", "\r\n\r\n\tIOExcepcion al devolver el resultado de validacion a la Entidad Financiera!!!:\r\n" + exc.toString() + "\r\n\r\n\r\n");
			} catch (XOMarshallerException e) {
				SysLog.logLine(10, "p72", "IF", "\r\n\r\n\tError al transformar a xml el resultado de validacion para la Entidad Financiera:\r\n" + e.toString());
			}
		} else if ((xmlValidacionPago == null) && (xmlResultadoPago != null)) {
			ResultadoOperacion resPago = null;
			
			try {
				// Same ISO-8859-1 declaration prefix as in the validation branch; the prefixed
				// text, not the raw parameter, is what finalizePago receives.
				String xmlConCabecera = "<?xml version='1.0' encoding='ISO-8859-1'?>" + xmlResultadoPago;
				SysLog.logLine(30, "p72", "IF", "\r\n\r\n\tRESULTADO DEL PAGO recibido de la Entidad Financiera:\r\n" + xmlConCabecera + "\r\n\r\n\r\n");
				
				ResultadoPago resultado = (ResultadoPago) Constants.XOMARSHALLER.getObject(new ByteArrayInputStream(xmlConCabecera.getBytes(StandardCharsets.ISO_8859_1)));
				// A non-empty broken-rule list rejects the result with code 203 and skips
				// finalizing; a null list counts as empty.
				List brokenRules = resultado.getBrokenRules();
				if ((brokenRules != null) && (brokenRules.size()>0)) {
					SysLog.logLine(10, "p72", "IF", "\r\n\r\nEl resultado de pago recibido de la entidad financiera no es valido:\r\n" + AbstractPagoObj.getBrokenRulesAsString(brokenRules));
					resPago = new ResultadoOperacion(false, 203, AbstractPagoObj.getBrokenRulesAsString(brokenRules));
					SysLog.logLine(30, "p72", "IF", "XML devuelto a la Entidad Financiera despues de recibir el resultado del pago:\r\n" + resPago.toXML());
				} else {
					PagoSLHome pagoSLHome = (PagoSLHome) Constants.ejbLocator.getHome(Constants.PAGOSL_JNDIName, PagoSLHome.class);
					// finalizePago runs before the return URL is looked up or contacted; the
					// PagoVO it returns supplies the gateway instance, states and entity used
					// below.
					PagoVO pago = pagoSLHome.create().finalizePago(resultado.protocolo.pagoID, resultado.resultado, xmlConCabecera);
					
					System.out.println("A  obtener la URL de VUELTA..............");
					String urlVuelta = null;					
					// The return URL is resolved in steps: gateway instance from the stored
					// payment, then emitter and suffix, both derived from the emitter code the
					// entity sent, then that suffix's application entry. Any missing step leaves
					// urlVuelta null.
					ConfigInstanciaPasarela cip = (ConfigInstanciaPasarela) Constants.CONFIG_PASARELAS.get(pago.instanciaPasarela);					
					if (cip!=null) {
						String emisor = Emisor.getEmisor(resultado.datosOperacion.codigoEmisor);
						String sufijo = Emisor.getSufijo(resultado.datosOperacion.codigoEmisor);
						ConfigSufijo cs = cip.getConfiguracionSufijo(emisor, sufijo);
						if ((cs!=null)&&(cs.aplicacion!=null)) {
							urlVuelta = cs.aplicacion.urlVueltaResultadoPago;
						}
					}
					System.out.println("urlVuelta=" + urlVuelta);
					
					if (urlVuelta != null) {
						SysLog.logLine(30, "p72", "IF","\r\nEnviando resultado del pago a la aplicacion departamental: " + urlVuelta + "\r\n\r\n");
						BaseNetRequest httpRequest = null;
						if (urlVuelta.startsWith("http://")) {
							httpRequest = new HttpRequest(urlVuelta);
						} else if (urlVuelta.startsWith("https://")) {
							httpRequest = new HttpsRequest(urlVuelta);
						} else {
							SysLog.logLine(10, "p72", "IF", "Exception!!!!\r\nError al devolver el resultado del pago a la aplicacion departamental. La url de resultado no es correcta: '" + urlVuelta + "'");
						}
						// Before forwarding, the SIPCA state, payment state and financial entity
						// in the received XML are replaced with the values held in the stored
						// payment, so the departmental application receives the stored values.
						resultado.estadoSIPCA = new EstadoSIPCA(pago.estadoSIPCA);
						resultado.estadoPago = new EstadoPago(pago.estado);						
						resultado.datosOperacion.entidadFinanciera = new EntidadFinanciera(pago.entidadFinanciera);
						
						SysLog.logLine(30, "p72", "IF", 
							"Servlet de escucha de la aplicacion departamental: " + urlVuelta + 
							"\r\nXML de resultado de pago devuelto a la aplicacion departamental:\r\n" + resultado.toXML());
						
						// With an unrecognised scheme the result is logged but not sent, and the
						// entity still receives the success acknowledgement below.
						if (httpRequest != null) {
							httpRequest.putParameter(RequestParams.XMLRESULTADO, resultado.toXML());
							httpRequest.sendUsingPost();
						}
					} else {
						SysLog.logLine(10, "p72", "IF", "No se encuentra la configuración del emisor: '" + resultado.datosOperacion.codigoEmisor + "' devuelto por la entidad financiera.");
					}					
					// Success is reported to the entity with code -1 whether or not a return URL
					// was found or the POST was attempted.
					resPago = new ResultadoOperacion(true,-1,"El resultado de la operacion se ha recibido y procesado correctamente");
				}
			} catch (XOMarshallerException exc) {
				SysLog.logLine(10, "p72", "IF", "\r\n\r\n\tError al parsear el resultado del pago:\r\n" + xmlResultadoPago + "\r\n\r\n" + exc.toString());
				resPago = new ResultadoOperacion(false, 203, "Error al parsear el xml de resultado de pago:\r\n" + exc.toString());
			} catch (IOException exc) {
				SysLog.logLine(10, "p72", "IF", "\r\n\r\n\tError al enviar el resultado del pago a la aplicacion departamental:\r\n" + exc.toString());
				resPago = new ResultadoOperacion(false, 203, "Error de comunicaciones al procesar el resultado de pago:\r\n" + exc.toString());
			} catch (Exception e) {
				SysLog.logLine(10, "p72", "IF", "\r\n\r\n\tError en el Interfaz Financiero:\r\n" + e.toString());
				resPago = new ResultadoOperacion(false, 203, "Error desconocido al procesar el resultado de pago:\r\n" + e.toString());
			}
			
			try {
				// Each handled path above leaves resPago set, so the acknowledgement is printed,
				// flushed and the writer closed in every case that reaches here.
				PrintWriter w = ((ServletResponse) this.rpcContext.response).getWriter();
				w.print(resPago.toXML());
				w.flush();
				w.close();
			} catch (IOException exc) {
			} catch (XOMarshallerException e) {
				SysLog.logLine(10, "p72", "IF", "\r\n\r\n\tError al transformar a xml el resultado de la operacion para la Entidad Financiera:\r\n" + e.toString());
			}
		} else {
			// With neither or both parameters, nothing is parsed and no body is written; this log
			// line is the only effect.
			SysLog.logLine(10, "p72", "IF", "\r\n\r\nSe ha llamado al Inferfaz Financiero y no se ha pasado un xml para validar o un xml de resultado de pago!!!\r\n\r\n\r\n");
		}

		return null;
	}
}
