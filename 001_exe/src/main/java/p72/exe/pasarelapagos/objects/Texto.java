package p72.exe.pasarelapagos.objects;

/**
 * Objeto que se utiliza como base para el resto de elementos que se quiera que tengan informacion de texto sobre su valor.
 * 
 *
 */
public class Texto extends AbstractPagoObj  {


	/**
	 * Texto en euskara.
	 */
	public String euskera;
	
	/**
	 * Texto en castellano.
	 */
	public String castellano;
	
	/**
	 * Valor.
	 */
	public String valor;

    public Texto()  { }

	/**
	 * Arguments are stored as given, with nulls allowed in any language or value.
	 */
	public Texto(String euskera, String castellano, String valor)  {
		this.euskera = euskera ;
		this.castellano = castellano ;
		this.valor = valor ;
	}

}
