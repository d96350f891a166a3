/*
 * Handles the gateway's default RPC request in one of two ways. With refrescarPasarelas set to
 * true and a matching pwd, it reruns the Initializer to reload gateway configuration and writes a
 * confirmation page directly. Otherwise it stores a Presentacion in the session, with conformidad
 * set and the optional instance, then points the dispatcher at the gateway JSP with formCSB=true.
 */
package p72.exe.pasarelapagos.controllers;

import java.io.IOException;

import javax.servlet.ServletOutputStream;
import javax.servlet.ServletResponse;

import p01.exe.ejie.rpcdispatcher.RPCContext;
import p01.exe.ejie.rpcdispatcher.RPCException;
import p01.exe.ejie.rpcdispatcher.RPCExec;
import p01.exe.ejie.util.SysLog;
import p01.exe.ejie.xmlproperties.XMLProperties;

import p72.exe.common.Initializer;
import p72.exe.common.InitializerException;
import p72.exe.pasarelapagos.RequestParams;
import p72.exe.pasarelapagos.SessionAttrs;
import p72.exe.pasarelapagos.objects.Presentacion;

public class Default extends RPCExec {
    
    /**
     * Nothing is prepared here; service reads every value it needs from rpcContext on each call.
     */
    public void initialize(RPCContext context) throws RPCException {
    }
    
    public String service() throws RPCException {
        
        String refrescarPasarelas = super.rpcContext.getRequestParameter("refrescarPasarelas");
        String pwd = super.rpcContext.getRequestParameter("pwd");
        
        // REFRESCAR LA CACHÉ DE PASARELAS
        if ((refrescarPasarelas != null)
                && refrescarPasarelas.equalsIgnoreCase("true") && (pwd != null)
                && pwd.equalsIgnoreCase("CHANGE_ME")) {
            try {
                SysLog.logLine(40, "p72", "rpcDispatcher",
                        "Forzando inicializacion!!!!");
                // Reloading runs before any output, so an InitializerException leaves the response
                // unwritten and becomes an RPCException.
                new Initializer().initialize();
                ServletOutputStream fout = ((ServletResponse)super.rpcContext.response).getOutputStream();
                fout.println("<html><body>"
                        + "<h1>Todas las pasarelas se han recargado correctamente!!!!!</h1>"
                        + "</body></html>");
                fout.flush();
                fout.close();
                // No targetPage is set on this path; the response body is the HTML written above.
                return null;
            } catch(InitializerException e) {
                throw new RPCException("Error al inicializar la configuración de la pasarela:\r\n"
                        + e.getMessage());
            } catch(IOException e) {
                throw new RPCException("Error al escribir la salida del RPCDispatcher:\r\n"
                        + e.toString());
            }
        }
        
        // PÁGINA POR DEFECTO DE LA INDEX DE LA PASARELA
        Presentacion presentacion = new Presentacion();
        presentacion.conformidad = true;
        // Without the instance parameter, the Presentacion keeps whatever instance value its
        // constructor gives.
        if(super.rpcContext.getRequestParameter(RequestParams.PASARELAINSTANCE) != null) {
            presentacion.instance = super.rpcContext.getRequestParameter(RequestParams.PASARELAINSTANCE);
        }
        // The session attribute is replaced on every default request, dropping any earlier
        // presentation settings.
        super.rpcContext.setSessionAttribute(SessionAttrs.PRESENTACION_PAGO, presentacion);
        // Appends the query ?formCSB=true to the url/pasarela/jspPasarela property, so a property
        // value of /pasarela.jsp gives /pasarela.jsp?formCSB=true.
        super.rpcContext.targetPage = new StringBuffer()
        .append(XMLProperties.get("p72", "url/pasarela/jspPasarela"))
        .append("?").append(RequestParams.FORMULARIOCSB)
        .append("=").append("true").toString();
        return null;
    }
}
