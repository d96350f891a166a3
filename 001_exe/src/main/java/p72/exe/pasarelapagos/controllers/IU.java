/*
 * Serves a payment's liquidation document and records what follows from it. For a given payment
 * ID, service loads the stored payment request XML through the payment entity bean. It picks an
 * XSL template from the issuer's suffix configuration or from the p72 XML properties, and renders
 * it as PDF or HTML straight into the servlet response. Unless the action is a preview, it then
 * registers the payment as off-line through the payment session bean and posts a result XML to the
 * departmental application's return URL. gotoEntidadFinanciera handles the on-line route: it
 * records the payment against a financial entity and answers with an HTML fragment holding that
 * entity's payment URL, for a script in the parent frame.
 */
package p72.exe.pasarelapagos.controllers;

import java.rmi.RemoteException;

import javax.servlet.ServletOutputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import p01.exe.ejie.ejb.ServiceLocatorException;
import p01.exe.ejie.fop.XMLTransformer;
import p01.exe.ejie.fop.XMLTransformerException;
import p01.exe.ejie.net.BaseNetRequest;
import p01.exe.ejie.net.HttpRequest;
import p01.exe.ejie.net.HttpsRequest;
import p01.exe.ejie.rpcdispatcher.RPCContext;
import p01.exe.ejie.rpcdispatcher.RPCException;
import p01.exe.ejie.rpcdispatcher.RPCExec;
import p01.exe.ejie.util.SysLog;
import p01.exe.ejie.xmlproperties.XMLProperties;

import p72.exe.common.Constants;
import p72.exe.ejb.pago.PagoCMP;
import p72.exe.ejb.pago.PagoCMPHome;
import p72.exe.ejb.pago.PagoPK;
import p72.exe.ejb.pago.PagoSL;
import p72.exe.ejb.pago.PagoSLHome;
import p72.exe.ejb.pago.PagoVO;
import p72.exe.pasarelapagos.RequestParams;
import p72.exe.pasarelapagos.SessionAttrs;
import p72.exe.pasarelapagos.objects.DatosOperacion;
import p72.exe.pasarelapagos.objects.Emisor;
import p72.exe.pasarelapagos.objects.EstadoPago;
import p72.exe.pasarelapagos.objects.EstadoSIPCA;
import p72.exe.pasarelapagos.objects.InetAddr;
import p72.exe.pasarelapagos.objects.Mensaje;
import p72.exe.pasarelapagos.objects.Presentacion;
import p72.exe.pasarelapagos.objects.Protocolo;
import p72.exe.pasarelapagos.objects.ResultadoPago;
import p72.exe.pasarelapagos.objects.config.ConfigEntidadFinanciera;
import p72.exe.pasarelapagos.objects.config.ConfigInstanciaPasarela;
import p72.exe.pasarelapagos.objects.config.ConfigSufijo;

public class IU
extends RPCExec
{

	public void initialize(RPCContext rpcContext)
		throws RPCException
	{
	}

	/**
	 * Every path that completes returns null; the real output is the document written to the
	 * response stream, which is closed once the document is written.
	 */
	public String service()
		throws RPCException
	{
		// Recupero los parámetros necesarios para hacer la llamada al modulo IU
		String pagoID = ((ServletRequest)super.rpcContext.request).getParameter(RequestParams.PAGOID);
		String formatoLiquidacion = ((ServletRequest)super.rpcContext.request).getParameter(RequestParams.FORMATO_LIQUIDACION);
		String accion = ((ServletRequest)super.rpcContext.request).getParameter(RequestParams.ACCION);
		
		// All three parameters are required, and an empty string counts as missing; a gap is
		// reported as error 301 before anything is looked up.
		if( (pagoID == null || pagoID.length()==0) || (formatoLiquidacion == null || formatoLiquidacion.length()==0) ||
		    (accion == null || accion.length()==0) )
			super.rpcContext.throwRPCException(301,"Error en los parametros de llamada al modulo IU");

		// The format is matched ignoring case, so 'pdf' and 'Html' are both accepted.
		if( (!formatoLiquidacion.equalsIgnoreCase("PDF")) && (!formatoLiquidacion.equalsIgnoreCase("HTML")) )
			super.rpcContext.throwRPCException(301,"Error en los parametros -formatoLiquidacion- de llamada al modulo IU");

		// Only three actions are recognised; showInfo and printLiquidacion both go on to register
		// an off-line payment, while previewLiquidacion only renders.
		if( (!accion.equalsIgnoreCase("showInfo")) && 
			(!accion.equalsIgnoreCase("printLiquidacion")) &&
			(!accion.equalsIgnoreCase("previewLiquidacion")) )
			super.rpcContext.throwRPCException(301,"Error en los parametros -action- de llamada al modulo IU");

		SysLog.logLine(30,"p72","IU","\r\n\r\n"+
			"Service() del m\u00f3dulo IU. \r\n"+
			"\tPagoID='"+pagoID+"'\r\n"+
			"\tFormatoLiquidacion='"+formatoLiquidacion+"'\r\n"+
			"\tAccion='"+accion+"'\r\n"
		);

		// Locator failures are mapped to error 4 and remote bean failures to error 3 in the catch
		// blocks below.
		try
		{
			// Obtengo el objeto remoto a partir del objeto home.
			PagoCMP pago = ((PagoCMPHome)Constants.ejbLocator.getHome(Constants.PAGOCMP_JNDIName,PagoCMPHome.class)).findByPrimaryKey(new PagoPK(pagoID));

			PagoVO pagoVO = (PagoVO)pago.getData();
			// The request XML is loaded apart from getData and stored on the value object, because
			// it is the input of the XSL transformation.
			pagoVO.xmlPeticionPago = pago.loadXMLPago(); 

			// A missing or empty XML skips all rendering and is reported as error 303.
			if(pagoVO.xmlPeticionPago!=null && pagoVO.xmlPeticionPago.length()>0)
			{
				// Configuration is keyed by the gateway instance stored on the payment; an unknown
				// instance leaves sufijo null and leads to error 500 below.
				ConfigInstanciaPasarela config = (ConfigInstanciaPasarela)Constants.CONFIG_PASARELAS.get(pagoVO.instanciaPasarela);

				ConfigSufijo sufijo = null;
				// Emisor splits the stored issuer value into issuer and suffix, and that pair
				// selects the suffix configuration.
				if (config != null)
					sufijo =  config.getConfiguracionSufijo(Emisor.getEmisor(pagoVO.emisor),Emisor.getSufijo(pagoVO.emisor));

				if(sufijo==null)
						super.rpcContext.throwRPCException(500,"No se encuentra la url de vuelta a la aplicaci\u00f3n departamental en la configuraci\u00f3n del sufijo: '"+Emisor.getSufijo(pagoVO.emisor)+"'.");
				
				//Obtengo la plantilla en funcion de los parametros del request.
				String rutaPlantilla = null;
				// The session presentation matters only for the PDF preview: without it, the
				// preview template falls back to the p72 properties.
				Presentacion presentacion = (Presentacion) super.rpcContext.getSessionAttribute(SessionAttrs.PRESENTACION_PAGO);
				if(formatoLiquidacion.equalsIgnoreCase("PDF"))
				{
					// A printed PDF uses the Castellano URL of the suffix's 'pdf' template, or
					// liquidacion/plantillasXSL/pdf when the suffix defines no templates.
					if(!accion.equalsIgnoreCase("previewLiquidacion"))
					{	
						if( sufijo.liquidacion !=null && sufijo.liquidacion.plantillasLiquidacion!=null)
								rutaPlantilla = ((InetAddr)sufijo.liquidacion.plantillasLiquidacion.get("pdf")).urlCastellano;
						else
							rutaPlantilla = XMLProperties.get("p72","liquidacion/plantillasXSL/pdf");
					}
					else
					{
						// A preview reads the Euskera URL of the 'pdfPreview' entry, and needs
						// both a presentation in session and suffix templates.
						if (presentacion != null && sufijo.liquidacion !=null && sufijo.liquidacion.plantillasLiquidacion!=null)
								rutaPlantilla = ((InetAddr)sufijo.liquidacion.plantillasLiquidacion.get("pdfPreview")).urlEuskera;
						else{
							rutaPlantilla = XMLProperties.get("p72","liquidacion/plantillasXSL/pdfPreview");
						}
					}
				}
				else if(formatoLiquidacion.equalsIgnoreCase("HTML"))
				{
					// Unlike the PDF branches, HTML also checks that an 'html' entry exists before
					// it uses the suffix template; otherwise the properties path is used.
					if( sufijo.liquidacion !=null && sufijo.liquidacion.plantillasLiquidacion!=null && sufijo.liquidacion.plantillasLiquidacion.get("html")!=null)
							rutaPlantilla = ((InetAddr)sufijo.liquidacion.plantillasLiquidacion.get("html")).urlCastellano;
					else
						rutaPlantilla = XMLProperties.get("p72","liquidacion/plantillasXSL/html");
				}
				System.out.println("======================PRINT LIQUIDACION================");

				//El XML
				java.io.BufferedReader xml = new java.io.BufferedReader(new java.io.StringReader(pagoVO.xmlPeticionPago));
				//La plantilla
				java.io.File xsl = new java.io.File(rutaPlantilla);
				//Generamos el pdf
		        XMLTransformer xmlt = new XMLTransformer();

		        if(formatoLiquidacion.equalsIgnoreCase("PDF"))
				{
					System.out.println("Obtener el pdf..........");
					((ServletResponse)super.rpcContext.response).setContentType("application/pdf");
					java.io.OutputStream out = ((ServletResponse)super.rpcContext.response).getOutputStream();
					// The PDF is written into the servlet stream, which is then closed, so the
					// browser gets the document before any payment registration below.
					xmlt.getPDF(out,xml,xsl);
					out.close();
				    System.out.println("out close......");
		        }
		        else
		        {
					((ServletResponse)super.rpcContext.response).setContentType("text/html");
					java.io.OutputStream out = ((ServletResponse)super.rpcContext.response).getOutputStream();
					xmlt.getHTML(out,xml,xsl);
					out.close();
				}            

		        System.out.println("==================END PRINT LIQUIDACION================");
		        // A preview stops here: no off-line payment is recorded and nothing is sent to the
		        // departmental application.
		        if(accion.equalsIgnoreCase("previewLiquidacion")){return null;}

				/* A partir de este punto la logica depende de la accion sobre la liquidacion */
				if(accion.equalsIgnoreCase("printLiquidacion"))
	           	 	SysLog.logLine(30,"p72","IU","\r\n\r\n"+
	           	 		"El ciudadano se imprime la liquidaci\u00f3n para pagar en una Entidad Financiera"+
	           	 		"\r\n\r\n"
	           	 	);
	           	else
	           	 	SysLog.logLine(30,"p72","IU","\r\n\r\n"+
			 	 		"El ciudadano comprueba los datos de la liquidaci\u00f3n"+
			 	 		"\r\n\r\n"
			 	 	);
			 	
	           	//Obtiene la interfaz al bean Session ...
				PagoSL pagoSL = ((PagoSLHome)Constants.ejbLocator.getHome(Constants.PAGOSL_JNDIName,PagoSLHome.class)).create();

				//Obtengo el resultado del pago
				pagoVO = pagoSL.pagarOffLine(pagoID);
		       
		       String urlVueltaAplicacionDepartamental = null;
		       // sufijo was already checked above, but the application block and its return URL
		       // are optional.
		       if(sufijo!=null && sufijo.aplicacion!=null && sufijo.aplicacion.urlVueltaResultadoPago != null)
			       urlVueltaAplicacionDepartamental = sufijo.aplicacion.urlVueltaResultadoPago;
		       
		       if(urlVueltaAplicacionDepartamental!=null)
		       {
			       SysLog.logLine(30,"p72","IF","\r\nEnviando resultado del pago a la aplicacion departamental: "+urlVueltaAplicacionDepartamental+"\r\n\r\n");
		       
			       BaseNetRequest net = null;
		       		if(urlVueltaAplicacionDepartamental.startsWith("http://"))
				   		net = new HttpRequest(urlVueltaAplicacionDepartamental);
		       		else if(urlVueltaAplicacionDepartamental.startsWith("https://"))
				   		net = new HttpsRequest(urlVueltaAplicacionDepartamental);
				   	else
				   		SysLog.logLine(10,"p72","IF",
				   			"Exception!!!!\r\nError al devolver el resultado del pago a la aplicacion departamental. "+
				   			"La url de resultado no es correcta: '"+urlVueltaAplicacionDepartamental+"'"
				   		);
				   		
					//Mapping
		       		ResultadoPago resultadoPago = new ResultadoPago(true);
		       		// The amount is sent as its plain decimal string, e.g. an importe of 1250
		       		// becomes "1250".
		       		resultadoPago.datosOperacion = new DatosOperacion(pagoVO.emisor,pagoVO.referencia,pagoVO.identificacion,Long.toString(pagoVO.importe));
		       		resultadoPago.protocolo      = new Protocolo();
		       		resultadoPago.protocolo.pagoID     = pagoVO.pagoOID;
		       		resultadoPago.protocolo.sessionID  = super.rpcContext.getSession(true).getId();
		       		resultadoPago.mensajes = new java.util.ArrayList();
		       		resultadoPago.mensajes.add(new Mensaje("Emitida liquidacion","E_Emitida liquidacion"));

		       		// pagoVO now holds the payment returned by pagarOffLine, so both states
		       		// reflect the off-line registration and not the payment as first loaded.
		       		resultadoPago.estadoSIPCA  = new EstadoSIPCA(pagoVO.estadoSIPCA);
		       		resultadoPago.estadoPago   = new EstadoPago(pagoVO.estado);

					//Lo enviamos a la aplicacion departamental
					SysLog.logLine(30,"p72","IF",
						"XML de resultado de pago devuelto a la aplicacion departamental:\r\n"+
						resultadoPago.toXML()
					);

				   	if(net!=null)
				   	{
				   		// The whole result XML travels as a single POST form parameter named
				   		// xmlResultadoPago.
				   		net.putParameter("xmlResultadoPago",resultadoPago.toXML());
				   		net.sendUsingPost();
				   	}
				}
		       else
		       {
	       	 		// A suffix with no return URL is only logged, and the off-line payment stays
	       	 		// registered.
	       	 		SysLog.logLine(10,"p72","IF",
	       	 			"No se encuentra la url de vuelta a la aplicaci\u00f3n "+
	       	 			"departamental en la configuraci\u00f3n del sufijo: '"+Emisor.getSufijo(pagoVO.emisor)+"'."
	       	 		);
		       }
		   	}
		   	else
		   	   	super.rpcContext.throwRPCException(303,"No se ha podido recuperar el XML del pago desde la Base de Datos");
		}
		catch(XMLTransformerException e)
		{
			SysLog.logLine(10,"p72","IU",
			 		"\r\n\r\nError al generar el impreso de liquidacion:\r\n"+
			 		e.toString()
			 	);
	   		// Template or transformation failures are logged and reported as 302 with the
	   		// exception text.
	   		super.rpcContext.throwRPCException(302,e.toString(),e);
	   	}
		catch(ServiceLocatorException e)
		{
	   		super.rpcContext.throwRPCException(4,"Error al localizar el ejb de pago",e);
	   	}
		catch(RemoteException e)
		{
	   		super.rpcContext.throwRPCException(3,"Error en el ejb de pago",e);
	   	}
	   	catch(java.io.IOException e)
	   	{
	   		// I/O failures, whether while writing the document or while posting the result, are
	   		// only logged; the method then returns null without an RPC error.
	   		SysLog.logLine(10,"p72","IF",
				"\r\n\r\n\tError al enviar el resultado del pago a la aplicacion departamental:\r\n"+
				e.toString()
			);
		}
	   	catch(Exception e)
	   	{
	   		// Any other exception becomes error 300.
	   		super.rpcContext.throwRPCException(300,"Error desconocido en el modulo IF",e);
	   	}

		return null;
	}

   	/**
   	 * Registers the payment as on-line with the chosen entity, then answers with an HTML fragment:
   	 * a div holding the URL the browser should go to, followed by a script that calls
   	 * parent.p72ppaExchanger.receiveCall().
   	 */
   	public void gotoEntidadFinanciera(String pagoID, String codigoEntidad, String codigoIdioma)
   		throws RPCException
   	{
   	SysLog.logLine(30,"p72","IU","\r\n\r\n"+
   		"El pago '"+pagoID+"' se va a efectuar de forma on-line en la entidad '"+codigoEntidad+"' y en el idioma "+codigoIdioma+"\r\n\r\n"
   	);
   	
 	 try
  	 {
		//Obtiene la interfaz al bean Session ...
		PagoSL pagoSLEJB = ((PagoSLHome)Constants.ejbLocator.getHome(Constants.PAGOSL_JNDIName,PagoSLHome.class)).create();

   		// Se registra el pago on-line
	  	pagoSLEJB.pagarOnLine(pagoID,codigoEntidad);
   		// By this point the payment is already registered with codigoEntidad, even if that code
   		// turns out below to be unknown.
   		ServletOutputStream salida = ((ServletResponse)super.rpcContext.response).getOutputStream();

	  	salida.println("<!-- Respuesta del servidor Exchanger -->\n");
		salida.println("<div id='p01exchangerServerResponse'>\n");
		ConfigEntidadFinanciera entidad = (ConfigEntidadFinanciera)Constants.CONFIG_ENTIDADES_FINANCIERAS.get(codigoEntidad);
		if(entidad != null)
		{
			// Obtengo la URL de pago de la entidad según el idioma
			InetAddr dir = (InetAddr) entidad.urls.get("pago");
			// The Castellano URL is chosen only when codigoIdioma equals the configured castellano
			// code, ignoring case; any other code gets the Euskera URL.
			salida.println(
				(codigoIdioma.equalsIgnoreCase(XMLProperties.get("p72","codigosIdioma/castellano")))?dir.urlCastellano:dir.urlEuskera
			);
		}
		else
		{
			SysLog.logLine(10,"p72","IU","Error:\r\n"+
		 		"Algun gracioso est\u00e1 intentando tocarnos las narices pasando un c\u00f3digo de entidad no valido");
			// An unknown entity code gets the site's contents folder URL, built from url/webRoot
			// plus paginasHTML/carpetaContenidos, so the fragment keeps the same shape.
			salida.println(XMLProperties.get("p72","url/webRoot")+XMLProperties.get("p72","paginasHTML/carpetaContenidos"));
		}
	    salida.println("</div>\n");
		salida.println("<script>parent.p72ppaExchanger.receiveCall();</script>\n");

	   	// The stream is flushed but not closed.
	   	salida.flush();
   	}
   	catch(Throwable e)
   	{
 		SysLog.logLine(10,"p72","IU","Error:\r\n"+
 			e.toString()
 		);
 		// Throwable is caught, so any failure, including one while writing the fragment, is logged
 		// and reported as error 300.
 		super.rpcContext.throwRPCException(300,"Error al registrar el pago on-line",e);
   	}
   	}
}
