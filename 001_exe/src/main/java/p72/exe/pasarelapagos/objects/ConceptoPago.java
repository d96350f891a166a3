/*
 * Payment concept with two texts and an amount kept as a string.
 */
package p72.exe.pasarelapagos.objects;

public class ConceptoPago extends AbstractPagoObj{				

	
	public String euskera ;
 	public String castellano ;
 	public String importe ;	
	
	public ConceptoPago(){
		
	}	
	
	/**
	 * Takes castellano before euskera.
	 */
	public ConceptoPago(String _castellano,String _euskera, String _importe){
 		
		euskera = _euskera ;
	 	castellano = _castellano ;
	 	importe = _importe;
	}
	
}
