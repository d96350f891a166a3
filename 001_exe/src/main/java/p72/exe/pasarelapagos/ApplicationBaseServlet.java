/*
 * Receives a payment result as XML in a request parameter, turns it into a ResultadoPago with the
 * shared XO marshaller and hands it to the subclass through recibirResultadoPago. GET and POST are
 * handled alike by one private method, which logs the raw XML first. A missing parameter is only
 * logged, and the request then ends without any response body being written. A marshalling or
 * subclass failure is logged and rethrown as a ServletException, so the container reports the
 * error.
 */
package p72.exe.pasarelapagos;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import p01.exe.ejie.mapping.xo.XOMarshallerException;
import p01.exe.ejie.util.SysLog;

import p72.exe.common.Constants;
import p72.exe.pasarelapagos.objects.ResultadoPago;

public abstract class ApplicationBaseServlet extends HttpServlet {
    
    private ServletContext _application = null;
    
    public void init(ServletConfig config) throws ServletException {
        super.init(config);
        _application = config.getServletContext();
    }
    
    /**
     * Called once per request with the unmarshalled result; any exception it throws is logged and
     * wrapped in a ServletException by _processRequest.
     */
    public abstract void recibirResultadoPago(ResultadoPago resultado);
    
    public void destroy() { }
    
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {
        _processRequest(request, response);
    }
    
    protected void doPost(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {
        _processRequest(request, response);
    }
    
    public String getServletInfo() {
        return "Servlet de aplicacion departamental que recoge los resultados de las operaciones de pago";
    }
    
    private void _processRequest(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        
        String xmlResultado = request.getParameter(RequestParams.XMLRESULTADO);
        
        // Logs the raw XML at level 40 before the null check, so a request with no parameter shows
        // null in this entry.
        SysLog.logLine(40, "p72", "AD",
                new StringBuffer()
                .append("\r\n\r\n\r\nServlet de escucha de la aplicacion departamental: XML Resultado de pago recibido:\r\n")
                .append(xmlResultado).append("\r\n\r\n\r\n").toString());
        
        // Comprobar que el xml no viene vacío
        if (xmlResultado == null) {
            SysLog.logLine(10, "p72", "AD",
                    "Error en el servlet departamental: No se ha recibido el XML de resultado de pago");
            return;
        }
        
        // Convertir el parámetro a un objeto ResultadoPago e invocar el método de la clase derivada
        ResultadoPago resultado = null;
        try {
            // The cast requires the XML to map to a ResultadoPago; any other object type raises
            // ClassCastException, which the general branch below catches.
            resultado = (ResultadoPago)Constants.XOMARSHALLER.getObject(xmlResultado);
            recibirResultadoPago(resultado);
        } catch(XOMarshallerException e) {
            SysLog.logLine(10, "p72", "AD", 
                    new StringBuffer()
            .append("El xml de resultado de pago recibido no es correcto:\r\n")
            .append(e.toString()).toString());
            throw new ServletException("El xml de resultado de pago recibido no es correcto:\r\n" 
                    + e.toString(), e);
        } catch(Exception e) {
            SysLog.logLine(10, "p72", "AD", 
                    new StringBuffer()
            .append("EXCEPTION!!!:\r\n")
            .append(e.toString()).toString());
            throw new ServletException("Error al procesar el resultado de pago recibido:\r\n" + e.toString(), e);
        }
    }
}
