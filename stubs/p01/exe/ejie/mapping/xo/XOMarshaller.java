/*
 * Stand-in for the in-house framework (p01): XML <-> object mapping, handed on to XStream.
 * The mapping file names the XML element of each class:
 *   <mapeo><clase nombre="paquete.Clase" elemento="elemento"/>...</mapeo>
 * Only public fields travel.
 */
package p01.exe.ejie.mapping.xo;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Modifier;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.XStreamException;
import com.thoughtworks.xstream.mapper.MapperWrapper;

public class XOMarshaller {

    private final XStream xstream;

    public XOMarshaller(File mappingFile) throws XOMarshallerException {
        xstream = new XStream() {
            protected MapperWrapper wrapMapper(MapperWrapper next) {
                return new MapperWrapper(next) {
                    public boolean shouldSerializeMember(Class definedIn, String fieldName) {
                        try {
                            return Modifier.isPublic(definedIn.getDeclaredField(fieldName).getModifiers());
                        } catch (Exception e) {
                            return super.shouldSerializeMember(definedIn, fieldName);
                        }
                    }
                };
            }
        };
        xstream.setMode(XStream.NO_REFERENCES);
        xstream.allowTypesByWildcard(new String[] {"p72.**"});
        try {
            NodeList clases = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(mappingFile)
                    .getElementsByTagName("clase");
            for (int i = 0; i < clases.getLength(); i++) {
                Element clase = (Element) clases.item(i);
                xstream.alias(clase.getAttribute("elemento"), Class.forName(clase.getAttribute("nombre")));
            }
        } catch (Exception e) {
            throw new XOMarshallerException("Error al cargar el fichero de mapeo " + mappingFile + ": " + e, e);
        }
    }

    public Object getObject(String xml) throws XOMarshallerException {
        try {
            return xstream.fromXML(xml);
        } catch (XStreamException e) {
            throw new XOMarshallerException("XML no valido: " + e.getMessage(), e);
        }
    }

    public Object getObject(InputStream xml) throws XOMarshallerException {
        try {
            return xstream.fromXML(xml);
        } catch (XStreamException e) {
            throw new XOMarshallerException("XML no valido: " + e.getMessage(), e);
        }
    }

    public String getXML(Object object) throws XOMarshallerException {
        try {
            return xstream.toXML(object);
        } catch (XStreamException e) {
            throw new XOMarshallerException("No se puede pasar a XML: " + e.getMessage(), e);
        }
    }
}
