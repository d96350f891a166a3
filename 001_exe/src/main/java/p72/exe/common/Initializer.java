/*
 * Loads the payment gateway configuration from the database into Constants at server start.
 * WebLogic calls startup, which runs initialize; that fills the financial entity map first and
 * then the gateway instance map. Each loader asks a bean home for its rows, reads each row's XML
 * and turns it into a config object with the shared marshaller. The gateway loader nests two more:
 * for each gateway instance it loads that gateway's entities, and for each entity its suffixes,
 * attaching each inner map to the object above it. Failures become an InitializerException with a
 * numeric code and a message.
 */
package p72.exe.common;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import javax.ejb.FinderException;

import p01.exe.ejie.ejb.ServiceLocator;
import p01.exe.ejie.ejb.ServiceLocatorException;
import p01.exe.ejie.mapping.xo.XOMarshallerException;
import p01.exe.ejie.util.FifoMap;
import p01.exe.ejie.util.SysLog;

import p72.exe.ejb.config.entidad.ConfigEntidadCMP;
import p72.exe.ejb.config.entidad.ConfigEntidadCMPHome;
import p72.exe.ejb.config.entidadfinanciera.ConfigEntidadFinancieraCMP;
import p72.exe.ejb.config.entidadfinanciera.ConfigEntidadFinancieraCMPHome;
import p72.exe.ejb.config.instanciapasarela.ConfigInstanciaPasarelaCMP;
import p72.exe.ejb.config.instanciapasarela.ConfigInstanciaPasarelaCMPHome;
import p72.exe.ejb.config.sufijo.ConfigSufijoCMP;
import p72.exe.ejb.config.sufijo.ConfigSufijoCMPHome;
import p72.exe.pasarelapagos.objects.EntidadFinanciera;
import p72.exe.pasarelapagos.objects.config.ConfigEntidad;
import p72.exe.pasarelapagos.objects.config.ConfigEntidadFinanciera;
import p72.exe.pasarelapagos.objects.config.ConfigInstanciaPasarela;
import p72.exe.pasarelapagos.objects.config.ConfigSufijo;

import weblogic.common.T3ServicesDef;
import weblogic.common.T3StartupDef;

public class Initializer implements T3StartupDef {
  private T3ServicesDef _t3Services;
  
  public void setServices(T3ServicesDef services) {
    this._t3Services = services;
  }
  
  /**
   * Never throws: success and failure both come back as the returned text, and a failure also
   * prints its stack trace, so the caller learns of errors only from the string.
   */
  public String startup(String name, Hashtable args) {
    try {
      System.out.println("\r\n\r\n\r\np72Inicialización:INICIANDO CARGA.......");
      initialize();
      return "\r\n\r\n\r\np72:Inicialización>> INICIALIZACIÓN CORRECTA!!!!!\r\n\r\n\r\n\r\n";
    } catch (Exception e) {
      e.printStackTrace();
      return new StringBuffer().append("p72:Inicialización>> Error en la carga:\r\n").append(e.toString())
        .append("\r\n\r\n\r\n\r\n").toString();
    } 
  }
  
  /**
   * If loading the financial entities throws, the gateway map is never loaded and CONFIG_PASARELAS
   * keeps its earlier value.
   */
  public void initialize() throws InitializerException {
    Constants.CONFIG_ENTIDADES_FINANCIERAS = _loadDatosEntidadesFinancieras();
    Constants.CONFIG_PASARELAS = _loadDatosPasarelas();
  }
  
  /**
   * Returns financial entity configs keyed by oid and inserted in 'orden' order, or null when the
   * finder finds no rows; then checks that each id from EntidadFinanciera.getList() has an entry.
   */
  private Map _loadDatosEntidadesFinancieras() throws InitializerException {
    SysLog.logLine(30, "p72", "Init", "\r\nCargando datos de las entidades financieras.......");
    Map configEntidadesFinancieras = null;
    try {
      ServiceLocator.getInstance();
      ConfigEntidadFinancieraCMPHome home = (ConfigEntidadFinancieraCMPHome)Constants.ejbLocator.getHome(
          Constants.ENTIDADFINANCIERACMP_JNDIName, 
          ConfigEntidadFinancieraCMPHome.class);
      Collection entidades = home.findAll();
      if (entidades != null && entidades.size() > 0) {
        // Sized to the row count, so each 'orden' must lie between 1 and that count; with 3 rows
        // an orden of 0 or 4 throws an index error, which ends up as the 'unknown error' exception
        // with code 404.
        ConfigEntidadFinanciera[] entidadesPorOrden = new ConfigEntidadFinanciera[entidades.size()];
        ConfigEntidadFinanciera configEntidadFinan = null;
        String entidadFinanXML = null;
        ConfigEntidadFinancieraCMP entidadCMP = null;
        Iterator i = entidades.iterator();
        while (i.hasNext()) {
          entidadCMP = (ConfigEntidadFinancieraCMP)i.next();
          entidadFinanXML = entidadCMP.getConfigXML();
          // Each row's XML must unmarshal to a ConfigEntidadFinanciera; any other type fails the
          // cast and is reported as the 404 'unknown error'.
          configEntidadFinan = (ConfigEntidadFinanciera)Constants.XOMARSHALLER.getObject(entidadFinanXML);
          SysLog.logLine(30, "p72", "Init", 
              new StringBuffer().append("\tCargada Entidad Financiera '")
              .append(configEntidadFinan.oid).toString());
          SysLog.logLine(40, "p72", "Init", entidadFinanXML);
          // placed by its 1-based 'orden' so the map keeps that order
          entidadesPorOrden[configEntidadFinan.orden - 1] = configEntidadFinan;
        } 
        // Example: rows with orden 1, 2 and 2 fill slot 0, fill slot 1 twice so the last one wins,
        // and leave slot 2 null, giving a map of two entries against an array of three.
        configEntidadesFinancieras = new FifoMap();
        // A slot stays empty when two entities share an order number, and it is skipped.
        for (int j = 0; j < entidadesPorOrden.length; j++)
          if (entidadesPorOrden[j] != null)
            configEntidadesFinancieras.put(entidadesPorOrden[j].oid, entidadesPorOrden[j]); 
        // Sizes differ when two entities share an order number or an oid.
        if (entidadesPorOrden.length != configEntidadesFinancieras.size())
          SysLog.logLine(10, "p72", "Init", 
              "\r\n\r\n\r\n\r\n¡¡¡¡¡ EXISTEN DOS ENTIDADES FINANCIERAS CON EL MISMO NUMERO DE ORDEN, COMPRUEBA EL XML DE LAS ENTIDADES FINANCIERAS !!!!!!\r\n\r\n\r\n\r\n"); 
      } 
    } catch (FinderException fe) {
      // Each failure inside the try carries code 404; the completeness check below uses code 0.
      throw new InitializerException(404, "FinderException en el ejb de entidades financieras", fe);
    } catch (RemoteException re) {
      throw new InitializerException(404, "RemoteException en el ejb de entidades financieras", re);
    } catch (ServiceLocatorException sle) {
      throw new InitializerException(404, "ServiceLocator Exception en el ejb de entidades financieras", sle);
    } catch (XOMarshallerException xome) {
      throw new InitializerException(404, "Error en el parseo de XML de configuracion de una entidad financiera", xome);
    } catch (Exception e) {
      throw new InitializerException(404, "Error desconocido al cargar una entidad financiera", e);
    } 
    // This check sits outside the try, so its exception reaches the caller as thrown rather than
    // rewrapped with code 404; when no rows were found, any entity in the list makes it fail.
    Iterator i = EntidadFinanciera.getList().iterator();
    EntidadFinanciera entFinan = null;
    while (i.hasNext()) {
      entFinan = (EntidadFinanciera)i.next();
      if (configEntidadesFinancieras == null || configEntidadesFinancieras.get(entFinan.id) == null)
        throw new InitializerException(0, 
            new StringBuffer()
            .append("En la base de datos de la pasarela no se han definido todas las Entidades Financieras, falta oid='")
            .append(entFinan.id).append("'").toString()); 
    } 
    return configEntidadesFinancieras;
  }
  
  /**
   * Returns gateway instance configs keyed by oid, or null when there are no rows; a later row
   * with the same oid replaces an earlier one.
   */
  private Map _loadDatosPasarelas() throws InitializerException {
    SysLog.logLine(30, "p72", "Init", "\r\n\r\nCargando datos de las instancias de pasarelas de pagos.......");
    Map instanciasPasarelaPagos = null;
    try {
      Collection pasarelas = ((ConfigInstanciaPasarelaCMPHome)Constants.ejbLocator.getHome(
          Constants.CONFIGINSTANCIAPASARELA_JNDIName, 
          ConfigInstanciaPasarelaCMPHome.class)).findAll();
      if (pasarelas != null && pasarelas.size() > 0) {
        instanciasPasarelaPagos = new HashMap();
        ConfigInstanciaPasarela configInstPasarela = null;
        String pasarelaXML = null;
        ConfigInstanciaPasarelaCMP pasarelaCMP = null;
        Iterator i = pasarelas.iterator();
        while (i.hasNext()) {
          pasarelaCMP = (ConfigInstanciaPasarelaCMP)i.next();
          pasarelaXML = pasarelaCMP.getConfigXML();
          configInstPasarela = (ConfigInstanciaPasarela)Constants.XOMARSHALLER.getObject(pasarelaXML);
          SysLog.logLine(30, "p72", "Init", 
              new StringBuffer().append("\tCargados datos de la instancia id='")
              .append(configInstPasarela.oid).append("'").toString());
          SysLog.logLine(40, "p72", "Init", pasarelaXML);
          // Runs once per gateway instance, each time with a new home lookup; a null result leaves
          // whatever configEntidades the parsed XML produced.
          Map configEntidades = _loadDatosEntidadesPasarela(configInstPasarela.oid);
          if (configEntidades != null)
            configInstPasarela.configEntidades = configEntidades; 
          instanciasPasarelaPagos.put(configInstPasarela.oid, configInstPasarela);
        } 
      } 
    } catch (ServiceLocatorException sle) {
      throw new InitializerException(401, "Service Locator exception al cargar los datos de la pasarela", sle);
    } catch (FinderException fe) {
      throw new InitializerException(401, "Finder Exception al cargar los datos de la pasarela", fe);
    } catch (RemoteException re) {
      throw new InitializerException(401, "Remote Exception al cargar los datos de la pasarela", re);
    } catch (XOMarshallerException xome) {
      throw new InitializerException(401, "Error en el parseo de XML de configuracion de la pasarela", xome);
    } catch (Exception e) {
      // An InitializerException from the nested entity or suffix loaders also lands here and is
      // wrapped again with code 401 and this level's message, keeping the first one as its cause.
      throw new InitializerException(401, "Exception al cargar los datos de la pasarela", e);
    } 
    return instanciasPasarelaPagos;
  }
  
  /**
   * Returns one gateway's entity configs keyed by entity oid, or null when the id is null or
   * nothing is found; the caller treats null as keeping the parsed value.
   */
  private Map _loadDatosEntidadesPasarela(String pasarelaId) throws InitializerException {
    if (pasarelaId == null)
      return null; 
    SysLog.logLine(40, "p72", "Init", 
        new StringBuffer().append("\tCargando datos de las entidades de la pasarela '")
        .append(pasarelaId).append("'.......").toString());
    Map entidades = null;
    try {
      Collection entidadesCMP = ((ConfigEntidadCMPHome)Constants.ejbLocator.getHome(
          Constants.CONFIGENTIDAD_JNDIName, 
          ConfigEntidadCMPHome.class))
        .findByPasarela(pasarelaId);
      if (entidadesCMP != null && entidadesCMP.size() > 0) {
        entidades = new HashMap();
        ConfigEntidad configEntidad = null;
        String entidadXML = null;
        ConfigEntidadCMP entidadCMP = null;
        Iterator i = entidadesCMP.iterator();
        while (i.hasNext()) {
          entidadCMP = (ConfigEntidadCMP)i.next();
          entidadXML = entidadCMP.getConfigXML();
          configEntidad = (ConfigEntidad)Constants.XOMARSHALLER.getObject(entidadXML);
          SysLog.logLine(30, "p72", "Init", 
              new StringBuffer().append("\t\tCargados datos de: pasarela id='").append(pasarelaId)
              .append("', entidad id='").append(configEntidad.oid).append("'").toString());
          SysLog.logLine(40, "p72", "Init", entidadXML);
          // Suffixes are fetched per entity, so finder calls grow with the number of gateways
          // times their entities.
          Map sufijos = _loadDatosSufijosEntidad(pasarelaId, configEntidad.oid);
          if (sufijos != null)
            configEntidad.configSufijos = sufijos; 
          entidades.put(configEntidad.oid, configEntidad);
        } 
      } 
    } catch (ServiceLocatorException sle) {
      throw new InitializerException(401, "Service Locator exception al cargar los datos de la entidad", sle);
    } catch (FinderException fe) {
      throw new InitializerException(401, "Finder Exception al cargar los datos de la entidad", fe);
    } catch (RemoteException re) {
      throw new InitializerException(401, "Remote Exception al cargar los datos de la entidad", re);
    } catch (XOMarshallerException xome) {
      throw new InitializerException(401, "Error en el parseo de XML de configuracion de la entidad", xome);
    } catch (Exception e) {
      throw new InitializerException(401, "Exception al cargar los datos de la entidad", e);
    } 
    return entidades;
  }
  
  /**
   * Only pasarelaId is checked for null; a null entidadId is passed on to the finder as is.
   * Returns suffix configs keyed by suffix oid, or null when none are found.
   */
  private Map _loadDatosSufijosEntidad(String pasarelaId, String entidadId) throws InitializerException {
    if (pasarelaId == null)
      return null; 
    SysLog.logLine(40, "p72", "Init", 
        new StringBuffer().append("\t\t\tCargando datos de los sufijos de la entidad '")
        .append(entidadId).append("' de la pasarela '")
        .append(pasarelaId).append("'.......").toString());
    Map sufijos = null;
    try {
      Collection sufijosCMP = ((ConfigSufijoCMPHome)Constants.ejbLocator.getHome(
          Constants.CONFIGSUFIJO_JNDIName, 
          ConfigSufijoCMPHome.class))
        .findByPasarelaAndEntidad(pasarelaId, entidadId);
      if (sufijosCMP != null && sufijosCMP.size() > 0) {
        sufijos = new HashMap();
        ConfigSufijo configSufijo = null;
        String sufijoXML = null;
        ConfigSufijoCMP sufijoCMP = null;
        Iterator i = sufijosCMP.iterator();
        while (i.hasNext()) {
          sufijoCMP = (ConfigSufijoCMP)i.next();
          sufijoXML = sufijoCMP.getConfigXML();
          configSufijo = (ConfigSufijo)Constants.XOMARSHALLER.getObject(sufijoXML);
          SysLog.logLine(30, "p72", "Init", 
              new StringBuffer().append("\t\t\t\tCargados datos del sufijo: id='")
              .append(configSufijo.oid).append("'").toString());
          SysLog.logLine(40, "p72", "Init", sufijoXML);
          // When suffix oids repeat, the last one the finder returns is kept.
          sufijos.put(configSufijo.oid, configSufijo);
        } 
      } 
    } catch (ServiceLocatorException sle) {
      throw new InitializerException(401, "Service Locator exception al cargar los datos del sufijo", sle);
    } catch (FinderException fe) {
      throw new InitializerException(401, "Finder Exception al cargar los datos del sufijo", fe);
    } catch (RemoteException re) {
      throw new InitializerException(401, "Remote Exception al cargar los datos del sufijo", re);
    } catch (XOMarshallerException xome) {
      throw new InitializerException(401, "Error en el parseo de XML de configuracion del sufijo", xome);
    } catch (Exception e) {
      throw new InitializerException(401, "Exception al cargar los datos del sufijo", e);
    } 
    return sufijos;
  }
}
