/*
 * Base holder of a state's code and its castellano and euskera texts.
 */
package p72.exe.pasarelapagos.objects;

public class Estado extends AbstractPagoObj
{
	/** atributos del objeto estado */
	public String codigo;
	public String euskera;
	public String castellano;
	
	/**
	 * Constructor del estado
	 */
	public Estado ()
	{
		
	}
	
	/**
	 * Takes castellano before euskera, so callers must pass the texts in that order.
	 */
	public Estado (String codigo, String castellano, String euskera)
	{
		this.codigo = codigo;
		this.castellano = castellano;
		this.euskera = euskera;
	}
}
