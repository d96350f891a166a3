package p72.exe.pasarelapagos.objects.config;

/**
 * Datos de un paso en la configuración para el funcionamiento del path de la parte superior de la aplicación de pagos.
 *
 *
 */
public class PathStep {

	/**
	 * Identificador del paso.
	 */
	public String id;	// Tipo de parametro del paso de path

	/**
	 * Etiqueta para el identificador del paso.
	 */
	public String castellano;

	/**
	 * Etiqueta para el identificador del paso.
	 */
	public String euskera;

	/**
	 * URL para el identificador del paso.
	 */
	public String urlCastellano;

	/**
	 * URL para el identificador del paso.
	 */
	public String urlEuskera;

	/**
	 * The no-argument constructor leaves every field null, with labels and URLs to be filled
	 * afterwards.
	 */
	public PathStep()  { }

	/**
	 * Only the step id is set; the labels and URLs in both languages remain null until assigned.
	 */
	public PathStep(String id)  {
		this.id = id;
	}


}
