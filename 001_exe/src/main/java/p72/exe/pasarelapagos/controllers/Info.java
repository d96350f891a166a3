/*
 * Returns the XML configuration of one suffix of a payment gateway instance. initialize runs the
 * shared Initializer before each call. service reads the instance, issuer CIF and suffix from the
 * request and passes them to getSufijoXML, which finds the suffix through
 * Constants.CONFIG_PASARELAS and writes it to the response as an ISO-8859-1 XML document.
 */
package p72.exe.pasarelapagos.controllers;

import java.io.PrintWriter;
import java.util.Map;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import p01.exe.ejie.rpcdispatcher.RPCContext;
import p01.exe.ejie.rpcdispatcher.RPCException;
import p01.exe.ejie.rpcdispatcher.RPCExec;
import p01.exe.ejie.util.SysLog;

import p72.exe.common.Constants;
import p72.exe.common.Initializer;
import p72.exe.common.InitializerException;
import p72.exe.pasarelapagos.RequestParams;
import p72.exe.pasarelapagos.objects.config.ConfigInstanciaPasarela;
import p72.exe.pasarelapagos.objects.config.ConfigSufijo;

public class Info extends RPCExec
{

	public void initialize(RPCContext rpcContext)
		throws RPCException
	{
		try
		{
			new Initializer().initialize();
		}
		catch(InitializerException inEx)
		{
			inEx.printStackTrace();
			// An initialization failure is reported with the Initializer's own error code.
			rpcContext.throwRPCException(inEx.getErrorCode(),"Error al cargar la configuracion de la pasarela",inEx);
		}
	}

	public String getSufijoXML(String instanciaPasarela, String emisorCIF, String sufijo)
		throws RPCException
	{
        try
        {
		SysLog.logLine(40,"p72","rpcDispatcher","Obteniendo INFO!!!!");
		PrintWriter out = ((ServletResponse)super.rpcContext.response).getWriter();

		Map pasarelas = Constants.CONFIG_PASARELAS;
		ConfigInstanciaPasarela pasarela = (ConfigInstanciaPasarela)pasarelas.get(instanciaPasarela);
		// An unknown instance or suffix leaves a null here, which the catch below turns into an
		// RPCException just like a write error.
		ConfigSufijo configCSB = pasarela.getConfiguracionSufijo(emisorCIF,sufijo);

		// The XML declaration is prepended to the suffix's own toXML output.
		out.print("<?xml version='1.0' encoding='ISO-8859-1'?>"+ configCSB.toXML());
		out.flush();
		out.close();

	return null;
	}
	catch(Exception ioEx)
	{
            	throw new RPCException("Error al escribir la salida del RPCDispatcher:\r\n"+ioEx.toString());
	}
	}


	/**
	* Método: service()
	*
	* Recoge los parámetros del request y escribe en la respuesta
	* el XML de configuración del sufijo.
	*/
	public String service()
		throws RPCException
	{
		String instanciaPasarela = ((ServletRequest)super.rpcContext.request).getParameter(RequestParams.PASARELAINSTANCE);
		String emisorCIF 	 = ((ServletRequest)super.rpcContext.request).getParameter(RequestParams.EMISORCIF);
		String sufijo 		 = ((ServletRequest)super.rpcContext.request).getParameter(RequestParams.SUFIJO);

		this.getSufijoXML(instanciaPasarela,emisorCIF,sufijo);
		// The returned string only describes the call; the actual reply is the XML already
		// written, with the writer closed.
		return "INFO:SERVLET:getSufijoXML(String instanciaPasarela,String emisorCIF, String sufijo)";
	}//service

}
