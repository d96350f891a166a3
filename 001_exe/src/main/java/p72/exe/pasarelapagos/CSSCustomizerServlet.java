/*
 * Serves a stylesheet built for one payment gateway instance, named by the instance request
 * parameter. The template file, whose path comes from the p72 cssFile property, is read in full.
 * Its $-marked variables are replaced with the instance's font setting and color codes taken from
 * Constants.CONFIG_PASARELAS. processRequest writes the result as text/css. A missing or unknown
 * instance, or a failure reading the template, ends in a ServletException.
 */
package p72.exe.pasarelapagos;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import p01.exe.ejie.util.StringUtils;
import p01.exe.ejie.xmlproperties.XMLProperties;

import p72.exe.common.Constants;
import p72.exe.pasarelapagos.objects.config.Color;
import p72.exe.pasarelapagos.objects.config.ConfigInstanciaPasarela;

public class CSSCustomizerServlet extends HttpServlet {
    
    private ServletContext _application = null;
    
    /**
     * Map from instance id to CSS text, created by _getCSS on first use and shared by all requests
     * to this servlet object.
     */
    private Map _loadedCSS = null;
    
    public CSSCustomizerServlet() { }
    
    public void init(ServletConfig config) throws ServletException {
        super.init(config);
        _application = config.getServletContext();
    }
    
    public void destroy() { }
    
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        processRequest(request, response);
    }
    
    protected void doPost(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException {
        processRequest(request, response);
    }
    
    public String getServletInfo() {
        return "Servlet que personaliza hojas de estilo para la pasarela de pagos";
    }
    
    protected void processRequest(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        
        
        ServletOutputStream fout = response.getOutputStream();
        
        try {
            String css = _getCSS(request.getParameter(RequestParams.PASARELAINSTANCE));
            if (css != null) {
                response.setContentType("text/css");
                fout.println(css);
                fout.flush();
                fout.close();
            } else {
                // A null result covers three cases: a missing instance parameter, no gateway
                // configuration loaded, or an id not found in that configuration.
                throw new ServletException(new StringBuffer()
                        .append("No se puede obtener la CSS para esta instancia de la pasarela: ")
                        .append(request.getParameter(RequestParams.PASARELAINSTANCE)).toString());
            }
        } catch(IOException e) {
            // Any IOException from building or writing the CSS is reported as a template problem,
            // naming the configured path.
            throw new ServletException(new StringBuffer()
            .append("Error de IO, probablemente no se puede encontrar la plantilla de la CSS en: ")
            .append(XMLProperties.get("p72", "cssFile")).toString());
        }
    }
    
    /**
     * Returns null when instance is null or has no configuration; otherwise reads the template and
     * substitutes the instance's values.
     */
    private String _getCSS(String instance) 
    throws IOException {
        String css = null;
        
        if(instance == null){
            return null;
        }
        
        if(_loadedCSS == null) {
            _loadedCSS = new HashMap();
        }
        
        // The map is checked first; the template is read and personalised only when it holds no
        // entry for this instance.
        css = (String)_loadedCSS.get(instance);
        if(css == null) {
            Map pasarelas = Constants.CONFIG_PASARELAS;
            if(pasarelas != null) {
                ConfigInstanciaPasarela p = (ConfigInstanciaPasarela)pasarelas.get(instance);
                if(p != null) {
                    String cssFileString = XMLProperties.get("p72", "cssFile");
                    File cssFile = new File(cssFileString);
                    String cssCont = readCSSFile(cssFile);
                    Map personalizacion = new HashMap();
                    // Keys of this map are the template variable names: tipoLetra for the font,
                    // then each Color id. A Color whose id were tipoLetra would overwrite the font
                    // entry, since colors are put afterwards.
                    personalizacion.put("tipoLetra", p.tipoLetra);
                    // The ArrayList copy means iteration runs over a list detached from the colors
                    // map itself.
                    ArrayList colores = new ArrayList(p.colores.values());
                    Iterator it = colores.iterator();
                    while(it.hasNext()) {
                        Color c = (Color)it.next();
                        // For example, a Color with id fondo and code #FFFFFF makes the template
                        // variable fondo resolve to #FFFFFF.
                        personalizacion.put(c.id, c.code);
                    }
                    css = StringUtils.replaceVariableValues(cssCont, "$", personalizacion);
                }
            }            
        }
        
        return css;
    }
    
    /**
     * Reads the whole file into one string with no separators between lines, since readLine strips
     * line ends. A null file gives null, and the reader is closed in finally even when reading
     * fails.
     */
    public String readCSSFile(File cssFile) throws IOException {
        if(cssFile != null) {
            // A FileNotFoundException from this constructor is an IOException, so processRequest
            // reports it as a template problem.
            FileReader fr = new FileReader(cssFile);
            BufferedReader br = new BufferedReader(fr);
            try {
                StringBuffer sf = new StringBuffer("");
                String line = br.readLine();
                while(line != null) {
                    sf.append(line);
                    line = br.readLine();
                }
                return sf.toString();
            } finally {
                br.close();
            }
        } else {
            return null;
        }
    }
    
}
