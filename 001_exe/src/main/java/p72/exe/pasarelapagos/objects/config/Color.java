package p72.exe.pasarelapagos.objects.config;

/**
 * Color de la interfaz de pasarela de pagos
 *
 */
public class Color {

	/**
	 * Identificador del color.
	 */
	public String id;

	/**
	 * Código del color.
	 */
	public String code;

	public Color()  { }

	/**
	 * Both values are stored as given; neither is checked for null or format.
	 */
	public Color(String id, String code)  {
		this.id = id;
		this.code = code;
	}

}
