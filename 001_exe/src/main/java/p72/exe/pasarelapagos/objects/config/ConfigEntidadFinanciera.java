package p72.exe.pasarelapagos.objects.config;

import java.util.Map;

import p72.exe.pasarelapagos.objects.Descripcion;

/**
 * Configuración de una de las distintas entidades financieras 
 * asociadas a una instancia de pasarela de pagos.
 * 
 */
public class ConfigEntidadFinanciera {
	
	/**
	 * Identificador interno.
	 */
	public String oid;
	
	/**
	 * Identificador de activación.
	 */
	public boolean activa = true;
	
	/**
	 * Orden de visualización.
	 */
	public int orden;
	
	/**
	 * Descripción de la entidad.
	 */
	public Descripcion descripcion;
	
	/**
	 * Colección de rutas de ficheros de imágenes asociadas a una 
	 * entidad financiera. El identificador de cada uno de ellos 
	 * en la colección es:
	 * 
	 * <pre>LOGO_LISTA</pre>: Imagen del logo del emisor que 
	 * 		se utilizará en el listado principal de pasarela
	 * 
	 * <pre>LOGO_PRESENTACION</pre>: Imagen del logo del emisor 
	 * 		que se utilizará en el listado de emisores de 
	 * 		la vista de tipo presentación de la pasarela. 
	 * 		Existirá solo en el caso de que la pasarela 
	 * 		utilice este tipo de vista.
	 * 
	 * <pre>LOGO_CABECERA</pre>: Imagen del logo del emisor que 
	 * 		se utilizará en la cabecera de la pasarela 
	 * 		en las interfaces de operación.
	 */
	public Map imagenes; // <RecursoImagen>
	
	/**
	 * Colección de URLs para el funcionamiento de la interfaz 
	 * de usuario de pago: 
	 * <pre>AYUDA</pre> - Acceso a la página de ayuda de la 
	 * 			entidad financiera.
	 * <pre>INFORMACION</pre> - Información adicional sobre los 
	 * 			medios de pago de la entidad.
	 */
	public Map urls; // <LinkYMensajeEE02>
	
}
