package p72.exe.pasarelapagos.objects;

import java.util.List;

/**
 * Payment request line. Only numeroLinea and the two description texts are validated.
 */
public class ConceptoPeticionPago extends AbstractPagoObj
{

	  
	public String euskera ;
	public String castellano ;
  	/**
  	 * Not validated, so 0 or negative amounts are accepted.
  	 */
  	public double importe ;	
  	public int numeroLinea;

  	/**
  	 * Cada código (de ingreso) para está, es el equivalente a un tipo de concepto+nombre, ej:
  	 * IIVTM;Impuesto Valor Temporal de Vehiculos de Mecanica
  	 * IIVTE;Impuesto Valor Temporal de Vehiculos de Eletrtonica
  	 * IIVTD;Impuesto Valor Temporal de Vehiculos de Diesel 
  	 */
  	public String codigoIngreso;

  	/**
  	 * Su forma es:	Ejercicio contable(4 dígitos)/Norma(3)/IDCYC(4)/Id.Aplicación(4)/Id.Ejecución(6)
  	 */
  	public String aplicPresupuestaria;

  	/**
  	 * Número de inmovilizado.
  	 */
  	public String numInmovilizado;

  	/**
  	 * Base imponible del concepto (1 3 5 6 7...el que sea).
  	 * 
  	 */
  	public double baseImponible;

  	/**
  	 * Tipo de IVA ( p.ej a 15  o 0.15) , si IVA repercutido = false, entonces no se muestra y quedará grabado a 0 --> en SIPCA en el
  	 * campo IVA_SOPORT_RECIBO.
  	 * 
  	 * 
  	 */
  	public float tipoIVA;

	/**
  	 * Indica si el entonces 
  	 * cliente te ha repercutido el iva de la base imponible (solamente para el caso en que
  	 * pulse el check y en ese momento informe numérica y correctamente los campos tipo iva
  	 * % repercutido.
  	 * 
  	 * ---> Establecer en true solamente en el caso de cumplir las condiciones anteriores en la aplicación que
  	 * está usando la clase.
  	 * 
  	 * DEFAULT=false;
  	 */
	public boolean ivaRepercutido=false;

	/**
  	 * IVA del concepto que también viene repercutido por el cliente (cantidad en euros con sus bonitos decimales)
  	 * NO se muestran si ivaRepercutido es false y en ese caso y por las condiciones impuestas por la integración con SIPCA, 
  	 * la informacion sobre el IVA se grabará a 0 en SIPCA.
  	 * IVA_SOPORT_RECIBO.
  	 * 
  	 */
  	public double importeIVA;

	/**
  	 * ---->Para mostrar bonito, indicará p.ej: REPERCUTIDO 7%.
  	 * aconsejable ya indicar el % y el tipo de IVA repercutido.
  	 * ( REPERCUTIDO 7% , NO REPERCUTIDO, IGIC...el que sea)
  	 * 
  	 */
  	public String conceptoIVA;

	/**
  	 * ---->Para mostrar bonito, indicará p.ej: iva repercutido a Bizkaia, Gipuzkoa...iva del territorio
  	 * que use la entidad  ó  : iva repercutido o soportado en Méjico, nse-nse....
  	 * 
  	 */
  	public String territorioIVA;

    
//////////////////////////////////////////////////////////////////////////////////////////////
//
//
//
//
//					CONSTRUCTOR
//
//
//
//
//////////////////////////////////////////////////////////////////////////////////////////////    
 public ConceptoPeticionPago(){
 }
/**
  * Contructor de un concepto
  *  
  * @param inCastellano
  * @param inEuskera
  * @param inImporte
  */	
 public ConceptoPeticionPago(String inCastellano, String inEuskera, double inImporte) {
  
 	
  castellano = inCastellano;
  euskera = inEuskera;
  importe = inImporte;
 }  
	
	
List validateThisObject()
{
	PagoObjBrokenRules brokenRules= new PagoObjBrokenRules();	
	  
	  
	  // numeroLinea defaults to 0, so it must be set explicitly to 1 or more.
	  if (this.numeroLinea<=0)
	  {
		  brokenRules.addBrokenRule(PagoObjBrokenRules.CONCEPTO_NUMERO_LINEA,"El dato 'numero linea' del objeto ConceptoPeticionPago no puede ser menor o igual que cero");		  
	  }
	  
 	

	  // Both languages are required. An empty string counts as missing.
	  if (this.euskera == null || this.euskera.length()==0)
	  {
		  brokenRules.addBrokenRule(PagoObjBrokenRules.CONCEPTO_EUSKERA,"El dato 'euskera' del objeto ConceptoPeticionPago es obligatorio"); 	  
	  }
 	  if (this.castellano==null || this.castellano.length()==0)
 	  {
 		  brokenRules.addBrokenRule(PagoObjBrokenRules.CONCEPTO_CASTELLANO,"El dato 'castellano' del objeto ConceptoPeticionPago es obligatorio"); 
 	  }
 	  if(brokenRules.size()>0){
 		  return brokenRules;
 	  }
 	  return null;
}
	

}	// fin de la clase
