/*
 * Cancels an earlier payment at the payment gateway through an RPC call. send() first checks the
 * broken rules from the inherited getBrokenRules, which ends in validateThisObject here, then the
 * rules of a ReciboSIPCA built from this object, and only then builds and sends the call; each
 * failure becomes a PagoException. Both the payment id and the control-digit check use the limit
 * date rewritten as ddMMyy. The base class caches the rules on first use, so fields changed after
 * that are not checked again.
 */
package p72.exe.pasarelapagos.objects;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import p01.exe.ejie.mapping.xo.XOMarshallerException;
import p01.exe.ejie.rpcdispatcher.RPCCall;
import p01.exe.ejie.rpcdispatcher.RPCException;
import p01.exe.ejie.rpcdispatcher.RPCFunction;
import p01.exe.ejie.rpcdispatcher.RPCParameter;
import p01.exe.ejie.util.DateUtils;
import p01.exe.ejie.util.MoneyUtils;
import p01.exe.ejie.util.SysLog;
import p01.exe.ejie.xmlproperties.XMLProperties;

import p72.exe.sipca.ReciboSIPCA;
import p72.exe.util.CSBUtils;

public class AnulacionPago extends AbstractPagoObj {

	
	/**
	 * Values that tipoAnulacion may take.
	 */
	public static final int ANULACION_LIQUIDACION=1;
	public static final int ANULACION_INSOLVENCIAS=2;
	public static final int ANULACION_PRESCRIPCION=3;
	public static final int ANULACION_FRACCIONAMIENTO_APLAZAMIENTO=4;

	/**
	 * Every field is a String or a primitive, so the inherited reflective constructor leaves them
	 * at null or zero.
	 */
	public String emisor;
	public String referencia;
	public String fechaLimitePago;
	public double importe;	
	public String fechaOperacion;
	public String ejercicioContable;	
	public int tipoAnulacion=ANULACION_LIQUIDACION;



	
		
	 /**
	  * Returns the gateway's ResultadoOperacion only when its resultado flag is true. A failed
	  * validation throws code 104, and a refused cancellation throws code 109.
	  */
	 public ResultadoOperacion send() throws PagoException {
		
		 try
		 {

			 
			 	 // Reuses any rules that isValid or an earlier send already computed, because the
			 	 // base class caches them.
			 	 List brokenRules=this.getBrokenRules();
			 	 if (brokenRules!=null && brokenRules.size()>0)
			 	 {
			 		 throw new PagoException(104,"Error al validar el objeto Anulacion de Pago:\r\n" + getBrokenRulesAsString(brokenRules));
			 	 }				 

			 	// A second validation pass over the data as laid out for SIPCA; its rules are
			 	// reported apart from this object's own.
			 	ReciboSIPCA reciboSIPCA=new ReciboSIPCA(this);
				 brokenRules=reciboSIPCA.getBrokenRules();
				 if (brokenRules!=null && brokenRules.size()>0)
				 {
					 throw new PagoException(104,"Error al validar el objeto Peticion de Pago. Los datos para la integración en SIPCA NO son correctos:\r\n" + getBrokenRulesAsString(brokenRules));
				 }	
				 
				 

					 String formatoFechas=XMLProperties.get("p72","formatoFechas");
					
					 // Parses the limit date with the configured formatoFechas and writes it as
					 // six ddMMyy characters, the same form validateThisObject uses.
					 String fechaFormated=DateUtils.getDateFormated(DateUtils.getDateFromFormatedString(this.fechaLimitePago, formatoFechas),"ddMMyy");					 
				 


				 
				 RPCCall rpcCall=new RPCCall();
				 
				 // el modulo debe de indicar la aplicación que invoca
				 rpcCall.setModule("ia");
				 
				 RPCFunction rpcFunction=new RPCFunction("anulacionPago");
	

				 // The gateway gets the payment as the id that PeticionPago.getPagoOID builds from
				 // emisor, referencia, the ddMMyy date and importe.
				 rpcFunction.putParameter(
	
						 new RPCParameter("pagoID",
								 		  "String",
								 		  PeticionPago.getPagoOID(this.emisor, this.referencia, fechaFormated, this.importe)));					
					 	
				 // An XOMarshallerException raised here is rewrapped below with its own error
				 // code.
				 rpcFunction.putParameter(new RPCParameter("anulacionPagoXML",
							 "XML",
							 this.toXML()));
	
				 
				 rpcCall.addFunction(rpcFunction);
				 
				 
				 // Joins the server base URL and the servlet path from the p72 properties as they
				 // are.
				 String url= XMLProperties.getProperty("p72","url/weblogicServer") + 
 					XMLProperties.getProperty("p72","url/pasarela/rpcServlet");
				 


					SysLog.logLine(30,"p72","Objects","\r\n\r\n\tEnviando anulacion de pago a la pasarela: '" + url + "'\r\n" +
						 rpcCall.toXML());					
				 
				 ResultadoOperacion ro=callRPC(url,rpcCall);
				 

				 
				
					SysLog.logLine(30,"p72","Objects","Resultado del envio de la anulacion de pago a la Pasarela desde una aplicación departamental:\r\n" + ro.toXML());					
	
				 // A reply that parses but reports failure still becomes a PagoException that
				 // carries the reply's XML.
				 if (!ro.resultado)
				 {
					 throw new PagoException(109,"No se ha podido anular el pago en la Pasarela de pagos:\r\n" + ro.toXML());
				 }				 
				 
				 return ro;
				 

		 }catch (XOMarshallerException e) 
			{
				e.printStackTrace();
				 throw new PagoException(e.getErrorCode(),"Error al transformar el objeto en XML",e);
			}
			catch (RPCException e)
			{
				e.printStackTrace();
				 throw new PagoException(e.getErrorCode(),"Error al construir la llamada RPC",e);
			}	
			catch (PagoException e)
			{
				// Rethrown unchanged so that codes 104 and 109 do not fall into the generic
				// Exception handler below.
				throw e;
			}
			catch (Exception e)
			{
				e.printStackTrace();				
				 throw new PagoException("Error desconocido al construir la llamada RPC\r\n",e);
			}							 
	 }	 
	
		/**
	  * Obtiene el codigo de la entidad emisora omitiendo el Gv ( ej: 000009999)
	  * @return codigo de la entidad emisora
	  */	
	public String getEntidadEmisora()
	{

		
		// Emisor parses the emisor field; the result is the entity argument of the control-digit
		// calculation.
		return Emisor.getEmisor(this.emisor);
	}

	/**
	  * Obtiene el sufijo de la aplicación que ha generado el recibo.
	  * @return sufijo de la entidad emisora
	  */		
	public String getSufijo()
	{
		return Emisor.getSufijo(this.emisor);		
	}	
	
	/**
	 * Returns null, not an empty list, when every check passes, and the base class reads null as
	 * no broken rules. Each check adds its rule on its own, so one object can report several.
	 */
	List validateThisObject()
	{
		String formatoFechas=XMLProperties.get("p72","formatoFechas");			
		PagoObjBrokenRules brokenRules= new PagoObjBrokenRules();	
	  
		  
		  if (this.emisor==null)
		  {
			  brokenRules.addBrokenRule(PagoObjBrokenRules.PAGO_EMISOR,"El emisor NO puede ser nulo y debe tener la forma [cif GV]-[Sufijo]");
		  }

		  
		  
		  if (this.ejercicioContable==null)
		  {
			  brokenRules.addBrokenRule(PagoObjBrokenRules.PAGO_EJERCICIO_CONTABLE,"El ejercicio contable NO puede ser nulo");
		  }		  
		  

		  // referencia must be exactly 13 characters that Long.parseLong accepts; failing either
		  // test adds the same PAGO_REFERENCIA rule.
		  if (this.referencia==null || this.referencia.length()!=13)
		  {
			  brokenRules.addBrokenRule(PagoObjBrokenRules.PAGO_REFERENCIA,"El dato 'referencia' del objeto PeticionPago es obligatorio y debe tener 13 caracteres");
		  }else
		  {
			  try
			  {
				  Long.parseLong(this.referencia);
			  }catch(NumberFormatException e)
			  {
				  brokenRules.addBrokenRule(PagoObjBrokenRules.PAGO_REFERENCIA,"El dato 'referencia' del objeto PeticionPago es obligatorio y debe tener 13 caracteres");
			  }
		  }


		  
		  // Only an exact zero is rejected; a negative amount passes this check.
		  if (this.importe==0)
		  {
			  brokenRules.addBrokenRule(PagoObjBrokenRules.PAGO_IMPORTE,"El dato 'importe' del objeto PeticionPago es obligatorio y no puede ser nulo");
		  }


		  
		  SysLog.logLine(40,"p72","Objects","Validando el dígito de control");		  
		
		  
		  
		  /**
		   *  En caso de error, getDigitoControl 
		   *  devuelve EX
		   */
		  
			String fechaFormated=DateUtils.getDateFormated(DateUtils.getDateFromFormatedString(this.fechaLimitePago, formatoFechas),"ddMMyy");												  		   
		  // The control digit comes from the entity, the sufijo, referencia, the ddMMyy limit date
		  // and importe converted by MoneyUtils.getCenteuros and passed as a decimal string.
		  String digito=CSBUtils.getDigitoControl(this.getEntidadEmisora(),
		    				this.getSufijo(),
		    				this.referencia,
		    				fechaFormated,
		    				Long.toString(MoneyUtils.getCenteuros(this.importe)));		  
		  
		  	
		  if (digito.equals("EX"))
		  {
			  brokenRules.addBrokenRule(PagoObjBrokenRules.PAGO_DIGITO_CONTROL,"El 'digito de control' de los datos del pago recibido no es valido");		  
		  }else
		  {	 
			  // The last two characters of the 13-character reference must equal the control
			  // digits.
			  String referenciaDigito=this.referencia.substring(11);
			  // For the reference 1234567890145 the compared text is 45.
			  if (!referenciaDigito.equals(digito))
			  {
				  brokenRules.addBrokenRule(PagoObjBrokenRules.PAGO_DIGITO_CONTROL,"El 'digito de control' de los datos del pago recibido no es valido");
			  }
		  }		  

	
		  
		  // A null or empty limit date skips both date rules.
		  if (this.fechaLimitePago!=null && this.fechaLimitePago.length()>0)
		  {

			  // la DATE de fecha limite la paso a Date y luego al formato a comprobar

				  if (DateUtils.getDateFromFormatedString(this.fechaLimitePago,formatoFechas)==null)
				  {
					  brokenRules.addBrokenRule(PagoObjBrokenRules.PAGO_FECHA_LIMITE_FORMATO,"La 'fecha limite de pago' del objeto PeticionPago debe tener el formato 'dd/MM/yyyy'");
				  }else
				  { // mira si pasado-->brokenRule
					  Date fecha=DateUtils.getDateFromFormatedString(this.fechaLimitePago,formatoFechas);
					  Calendar cal=Calendar.getInstance();
					  cal.setTime(fecha);
					  // Adding one day keeps the limit usable for 24 hours after its parsed
					  // instant. A limit parsed to the midnight that opens day D is refused from
					  // the midnight that closes D.
					  cal.add(Calendar.DATE,1);
					  if (cal.getTime().getTime()<=System.currentTimeMillis()){
						  brokenRules.addBrokenRule(PagoObjBrokenRules.PAGO_FECHA_LIMITE_SUPERADA,"Se ha superado la fecha limite de pago.... No se puede realizar el pago");
					  }				  
				  }
		  }
		  
		  if(brokenRules.size()>0){
			  return brokenRules;
		  }
		  return null;
	}	
}
