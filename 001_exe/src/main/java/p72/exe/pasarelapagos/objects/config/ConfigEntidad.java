package p72.exe.pasarelapagos.objects.config;

import java.util.Map;

import p72.exe.pasarelapagos.objects.Descripcion;

/**
 * Configuración de una entidad dentro de una instancia de pasarela de pagos.
 * 
 */
public class ConfigEntidad {

    /**
     * Identificador del objeto. 
     */ 
    public String oid;
     
    /**
     * Código de identificación fiscal de la entidad oficial 
     * (p.ej.: CIF, DIR...)
     */ 
    public String cif;
    
    /**
     * Orden de visualización para los listados.
     */ 
    public int orden;
    
    /**
     * Indicador de "activa" para los listados de pasarela:
     * permite configurar la activación de la pasarela y 
     * que se pueda ocultar de los listados sin tener que 
     * borrar físicamente los registros.
     */ 
    public boolean activa;
    
    /**
     * Indicador de si es la entidad por defecto, cuando no 
     * se recibe ninguna en las posible llamadas a servicios 
     * de pasarela que acepten que el parámetro entidad sea nulo.
     * 
     * Se trata de un valor de utilidad para reducir el 
     * acoplamiento existente con la entidad por defecto a la 
     * hora de llamar a cualquiera de los métodos remotos 
     * de la pasarela, aunque en cada caso, se especificará 
     * en los documentos JavaDoc que la entidad es nula cuando 
     * se haya recibido como parámetro un valor nulo así como 
     * su valor durante la ejecución del método remoto.
     * 
     * Si se define como verdadero no podrá haber otro perfil 
     * de configuración entidad que tenga este indicativo como 
     * verdadero.
     */ 
    public boolean esEntidadPorDefecto = false;

    /**
     * Descripción de la entidad.
     */
    public Descripcion descripcion;

    /**
     * Colección de todos los sufijos asociados a la entidad.
     */
    public Map configSufijos;  // <ConfigSufijo>

    public ConfigEntidad()  {}

    /**
     * Descripcion and configSufijos stay null until set, and readers such as
     * getConfiguracionSufijo handle the null map.
     */
    public ConfigEntidad(String oid, String cif)  {
    	this.oid = oid;
    	this.cif = cif;
    	// Repeats the field default so that an entity built with an oid and cif never starts as
    	// the default entity. Keeping only one default per configuration is not enforced here;
    	// callers must maintain that rule.
    	this.esEntidadPorDefecto = false;    	
    }
}
