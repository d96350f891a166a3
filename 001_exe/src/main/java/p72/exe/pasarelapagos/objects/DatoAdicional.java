package p72.exe.pasarelapagos.objects;

/**
 * Aquellos Dato SOOOOON los datos adicionales a mostrar
 * en pantalla y enviar al banco por el mismo RPC en el
 * momento del envío de la Pasarela.
 * 
 	 ojo a que en RECIBO  id ES OJO

	 id    alfa		Identificador del dato
	 valor    alfa			Valor del dato

*/
public class DatoAdicional  extends AbstractPagoObj
{

					
 

	/**
	 * Extra data shown on screen and sent to the bank. It has no validation rules of its own.
	 */
	public String id;			
	public String euskera;
	public String castellano;
 					
 	
 	
	public String valor; // String que se grabará en RECIBO.
	/**
	 * Constructor por defecto, no inicializes los datos.
	 */
	public DatoAdicional()
	{

	}
	/**
	 * Contructor.
	 * @param id
	 * @param euskera
	 * @param castellano
	 * @param valor
	 */	
	public DatoAdicional(String id/*codigo*/,String castellano,String euskera,String valor)
	{
	
		this.id = id ;	
		this.castellano = castellano;
		this.euskera = euskera;
		this.valor= valor;
	
	}
}
