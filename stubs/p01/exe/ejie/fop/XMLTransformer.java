/*
 * Stand-in for the in-house framework (p01): XML through an XSL template into PDF (Apache FOP)
 * or into HTML (JAXP XSLT).
 */
package p01.exe.ejie.fop;

import java.io.File;
import java.io.OutputStream;
import java.io.Reader;

import javax.xml.transform.Result;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.fop.apps.FopFactory;
import org.apache.fop.apps.MimeConstants;

public class XMLTransformer {

    private static FopFactory fopFactory;

    private static synchronized FopFactory fopFactory() {
        if (fopFactory == null) {
            fopFactory = FopFactory.newInstance(new File(".").toURI());
        }
        return fopFactory;
    }

    public void getPDF(OutputStream out, Reader xml, File xsl) throws XMLTransformerException {
        try {
            transform(xml, xsl, new SAXResult(fopFactory().newFop(MimeConstants.MIME_PDF, out).getDefaultHandler()));
        } catch (XMLTransformerException e) {
            throw e;
        } catch (Exception e) {
            throw new XMLTransformerException("Error al generar el PDF con " + xsl + ": " + e, e);
        }
    }

    public void getHTML(OutputStream out, Reader xml, File xsl) throws XMLTransformerException {
        transform(xml, xsl, new StreamResult(out));
    }

    private void transform(Reader xml, File xsl, Result result) throws XMLTransformerException {
        try {
            TransformerFactory.newInstance().newTransformer(new StreamSource(xsl)).transform(new StreamSource(xml), result);
        } catch (Exception e) {
            throw new XMLTransformerException("Error al transformar el XML con " + xsl + ": " + e, e);
        }
    }
}
