package p72.exe.pasarelapagos.objects;

/**
 * Aquellos Dato NOOOO SOOOOON los datos adicionales a mostrar, sino que son para
 * enviar al banco por el mismo RPC en el
 * momento del envío de la Pasarela.
 * 
 	 ojo a que en RECIBO  id ES OJO

	 id1    alfa		Identificador del dato
	 id2	alfa    	Identificador del dato
	 valor				Valor del dato

*/
public class DatoAux  extends AbstractPagoObj
{

	/**
	 * Both ids are stored as given. Nothing here validates them.
	 */
	public String id1;
	public String id2;									 
 
	public String valor; // String que se grabará en RECIBO.
	/**
	 * Constructor por defecto, no inicializes los datos.
	 */
	public DatoAux()
	{

	}
	/**
	 * Contructor.
	 * @param id1
	 * @param id2
	 * @param valor
	 */	
	public DatoAux(String id1/*codigo*/,String id2,String valor)
	{
	
		this.id1 = id1 ;	
		this.id2 = id2;
		this.valor= valor;
	
	}
}
