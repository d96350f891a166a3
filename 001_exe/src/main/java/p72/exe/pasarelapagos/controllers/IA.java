/*
 * Acts as the payment gateway's RPC entry point: outside applications and the citizen's browser
 * call its methods to create, cancel or query payments, or to send direct-debit orders. Incoming
 * XML is parsed into payment objects, work is delegated to the payment session bean (or the entity
 * bean for queries), and each method's ResultadoOperacion or ResultadoPago is written back as
 * ISO-8859-1 XML on the response. newPagoCSB builds a request from form fields, runs it through
 * newPeticionPago, then redirects the browser with the computed payment id so that service() can
 * load it and forward to the gateway JSP. State is shared through rpcContext: the request, the
 * response writer, the target page and the session attribute PRESENTACION_PAGO.
 */
package p72.exe.pasarelapagos.controllers;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.CreateException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import p01.exe.ejie.ejb.ServiceLocatorException;
import p01.exe.ejie.mapping.xo.XOMarshallerException;
import p01.exe.ejie.rpcdispatcher.RPCContext;
import p01.exe.ejie.rpcdispatcher.RPCException;
import p01.exe.ejie.rpcdispatcher.RPCExec;
import p01.exe.ejie.util.BrokenRules;
import p01.exe.ejie.util.SysLog;
import p01.exe.ejie.xmlproperties.XMLProperties;

import p72.exe.common.Constants;
import p72.exe.ejb.pago.PagoCMP;
import p72.exe.ejb.pago.PagoCMPHome;
import p72.exe.ejb.pago.PagoEJBException;
import p72.exe.ejb.pago.PagoPK;
import p72.exe.ejb.pago.PagoSLHome;
import p72.exe.ejb.pago.PagoVO;
import p72.exe.pasarelapagos.RequestAttrs;
import p72.exe.pasarelapagos.RequestParams;
import p72.exe.pasarelapagos.SessionAttrs;
import p72.exe.pasarelapagos.objects.AbstractPagoObj;
import p72.exe.pasarelapagos.objects.AnulacionPago;
import p72.exe.pasarelapagos.objects.ConceptoPeticionPago;
import p72.exe.pasarelapagos.objects.EstadoPago;
import p72.exe.pasarelapagos.objects.EstadoSIPCA;
import p72.exe.pasarelapagos.objects.OrdenDomiciliacion;
import p72.exe.pasarelapagos.objects.Pago;
import p72.exe.pasarelapagos.objects.PeticionPago;
import p72.exe.pasarelapagos.objects.Presentacion;
import p72.exe.pasarelapagos.objects.ResultadoOperacion;
import p72.exe.pasarelapagos.objects.ResultadoPago;
import p72.exe.pasarelapagos.objects.config.ConfigInstanciaPasarela;
import p72.exe.pasarelapagos.objects.config.ConfigSufijo;

/**
 * Extends RPCExec and works entirely through the inherited rpcContext. It holds no fields of its
 * own, so calls share state only through the request, response and session.
 */
public class IA extends RPCExec {

	public IA() {
	}

	/**
	 * Empty, so no per-instance setup is needed before the other methods are called.
	 */
	public void initialize(RPCContext context) throws RPCException {
	}


	//
	// ================================== SERVICE ======================================
	//

	public String service() throws RPCException {

		System.out.println("SERVICE IA");
		System.out.println("===========");

		// Hay que consultar la peticion de pago al ejb, para devolver un pago, y redireccionar el control al jsp
		// para mostrar el formulario
		String pagoOID = ((ServletRequest)super.rpcContext.request).getParameter(RequestParams.PAGOID);

		// Without the payment id nothing can be looked up, so the error is reported with code 102.
		if (pagoOID!=null) {
			try {

				SysLog.logLine(30,"p72","ia","\r\n\r\n\tMODULO IA: Recibida PETICION DE PAGO correspondiente al id='"+pagoOID +"' desde el navegador del ciudadano\r\n");

				PagoSLHome pagoSLHome = (PagoSLHome)Constants.ejbLocator.getHome(Constants.PAGOSL_JNDIName, PagoSLHome.class);
				// Creates a session bean and asks it to begin the payment with this id; the
				// returned PeticionPago holds the payment data and its presentation settings.
				PeticionPago peticionPago = pagoSLHome.create().beginPago(pagoOID);
				System.out.println(peticionPago.toXML());
				// The browser-side Pago is built from the request, then given the current HTTP
				// session id (a session is created if none exists) and a fixed operation number.
				Pago pago = new Pago(peticionPago);

				// se le coloca una id de sesion al pago y el numero de operacion
				pago.protocolo.sessionID = super.rpcContext.getSession(true).getId();
				pago.protocolo.numeroOperacion = "0001";
				SysLog.logLine(30,"p72","ia","\r\n\r\n\tXML de PAGO enviado al navegador del ciudadano para ser enviado a la Entidad Financiera:\r\n"+pago.toXML()+"\r\n");

				((ServletRequest)super.rpcContext.request).setAttribute(RequestAttrs.PAGO, pago);

				// Solo se guarda la presentacion del pago si no existe ya en sesion
				Presentacion present = (Presentacion)super.rpcContext.getSessionAttribute(SessionAttrs.PRESENTACION_PAGO);
				System.out.println(peticionPago.presentacion.toXML());
				// Only the first presentation is stored, so a language or instance already set in
				// the session (for example by newPagoCSB) is not overwritten.
				if (present==null)
					super.rpcContext.setSessionAttribute(SessionAttrs.PRESENTACION_PAGO, peticionPago.presentacion);

				// Forwards to the configured gateway JSP, which reads the Pago from the request
				// attribute set above.
				super.rpcContext.targetPage = XMLProperties.get("p72", "url/pasarela/jspPasarela");
			} catch (ServiceLocatorException sle) {
				// Failures are mapped to codes: 4 if the bean cannot be located, 3 for remote
				// errors, and 100 for anything else.
				super.rpcContext.throwRPCException(4, "Error al localizar el ejb de pago", sle);
			} catch (RemoteException re) {
				super.rpcContext.throwRPCException(3, "Error en el ejb de pago", re);
			} catch (Exception ex) {
				super.rpcContext.throwRPCException(100, "Error desconocido en el modulo IA", ex);
			}

		} else {
			SysLog.logLine(10,"p72","ia","\r\n\r\nSe ha realizado una peticion al modulo IA, pero no se ha enviado el ID del pago\r\n\r\n\r\n");
			super.rpcContext.throwRPCException(102, "Se ha realizado una peticion al modulo IA, pero no se ha enviado el ID del pago");
		}

		return null;
	}

	//
	// ================================= ordenDomiciliacion ====================================
	//

	public ResultadoOperacion ordenDomiciliacion(String xmlOrdenDomiciliacion) {
		ResultadoOperacion resultadoOperacion = null;

		// A null or empty XML gives a failed result with code 104, and no parsing is attempted.
		if(xmlOrdenDomiciliacion!=null && xmlOrdenDomiciliacion.length()>0) {
			SysLog.logLine(30,"p72","IA","\r\n\r\n\tORDEN DE DOMICILIACION recibida de una aplicacion departamental\r\n"+xmlOrdenDomiciliacion);
			try {
				// An ISO-8859-1 XML declaration is prepended and the string is encoded with the
				// same charset, so the parser and the bytes agree on accented characters. The
				// caller's XML therefore must not carry its own declaration, because a second one
				// would make the document invalid.
				OrdenDomiciliacion orden = (OrdenDomiciliacion)Constants.XOMARSHALLER.getObject(new ByteArrayInputStream(("<?xml version='1.0' encoding='ISO-8859-1'?>" + xmlOrdenDomiciliacion).getBytes(StandardCharsets.ISO_8859_1)));
				List brokenRules = orden.getBrokenRules();
				// The order is only validated and acknowledged here and is not passed to the
				// payment bean. Broken rules give code 105 with the rules as text, and success
				// uses code -1.
				if (brokenRules.size()>0)
					resultadoOperacion = new ResultadoOperacion(false, 105, "Error al validar la orden de domiciliacion:\r\n"+AbstractPagoObj.getBrokenRulesAsString(brokenRules));
				else
					resultadoOperacion = new ResultadoOperacion(true, -1, "Orden de domiciliacion de la entidad '"+orden.entidad+"' recibida correctamente en la Pasarela de Pagos");
			} catch (XOMarshallerException xmex) {
				resultadoOperacion = new ResultadoOperacion(false, 1, "Error en el parseo del xml de orden de domiciliacion recibido: "+xmex.toString());
			}
		} else {
			resultadoOperacion = new ResultadoOperacion(false, 104, "No se ha recibido xml de orden de domiciliacion");
		}

		_escribirResultado(resultadoOperacion, "ordenDomiciliacion");
		return resultadoOperacion;
	}

	/**
	 * Writes the declaration plus the result XML, then flushes and closes the writer, so nothing
	 * can be written to the response afterwards. IO and marshalling failures are only logged, so
	 * the caller still returns its result object.
	 */
	private void _escribirResultado(ResultadoOperacion resultadoOperacion, String operacion) {
		try {
			PrintWriter out = ((ServletResponse)super.rpcContext.response).getWriter();
			out.print("<?xml version='1.0' encoding='ISO-8859-1'?>" + resultadoOperacion.toXML());
			out.flush();
			out.close();		
			SysLog.logLine(30,"p72","IA","\r\n\r\n\tResultado de la operacion '"+operacion+"()' en el interfaz IA:\r\n"+resultadoOperacion.toXML());
		} catch (IOException ioe) {
			SysLog.logLine(10,"p72","IA","No se pudo devolver el resultado de la operacion al departamento:\r\n"+ioe.toString());
		} catch (XOMarshallerException xmex) {
			SysLog.logLine(10,"p72","IA","No se pudo devolver el resultado de la operacion al departamento:\r\n"+xmex.toString());
		}
	}

	//
	// ================================= newPeticionPago ====================================
	//

	public ResultadoOperacion newPeticionPago(String codigo, String referencia, String identificacion, double importe, String xmlPeticionPago) {
		// Delegates with the default gateway instance "1".
		return newPeticionPago("1", codigo, referencia, identificacion, importe, xmlPeticionPago);	
	}

	public ResultadoOperacion newPeticionPago(String instance, String codigo, String referencia, String identificacion, double importe, String xmlPeticionPago) {
		System.out.println("IA.newPeticionPago");
		ResultadoOperacion resultadoOperacion = null;
		PeticionPago peticion = null;

		// Missing XML skips all processing and yields code 104.
		if(xmlPeticionPago!=null && xmlPeticionPago.length()>0) {
			SysLog.logLine(30,"p72","IA","\r\n\r\n\tPETICION DE PAGO recibida de una aplicacion departamental o del formulario de captura de datos del CSB\r\n"+xmlPeticionPago);

			xmlPeticionPago = "<?xml version='1.0' encoding='ISO-8859-1'?>" + xmlPeticionPago;
			try {
				peticion = (PeticionPago)Constants.XOMARSHALLER.getObject(new ByteArrayInputStream(xmlPeticionPago.getBytes(StandardCharsets.ISO_8859_1)));
				PagoSLHome pagoSLHome = (PagoSLHome)Constants.ejbLocator.getHome(Constants.PAGOSL_JNDIName, PagoSLHome.class);
				// The XML is passed to the bean with the declaration already prepended, because
				// the variable was reassigned above. The informarSIPCA flag is taken from the
				// parsed request.
				pagoSLHome.create().initializePago(instance, codigo, referencia, identificacion, importe, xmlPeticionPago, peticion.informarSIPCA);

				resultadoOperacion = new ResultadoOperacion(true, -1, "Peticion de Pago id='"+peticion.protocolo.pagoID+"' introducida correctamente en la Pasarela de Pagos");							
			} catch (XOMarshallerException xmex) {
				resultadoOperacion = new ResultadoOperacion(false, 1, "Error en el parseo del xml de peticion de pago recibido: "+xmex.toString());
			} catch (ServiceLocatorException sle) {
				resultadoOperacion = new ResultadoOperacion(false, 4, "Error al localizar el ejb de pago: "+sle.toString());				
			} catch (CreateException ce) {
				resultadoOperacion = new ResultadoOperacion(false, 5, "Error al crear el ejb de pago: "+ce.toString());				
			} catch (RemoteException re) {
				// The bean's own error may arrive wrapped in the RemoteException's detail. If it
				// is a PagoEJBException, its errorCode is reported; any other cause gets code 3.
				Throwable causa = re.detail;
				if(causa instanceof PagoEJBException) {
					int error = ((PagoEJBException)causa).errorCode;
					resultadoOperacion = new ResultadoOperacion(false, error, "Error en ejb de pago: "+re.toString());
				} else {
				    resultadoOperacion = new ResultadoOperacion(false, 3, "Error en ejb de pago: "+re.toString());				
				}
			} catch (PagoEJBException pe) {
				// A PagoEJBException thrown directly, not wrapped, keeps its own error code.
				resultadoOperacion = new ResultadoOperacion(false, pe.errorCode, "Error en ejb de pago: "+pe.toString());
			}
		} else {
			resultadoOperacion = new ResultadoOperacion(false, 104, "No se ha recibido xml de peticion de pago");
		}

		// Comprobamos si viene del CSB para NO devolver nada
		// Se comprueba con un parametro de nombre 'function' y valor 'newPagoCSB'
		if ((((ServletRequest)super.rpcContext.request).getParameter("function")!=null) && ((ServletRequest)super.rpcContext.request).getParameter("function").equals("newPagoCSB") ) {
		} else {
			// The response is written only when the request's 'function' parameter is not
			// 'newPagoCSB'. In that flow newPagoCSB calls this method and then sets a redirect,
			// which needs a response that has not been written and closed.
			try {
				PrintWriter out = ((ServletResponse)super.rpcContext.response).getWriter();
				out.print("<?xml version='1.0' encoding='ISO-8859-1'?>" + resultadoOperacion.toXML());
				out.flush();
				out.close();
				SysLog.logLine(30,"p72","IA","\r\n\r\n\tResultado de la operacion 'newPeticionPago()' en el interfaz IA:\r\n"+resultadoOperacion.toXML());
			} catch (IOException ioe) {
				SysLog.logLine(10,"p72","IA","No se pudo devolver el resultado de la operacion al departamento:\r\n"+ioe.toString());
			} catch (XOMarshallerException xmex) {
				SysLog.logLine(10,"p72","IA","No se pudo devolver el resultado de la operacion al departamento:\r\n"+xmex.toString());
			}
		}
		// Clears any page forward because the answer is the raw XML written above; newPagoCSB sets
		// its own target after this call returns.
		super.rpcContext.targetPage = null;
		return resultadoOperacion;
	}

	//
	// ================================= anulacionPago ====================================
	//

	public ResultadoOperacion anulacionPago(String pagoID, String xmlAnulacionPago) {
		ResultadoOperacion resultadoOperacion = null;
		AnulacionPago anulacionPago = null;

		// Both the payment id and the cancellation XML are required. If either is missing the
		// result is code 104, and the message mentions only the XML.
		if((pagoID!=null && pagoID.length()>0) && (xmlAnulacionPago!=null && xmlAnulacionPago.length()>0)) {
			SysLog.logLine(30,"p72","IA","\r\n\r\n\tPETICION DE ANULACION DE PAGO recibida de una aplicacion departamental\r\n"+xmlAnulacionPago);

			xmlAnulacionPago = "<?xml version='1.0' encoding='ISO-8859-1'?>" + xmlAnulacionPago;
			try {
				anulacionPago = (AnulacionPago)Constants.XOMARSHALLER.getObject(new ByteArrayInputStream(xmlAnulacionPago.getBytes(StandardCharsets.ISO_8859_1)));
				PagoSLHome pagoSLHome = (PagoSLHome)Constants.ejbLocator.getHome(Constants.PAGOSL_JNDIName, PagoSLHome.class);
				// The bean cancels the payment identified by pagoID, not by any id inside the XML.
				// Error handling matches newPeticionPago: 1 parse, 4 locate, 5 create, 3 or the
				// bean's own code for bean errors.
				pagoSLHome.create().anularPago(pagoID, anulacionPago);

				resultadoOperacion = new ResultadoOperacion(true, -1, "Anulacion de Pago id='"+pagoID+"' anulado correctamente en la Pasarela de Pagos");							
			} catch (XOMarshallerException xmex) {
				resultadoOperacion = new ResultadoOperacion(false, 1, "Error en el parseo del xml de anulacion de pago recibido: "+xmex.toString());
			} catch (ServiceLocatorException sle) {
				resultadoOperacion = new ResultadoOperacion(false, 4, "Error al localizar el ejb de pago: "+sle.toString());				
			} catch (CreateException ce) {
				resultadoOperacion = new ResultadoOperacion(false, 5, "Error al crear el ejb de pago: "+ce.toString());				
			} catch (RemoteException re) {
				Throwable causa = re.detail;				
				if(causa instanceof PagoEJBException) {
					int error = ((PagoEJBException)causa).errorCode;					
					resultadoOperacion = new ResultadoOperacion(false, error, "Error en ejb de pago: "+re.toString());
				} else {
				    resultadoOperacion = new ResultadoOperacion(false, 3, "Error en ejb de pago: "+re.toString());				
				}
			} catch (PagoEJBException pe) {
				resultadoOperacion = new ResultadoOperacion(false, pe.errorCode, "Error en ejb de pago: "+pe.toString());
			}
		} else {
			resultadoOperacion = new ResultadoOperacion(false, 104, "No se ha recibido xml de anulacion de pago");
		}

		_escribirResultado(resultadoOperacion, "anulacionPago");

		super.rpcContext.targetPage = null;
		return resultadoOperacion;
	}

	//
	// ================================= newPagoCSB ====================================
	//

	/**
	 * newPagoCSB
	 *
	 * Este METODO es llamado cuando se introducen los datos en el formulario del CSB
	 *
	 * @param instance
	 * @param cif
	 * @param sufijo
	 * @param referencia
	 * @param identificacion
	 * @param importe
	 * @throws RPCException
	 */
	public void newPagoCSB(String instance, String cif, String sufijo, String referencia, String identificacion, String importe) throws RPCException {
		try {
			System.out.println("newpagoCSB");
			// An empty or missing instance falls back to "1", the same default used by the short
			// newPeticionPago overload.
			if (instance == null || instance.length() == 0)
				instance = "1";
			SysLog.logLine(30,"p72","ia","Nueva peticion de pago por CSB para los datos:\r\n\tInstancia: "+instance+"\r\n\tEmisor: "+cif+"\r\n\tSufijo: "+sufijo+"\r\n\tReferencia: "+referencia+"\r\n\tIdentificador: "+identificacion+"\r\n\tImporte: "+importe);
	
			// Chequeo de los datos de entrada del CSB
			if ((cif == null) || cif.length() == 0) 
				super.rpcContext.throwRPCException(112, "Los datos del CSB NO son validos");
			// Empty CSB fields are reported with code 112, except identificacion, which uses 105.
			// The amount check below also rejects values longer than 10 characters.
			if ((sufijo == null) || sufijo.length()==0)
				super.rpcContext.throwRPCException(112, "Los datos del CSB NO son validos");
			if ((referencia == null) || referencia.length() == 0)
				super.rpcContext.throwRPCException(112, "Los datos del CSB NO son validos");
			if ((identificacion == null) || identificacion.length() ==0)
				super.rpcContext.throwRPCException(105, "Los datos del CSB NO son validos");
			// el importe hay que testearlo
			if ((importe == null) || importe.length() == 0 || (importe.length()>10))
				super.rpcContext.throwRPCException(112, "Los datos del CSB NO son validos");

			// Configuration is resolved in two steps, gateway instance first, then CIF plus
			// suffix. Missing either one gives code 103.
			ConfigInstanciaPasarela config_instancia_pasarela = (ConfigInstanciaPasarela)Constants.CONFIG_PASARELAS.get(instance);
			// Identificamos al sufijo de la forma CIF-SUFIJO
			ConfigSufijo config_sufijo = (config_instancia_pasarela == null) ? null : config_instancia_pasarela.getConfiguracionSufijo(cif,sufijo);
			if (config_sufijo == null) {
				super.rpcContext.throwRPCException(103, "No se ha encontrado la configuracion del pago para el sufijo '"+sufijo+"'. Revisar la configuración del pago en la pasarela id='"+instance+"'");
			}
			PeticionPago peticionPago = new PeticionPago(config_sufijo);							

			// The issuer code joins CIF and suffix with a hyphen, e.g. cif "A1" and sufijo "001"
			// give "A1-001"; this code is also an input to the payment id.
			peticionPago.emisor.codigo = cif+"-"+sufijo;
			peticionPago.emisor.cif=cif;
			peticionPago.referencia  = referencia;
			peticionPago.identificacion = identificacion;

			// A decimal comma is accepted: "12,50" becomes "12.50" and parses to 12.5. Text that
			// is not a number raises NumberFormatException, which is reported as code 112.
			peticionPago.importe  = Double.parseDouble(importe.replace(',','.'));

			ConceptoPeticionPago conceptoPeticionPago = (ConceptoPeticionPago)peticionPago.conceptosPeticionPago.get(0);
			conceptoPeticionPago.importe = peticionPago.importe;
			conceptoPeticionPago.numeroLinea = 1;

			//Cambio de idioma si existe en sesion
			if(super.rpcContext.getSessionAttribute(SessionAttrs.PRESENTACION_PAGO) != null) {
				Presentacion present = (Presentacion)super.rpcContext.getSessionAttribute(SessionAttrs.PRESENTACION_PAGO);
				peticionPago.presentacion.idioma = present.idioma;
			}			

			// Guardo la instancia de la pasarela en la presentacion, para poder ponerla en sesion
			peticionPago.presentacion.instance = instance;
			// This presentation, now carrying the instance, replaces any presentation already in
			// the session; service() keeps it after the redirect because it stores one only when
			// none exists.
			super.rpcContext.setSessionAttribute(SessionAttrs.PRESENTACION_PAGO, peticionPago.presentacion);

			// The payment id is derived from issuer code, reference, identification and amount, so
			// the same four values always give the same id.
			peticionPago.protocolo.pagoID = PeticionPago.getPagoOID(peticionPago.emisor.codigo, peticionPago.referencia, peticionPago.identificacion, peticionPago.importe);
			// validar
			List brokenRules = peticionPago.getBrokenRules();
			if (brokenRules!=null && brokenRules.size()>0) {
				// The broken-rules list is cast to BrokenRules so it can be returned as XML with
				// code 105.
				super.rpcContext.throwRPCException(105, ((BrokenRules)brokenRules).toXML());
			}

			// The request goes back out as XML through the normal creation path. Because this call
			// runs inside the 'newPagoCSB' function, newPeticionPago writes no response.
			ResultadoOperacion resultadoOperacion = this.newPeticionPago(instance, peticionPago.emisor.codigo, peticionPago.referencia, peticionPago.identificacion, peticionPago.importe, peticionPago.toXML());
	        if (!resultadoOperacion.resultado)
				super.rpcContext.throwRPCException(resultadoOperacion.codigoResultado, "Error en el pago a traves de CSB:\r\n"+resultadoOperacion.toXML());

	        // Must follow newPeticionPago, which clears targetPage. The absolute redirect sends
	        // the browser to the configured RPC servlet with module ia, the computed pagoID and
	        // pagoCSB=true.
	        super.rpcContext.absoluteRedirect = true;
	        super.rpcContext.targetPage = XMLProperties.get("p72", "url/pasarela/rpcServlet") +
	        "?module=ia&pagoID=" + peticionPago.protocolo.pagoID + "&pagoCSB=true";
		} catch (XOMarshallerException xmexc) {
			// Failure to serialize the request to XML is reported with code 1.
			super.rpcContext.throwRPCException(1, "Error al parsear xml", xmexc);
		} catch (NumberFormatException nofe) {
			super.rpcContext.throwRPCException(112, "Los datos del CSB recibidos no son correctos");			
		}
		
	}
	
	//
	// ================================= getResultadoPago ====================================
	//

	public void getResultadoPago(String pagoID) {
		ResultadoPago resultadoPago = null;
		try {
			// Loads the payment entity by its primary key, then reads both its stored data and its
			// stored result XML.
			PagoCMPHome pagoCMPHome = (PagoCMPHome)Constants.ejbLocator.getHome(Constants.PAGOCMP_JNDIName, PagoCMPHome.class);
			PagoCMP pagoCMP = pagoCMPHome.findByPrimaryKey(new PagoPK(pagoID));
			PagoVO pagoVO = (PagoVO)pagoCMP.getData();
			String xmlResultadoPago = pagoCMP.loadXMLResultadoPago();
			
			// Only online OK and online NOK payments have a result XML to parse; any other state
			// returns an empty ResultadoPago. In every case the SIPCA and payment states are
			// copied from the stored data.
			if(pagoVO.getEstado().equals(EstadoPago.PAGO_ONLINE_OK) || pagoVO.getEstado().equals(EstadoPago.PAGO_ONLINE_NOK))
				resultadoPago = (ResultadoPago)Constants.XOMARSHALLER.getObject(new ByteArrayInputStream(xmlResultadoPago.getBytes(StandardCharsets.ISO_8859_1)));
			else
				resultadoPago = new ResultadoPago();
			resultadoPago.estadoSIPCA = new EstadoSIPCA(pagoVO.estadoSIPCA);
			resultadoPago.estadoPago = new EstadoPago(pagoVO.estado);

		} catch(Exception e) {
			// Any failure is written to the response as an exception element with the error text
			// in CDATA; IO errors while doing this are only logged.
			try {
				((ServletResponse)super.rpcContext.response).getWriter().println("<exception>\r\n<![CDATA[\r\n"+e.toString()+"\r\n]]>\r\n</exception>");
			} catch(IOException ioe) {
				SysLog.logLine(10,"p72","IA","\r\n\r\nImposible devolver el resultado de un pago a una aplicacion departamental. Error de io:\r\n"+ioe.toString());				
			}
		}
		
		// The same writer is reused, so the exception element, if one was written, is flushed and
		// closed here as well.
		try {
			PrintWriter out = ((ServletResponse)super.rpcContext.response).getWriter();
			// Si hubo un error ya se ha escrito la excepcion y no hay resultado que devolver
			if (resultadoPago != null)
				out.println(resultadoPago.toXML());
			out.flush();
			out.close();
		} catch (IOException ioe) {
			SysLog.logLine(10,"p72","IA","\r\n\r\nImposible devolver el resultado de un pago a una aplicacion departamental. Error de io:\r\n"+ioe.toString());			
		} catch (XOMarshallerException xomex) {
			SysLog.logLine(10,"p72","IA","\r\n\r\nError al transformar a xml el resultado de un pago para ser enviado a una aplicacion departamental:\r\n"+xomex.toString());			
		}
	}

	/**
	 * Computes the payment id from five parts, including the suffix, then runs the lookup above.
	 */
	public void getResultadoPago(String emisor, String sufijo, String referencia, String identificacion, double importe) {
		getResultadoPago(PeticionPago.getPagoOID(emisor, sufijo, referencia, identificacion, importe));
	}
}
