package p72.exe.pasarelapagos.objects;

/**
 * Holds one URL per language under an id; it does not extend AbstractPagoObj.
 */
public class InetAddr
{
	/** atributos del objeto InetAddr */
	public String id;
	public String urlCastellano;
	public String urlEuskera;
	
	/**
	 * Constructor del la inetddr
	 */
	public InetAddr ()
	{
		
	}
	
	/**
	 * Constructor del la inetddr
	 */
	public InetAddr (String id, String urlCastellano, String urlEuskera)
	{
		this.id = id;
		this.urlCastellano = urlCastellano;
		this.urlEuskera = urlEuskera;
	}
}
