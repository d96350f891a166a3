package p72.exe.pasarelapagos.objects;

/**
 * The image may carry a URL, raw bytes in bin, or both.
 */
public class Imagen extends AbstractPagoObj
{
	/** atributos del objeto Imagen */
	public String id;
	public String url;
	public byte[] bin;
	
	/**
	 * Constructor del la imagen
	 */
	public Imagen ()
	{
		
	}
	
	/**
	 * Constructor del la imagen
	 */
	public Imagen (String id, String url)
	{
		this.id = id;
		this.url = url;
	}
	
	/**
	 * Constructor del la imagen
	 */
	public Imagen (String id, String url, byte[] bin)
	{
		this (id, url);
		// The array is stored as given, so later changes to it by the caller show up in this
		// object.
		this.bin = bin;
	}
}
