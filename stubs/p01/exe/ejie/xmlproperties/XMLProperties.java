/*
 * Stand-in for the in-house framework (p01): application settings.
 * The settings of application "app" are the XML file app.xml on the classpath; a key is an XPath
 * below its root element, e.g. codigosEstadoPago/estadoPago[@cod='01']/castellano or .../@cod.
 */
package p01.exe.ejie.xmlproperties;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class XMLProperties {

    private static final Map DOCUMENTS = new HashMap();

    private static synchronized Document document(String app) {
        Document doc = (Document) DOCUMENTS.get(app);
        if (doc == null) {
            try (InputStream in = XMLProperties.class.getClassLoader().getResourceAsStream(app + ".xml")) {
                if (in == null) {
                    throw new IllegalStateException("No se encuentra el fichero de configuracion " + app + ".xml");
                }
                doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            } catch (IllegalStateException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException("Error al leer " + app + ".xml: " + e, e);
            }
            DOCUMENTS.put(app, doc);
        }
        return doc;
    }

    /** The text of the element or attribute named by key, trimmed; null when it is not there. */
    public static String get(String app, String key) {
        Document doc = document(app);
        try {
            Node node;
            synchronized (doc) {
                node = (Node) XPathFactory.newInstance().newXPath()
                        .evaluate("/*/" + key, doc, XPathConstants.NODE);
            }
            return (node == null) ? null : node.getTextContent().trim();
        } catch (Exception e) {
            throw new IllegalArgumentException("Clave de configuracion no valida '" + key + "': " + e, e);
        }
    }

    public static String getProperty(String app, String key) {
        return get(app, key);
    }

    public static String getString(String app, String key) {
        return get(app, key);
    }

    public static boolean getBoolean(String app, String key) {
        return Boolean.parseBoolean(get(app, key));
    }

    public static int getInt(String app, String key) {
        return Integer.parseInt(get(app, key));
    }
}
