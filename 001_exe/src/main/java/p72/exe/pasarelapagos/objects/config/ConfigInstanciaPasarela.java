package p72.exe.pasarelapagos.objects.config;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import p72.exe.pasarelapagos.objects.Descripcion;

/**
 * Configuración de una determinada instancia de pasarela de pagos.
 * 
 */
public class ConfigInstanciaPasarela {

	/**
	 * Identificador de la instancia.
	 */
	public String oid;

	/**
	 * Indicador de si está activa la instancia de pasarela.
	 */
	public boolean activa = true;

	/**
	 * Indicador de si es la instancia por defecto, cuando no
	 * se recibe ninguna en las posible llamadas a servicios
	 * de pasarela que acepten que el parámetro instancia sea nulo.
	 *
	 * Se trata de un valor de utilidad para reducir el
	 * acoplamiento existente con la instancia por defecto a la
	 * hora de llamar a cualquiera de los métodos remotos
	 * de la pasarela, aunque en cada caso, se especificará
	 * en los documentos JavaDoc que la instancia es nula cuando
	 * se haya recibido como parámetro un valor nulo así como
	 * su valor durante la ejecución del método remoto.
	 *
	 * Si se define como verdadero no podrá haber otro perfil
	 * de configuración instancia que tenga este indicativo como
	 * verdadero.
	 */
	public boolean esInstanciaPorDefecto = false;

	/**
	 * Descripción del objeto.
	 */
	public Descripcion titulo;

	/**
	 * Código del idioma en que se escribe la página en 
	 * minúsculas ("es", "eu" o "en").
	 */
	public String idioma;

	/**
	 * Colección de rutas de ficheros de imágenes asociadas a la 
	 * instancia. El identificador de cada uno de ellos 
	 * en la colección es:
	 * <pre>LOGO_WEB</pre>: Imagen del logo institucional que 
	 * 		aparece también en los documentos bajo 
	 * 		el tag $icono.
	 * 
	 * <pre>LOGO_HEADER</pre>: Fichero de texto HTML formado 
	 * 		por las jerarquías de niveles más las 
	 * 		urls correspondientes.
	 * 
	 * <pre>FONDO_INTERFAZ_USUARIO</pre>: Fondo de estilo 
	 * 		degradado con la imagen del juego que por 
	 * 		defecto tendrá la aplicación. Esta imagen
	 * 		se repetirá tanto en la vertical como
	 * 		en la horizontal.
	 * 
	 * <pre>ICONO_VISTA_LISTA</pre>: Icono para la vista 
	 * 		de emisores tipo lista.
	 * 
	 * <pre>ICONO_VISTA_TABLA</pre>: Icono para la vista 
	 * 		de emisores tipo tabla.
	 * 
	 * <pre>ICONO_VISTA_ICONO</pre>: Icono para la vista 
	 * 		de emisores tipo iconos.
	 */
	public Map imagenes;// <RecursoImagen>

	/**
	 * Nombre del tipo de letra que aparecerá en los textos.
	 */
	public String tipoLetra;

	/**
	 * Colección de colores asociados a la instancia
	 * de configuración.
	 */
	public Map colores; // <Color>

	/**
	 * Texto de copyright de todas las páginas de la instancia de
	 * la pasarela de pagos.
	 */
	public String copyRight;

	/**
	 * Colección de las urls asociadas a una instancia.
	 * El atributo id de cada una de ellas tendrá los
	 * siguientes valores:
	 * <pre>AYUDA_GENERAL</pre>: Página externa cuya url
	 * 		contiene la información de ayuda para todos 
	 * 		los métodos de pago.
	 */
	public Map urls;

	/**
	 * Fichero de texto XHTML formado por las jerarquías 
	 * de niveles más las urls correspondientes. Los valores 
	 * de la cadena son:
	 * <pre>@origen</pre>: Origen del acceso a la pasarela
	 * <pre>@entidad</pre>: Entidad del acceso a la pasarela
	 * <pre>@nivel1</pre>: Valor del nivel 1
	 * <pre>@nivel2</pre>: Valor del nivel 2
	 * <pre>@nivel3</pre>: Valor del nivel 3
	 * <pre>@nivel4</pre>: Valor del nivel 4
	 * <pre>@path</pre>: Literal del path
	 * <pre>@enlace</pre>: Mediante este parámetro se 
	 * 		define el tipo de enlace del nivel 
	 * 		dinámico (<pre>hijo</pre>,
	 *     	<pre>predecesor</pre>. 
	 */
	public List headerPath;
    
    /**
	 * Colección de configuraciones particulares por entidad.
	 */
    public Map configEntidades; //<ConfigEntidad>
    
    /**
     * Falls back to white, "#FFFFFF", both when there is no colour map and when the id is missing.
     * Callers therefore always get a colour string, unless a stored Color has a null code.
     */
    public String getColor(String idColor) {
    	if (colores == null) {
    		return "#FFFFFF";
    	}
    	// The cast assumes the map holds only Color values; any other type fails with a
    	// ClassCastException.
    	Color color = (Color)this.colores.get(idColor);
    	if (color != null) {
    		return color.code;
    	}
    	else {
    		return "#FFFFFF";
    	}
    }

    /**
     * Obtiene una instancia de la config dependiente del sufijo recibido como parámetro.
     * @param oidEntidad oid de la entidad seleccionada.
     * @param sufijo Literal del código del sufijo para el que se desea obtener la configuración dependiente.
     * @return Configuración dependiente del sufijo.
     */
    public ConfigSufijo getConfiguracionSufijo(String oidEntidad, String sufijo)  {
    	// Writes the lookup arguments to standard output on every call, before any null check.
    	System.out.println("getConfiguracionSufijo");
    	System.out.println("=======================");
    	System.out.println("Entidad:" + oidEntidad);
    	System.out.println("sufijo:" + sufijo);
    	
    	// Each missing level (entity map, entity, suffix map) yields null rather than an
    	// exception, so a null result does not tell which level was absent.
    	if (this.configEntidades == null) {
    		return null;
    	}
    	ConfigEntidad configEntidad =
    		(ConfigEntidad)this.configEntidades.get(oidEntidad);
    	if ((configEntidad == null)||(configEntidad.configSufijos == null)) {
    		return null;
    	}
    	// The suffix map is keyed by the suffix code, and an unknown code also returns null.
    	return (ConfigSufijo)configEntidad.configSufijos.get(sufijo);
    }

	/**
	 * Returns the first instance marked as default in the map's iteration order. If several are
	 * marked, which one is returned depends on the Map implementation. Returns null for a null map
	 * or when none is marked, and null entries are skipped.
	 */
	public static ConfigInstanciaPasarela getDefaultInstance(Map instancias) {

		if (instancias==null)  { return null; }
		Iterator iterator = instancias.values().iterator();
		while ( iterator.hasNext() ) {
			ConfigInstanciaPasarela i = (ConfigInstanciaPasarela)iterator.next();
			if (i != null && i.esInstanciaPorDefecto) {
				return i;
			}
		}
		return null;
	}
}
