/*
 * Holds settings read once when the class loads: database connection properties, the JNDI names of
 * the beans, a shared service locator and an XML-to-object marshaller built from a mapping file
 * named in the properties. Two configuration maps start null and are filled later by Initializer,
 * which uses the other fields here to find the beans and parse their stored XML.
 */
package p72.exe.common;

import java.io.File;
import java.util.Map;
import java.util.Properties;

import p01.exe.ejie.ejb.ServiceLocator;
import p01.exe.ejie.mapping.xo.XOMarshaller;
import p01.exe.ejie.mapping.xo.XOMarshallerException;
import p01.exe.ejie.sql.BDConnectionHelpper;
import p01.exe.ejie.util.SysLog;
import p01.exe.ejie.xmlproperties.XMLProperties;

public class Constants {
  /**
   * Connection properties looked up by application key and data source name at class load.
   */
  public static final Properties CONXPROPS = BDConnectionHelpper.obtainConnectionProperties("p72", "pasarelaPagos");
  
  
  public static final String PAGOSL_JNDIName = XMLProperties.get("p72", "ejb/pagoSL");
  
  public static final String PAGOCMP_JNDIName = XMLProperties.get("p72", "ejb/pagoCMP");
  
  public static final String ESTADISTICASCMP_JNDIName = XMLProperties.get("p72", "ejb/estadisticaCMP");
  
  public static final String SIPCACMP_JNDIName = XMLProperties.get("p72", "ejb/sipcaCMP");
  
  public static final String CONFIGINSTANCIAPASARELA_JNDIName = XMLProperties.get("p72", "ejb/configInstanciaPasarelaCMP");
  
  public static final String CONFIGENTIDAD_JNDIName = XMLProperties.get("p72", "ejb/configEntidadCMP");
  
  public static final String CONFIGSUFIJO_JNDIName = XMLProperties.get("p72", "ejb/configSufijoCMP");
  
  public static final String ENTIDADFINANCIERACMP_JNDIName = XMLProperties.get("p72", "ejb/configEntidadFinancieraCMP");
  
  /**
   * Null until Initializer.initialize assigns it; keyed by financial entity oid.
   */
  public static Map CONFIG_ENTIDADES_FINANCIERAS = null;
  
  /**
   * Null until Initializer.initialize assigns it, after CONFIG_ENTIDADES_FINANCIERAS; keyed by
   * gateway instance oid.
   */
  public static Map CONFIG_PASARELAS = null;
  
  public static final ServiceLocator ejbLocator = ServiceLocator.getInstance();
  
  public static XOMarshaller XOMARSHALLER = null;
  
  static {
    String xmlMapFile = XMLProperties.getProperty("p72", "XMLObjMapFile");
    SysLog.logLine(30, "p72", "Init", new StringBuffer().append("\r\nCargado fichero de mapeo XML-Objetos: ").append(xmlMapFile).toString());
    try {
      // If the mapping file cannot be loaded, the error is only logged and XOMARSHALLER stays
      // null, so the first getObject call in Initializer throws.
      XOMARSHALLER = new XOMarshaller(new File(xmlMapFile));
    } catch (XOMarshallerException xome) {
      SysLog.logLine(10, "p72", "Init", 
          new StringBuffer().append("\r\n\r\nError al inicializar el mapeador de xml de configuraciones:\r\n")
          .append(xome.toString())
          .append("\r\n\r\n").toString());
    } 
  }
}
