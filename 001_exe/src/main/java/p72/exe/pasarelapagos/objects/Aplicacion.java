/*
 * Data object for an application: code, texts, owner, return URL and image.
 */
package p72.exe.pasarelapagos.objects;

public class Aplicacion extends AbstractPagoObj
{
 	


  
 	public String codigo;
 	public String euskera ;
 	public String castellano ;
 	public String responsable ;
 	/**
 	 * Atributo no visible.
 	 */
 	public String urlVueltaResultadoPago = null;
 
 	/**
 	 * The base constructor creates it through newInstance, so it is non-null unless that fails.
 	 */
 	public Imagen imagen;
  

  
  


}
