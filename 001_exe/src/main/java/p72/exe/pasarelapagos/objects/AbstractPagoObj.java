package p72.exe.pasarelapagos.objects;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import p01.exe.ejie.mapping.xo.XOMarshallerException;
import p01.exe.ejie.rpcdispatcher.RPCCall;
import p01.exe.ejie.rpcdispatcher.RPCClient;
import p01.exe.ejie.util.SysLog;

import p72.exe.common.Constants;

/**
 * Base for the payment objects. Public List and Map fields start empty, validation gathers broken
 * rules from nested objects, and RPC calls return a ResultadoOperacion.
 */
public  abstract class AbstractPagoObj implements Serializable{
	

	
	
	

	
	/**
	 * Cache filled by the first call to isValid or getBrokenRules. It is never cleared, so changes
	 * made to fields after that are not re-validated.
	 */
	private List _brokenRules=null;
	
	
	
	/**
	* No es la más eficiente por usar reflexión, pero como todo es automático ( dentro de los POJOs : Plain Old Java Object)
	* no tengo que modificar NADA  ( sólo asegurarme de que las clases que extiendan estas hereden de esta).
	*/			
	public AbstractPagoObj(){
		/*
		*	Para que las listas se inicialicen y NO sean null!!!!
		*	En caso contrario, habría que andar comprobando todo el rato que no hubiera nullPointer exceptions
		*
		*/	
		try {
			/**
			*	Quizás debería utilizar UN ÚNICO Map en vez de todos estos atributos de Class.
			*	por optimización!!!!!.
			*/
			Field[] fields = this.getClass().getFields();
			// Only public fields, including inherited ones, are seen by getFields. Private or
			// protected fields keep their Java defaults.
			for (int i=0;i<fields.length;i++){
				
				Field field = fields[i];		
				Class type = field.getType();
				// The type must be exactly List or Map. A field declared as ArrayList or HashMap
				// falls through to newInstance below.
				if (type.equals(List.class)){
					field.set(this,new ArrayList());
				}
				else if (type.equals(Map.class)){
					field.set(this,new HashMap());
				}				
				else if (type.equals(String.class) ||
						type.equals(Integer.class)  ||
						type.equals(Long.class)  ||
						type.equals(Float.class)  ||
						type.equals(Double.class) ||
						type.equals(Boolean.class) ||						
						type.isArray() ||
						type.isPrimitive()){
					// estos tipos se quedan con su valor por defecto
				}				
				else{
					// Any other public field type needs a public no-arg constructor. An interface
					// or abstract type throws InstantiationException, which is logged, and the
					// remaining fields are left uninitialised.
					field.set(this,type.newInstance());
				}
			}
		} catch (IllegalAccessException ila) {
			SysLog.logLine(10,"p72","Objects","Acceso ilegal a un miembro de la clase: " + ila.toString());
	
		} catch (InstantiationException inst) {
			SysLog.logLine(10,"p72","Objects","No se ha podido instanciar un miembro: " + inst.toString());
		
		}

	}	
	
	/*
	*	Compara campo a campo los atributos públicos de dos objetos de la misma clase,
	*	ignorando el campo "protocolo".
	*/	
	public boolean equals(Object otherAbstractPagoObject){
		
		// A null argument fails instanceof, so equals(null) returns false.
		if (! (otherAbstractPagoObject instanceof AbstractPagoObj) )
		{
			return false;
		}
		
		// Subclasses never compare equal to each other, even when they share the same fields.
		if (this.getClass().equals(otherAbstractPagoObject.getClass())){
			Field[] myFields=this.getClass().getFields();
			Object thisFieldValue=null;	
			Object otherFieldValue=null;
			try {
				for (int j=0;j<myFields.length ;j++){
					
					
					Field field = myFields[j];
					String fieldName = field.getName();
					// The "protocolo" field is skipped in any letter case.
					if(fieldName.equalsIgnoreCase("protocolo")){
						continue;
					}
					
					thisFieldValue=field.get(this);
					otherFieldValue=field.get(otherAbstractPagoObject);
					
					System.out.println("Field:"+field.getName());             
					System.out.println("==================");             
					System.out.println("thisFieldValue:"+thisFieldValue);             
					System.out.println("otherFieldValue:"+otherFieldValue); 					
					
					// This block only prints debug output. The actual comparison is the block
					// below.
					if ( (thisFieldValue!=null) && (otherFieldValue!=null)){
						
						
						System.out.println(thisFieldValue.equals(otherFieldValue));
						System.out.println(thisFieldValue.getClass().getName());
						if (thisFieldValue.getClass().getName().equalsIgnoreCase("java.lang.String")){
							System.out.println("This="+((String)thisFieldValue).length());
							System.out.println("The other="+((String)otherFieldValue).length());
						}
					}

					
					// Two nulls count as equal. Exactly one null makes the objects differ.
					if ( (thisFieldValue!=null) && (otherFieldValue!=null) ) {
						if (!thisFieldValue.equals(otherFieldValue)){
							SysLog.logLine(40,"p72","Objects","Los objetos difieren en el (" + thisFieldValue.getClass().getName() + ")" + field.getName());
							return false;
						}
					}else if ( (thisFieldValue!=null) || (otherFieldValue!=null) ){
							SysLog.logLine(40,"p72","Objects","Uno de los objetos '" + field.getName() +"' es null y el otro no.");
							return false;						
					}
				}

				return true;
			} catch (IllegalAccessException ila) {
				// After an access error the loop is abandoned and the method falls through to
				// return false, with the same-class message logged as well.
				SysLog.logLine(10,"p72","Objects","Acceso ilegal: " + ila.toString());
			}//end catch
		}
		SysLog.logLine(40,"p72","Objects","Los objetos no son de la misma clase");
		return false;

	}

	/*
	*	Solo los objetos de la misma clase pueden ser iguales, asi que la clase da un hash valido para equals.
	*/
	public int hashCode(){
		return this.getClass().hashCode();
	}
	
	
	/**
	  *					Metodo de llamada al rpc.
	  *
	  *			String url -->	Direccion del "servidor"
	  *
	  *			RPCCall rpcCall -->	Objeto con la definicion de los parametros a llamar
	  *
	  */
	ResultadoOperacion callRPC(String url,RPCCall rpcCall) throws PagoException{
		InputStream inputStream = null;
		ResultadoOperacion ro=null;
	
		try
		{
					System.out.println("\n\nrpc client");
					RPCClient client= new RPCClient(url);
					

					inputStream = client.sendGetRPCCall(rpcCall);
					System.out.println("CALL RPC  ResultadoOperacion callRPC.");
					System.out.println("====================================");
					System.out.println("Rad inputStream");
					// The response body must unmarshal to a ResultadoOperacion, otherwise the cast
					// fails and is rethrown below as a generic PagoException.
					ro = (ResultadoOperacion)Constants.XOMARSHALLER.getObject(inputStream);
	
		}catch (IOException ioe ) {
			SysLog.logLine(10,"p72","Objects","Error al hacer la llamada rpc a la url '" + url + "': " + ioe.toString());
			throw new PagoException("Error al enviar el pago a la pasarela de pagos:\r\n" + ioe.toString(),ioe);
		}catch (XOMarshallerException xoe) {
			SysLog.logLine(10,"p72","Objects","Error al parsear el xml de resultado de operacion recibido:\r\n" + xoe.toString());
			throw new PagoException("Error al parsear el xml de resultado de operacion recibido:\r\n" + xoe.toString(),xoe);		
		}
		catch(Exception gene){
			SysLog.logLine(10,"p72","Objects","Error desconocido:\r\n" + gene.toString());
			throw new PagoException("Error al enviar a la pasarela de pagos\r\n" + gene.toString(),gene);		
		}finally{
			try{
				if (inputStream!=null) inputStream.close();
			}catch (IOException ioe){ }
		}

		return ro;
	}
	/**
	 * 
	 * Obtiene el XML de los datos del objeto.
	 */
	public String toXML() throws XOMarshallerException{
		return Constants.XOMARSHALLER.getXML(this);
	}
	
	
	/**
	 * Rules from nested objects come first, then this object's own rules. Returns null only after
	 * an access error, in which case isValid throws NullPointerException.
	 */
	private List _obtainBrokenRules()
	{
		SysLog.logLine(40,"p72","Objects","Validando el objeto '" + this.getClass().getName() + "'");
		try
		{
			List allBrokenRules=new PagoObjBrokenRules();
			Field[] fields = this.getClass().getFields();
			for (int i=0;i<fields.length;i++){
				Field field = fields[i];		
				Class type = field.getType();
				// The test is reversed compared with the constructor. It matches fields whose
				// declared type is List or a supertype such as Object or Collection, not
				// ArrayList.
				if (type.isAssignableFrom(List.class)){
					List fieldList=(List)field.get(this);
					if (fieldList!=null && fieldList.size()>0)
					{
						for (Object oLisItem:fieldList)
						{
							// Elements that are not AbstractPagoObj are ignored. Each nested
							// object's result is cached in that object.
							if (oLisItem instanceof AbstractPagoObj)
							{
								AbstractPagoObj opago=(AbstractPagoObj)oLisItem;
								List tmpBrokenRules=opago.getBrokenRules();
								if (tmpBrokenRules!=null && tmpBrokenRules.size()>0)
								{
									allBrokenRules.addAll(tmpBrokenRules);
								}
							}
						}
					}
					
				}
				else if (type.isAssignableFrom(Map.class)){
					Map fieldMap=(Map)field.get(this);
					if (fieldMap!=null && fieldMap.size()>0)
					{
						for (Object oMapItem:fieldMap.values())
						{
							if (oMapItem instanceof AbstractPagoObj)
							{
								AbstractPagoObj opago=(AbstractPagoObj)oMapItem;
								List tmpBrokenRules=opago.getBrokenRules();
								if (tmpBrokenRules!=null && tmpBrokenRules.size()>0)
								{
									allBrokenRules.addAll(tmpBrokenRules);
								}
							}
						}
					}					
				}				
				else if (AbstractPagoObj.class.isAssignableFrom(type))
				{
					AbstractPagoObj oApago=(AbstractPagoObj)field.get(this);
					if (oApago!=null)
					{
						List cachedBrokenRules=oApago.getBrokenRules();
						if (cachedBrokenRules!=null && cachedBrokenRules.size()>0)
						{
							allBrokenRules.addAll(cachedBrokenRules);
						}
					}
				}
			}

			List thisObjBrokenRules=null;
			SysLog.logLine(40,"p72","Objects","obteniendo thisObjBrokenRules \n\r");

			// Subclass hook. A null or empty result adds nothing.
			thisObjBrokenRules=this.validateThisObject();

			if (thisObjBrokenRules!=null)
			{
				SysLog.logLine(40,"p72","Objects","thisObjBrokenRules.size():" + thisObjBrokenRules.size());
			}else
			{
				SysLog.logLine(40,"p72","Objects","thisObjBrokenRules == null");			
			}
			if (thisObjBrokenRules!=null && thisObjBrokenRules.size()>0)
			{
				allBrokenRules.addAll(thisObjBrokenRules);
			}
			return allBrokenRules;
		} catch (IllegalAccessException ila) {
			SysLog.logLine(10,"p72","Objects","Acceso ilegal a un miembro de la clase: " + ila.toString());
			return null;
		}
	}
	/**
	 * Comprueba si el objeto es válido.
	 * 
	 * @return true "si y solo sí" los datos de sus atributos son válidos
	 */
	public boolean isValid()
	{
		if (_brokenRules==null)
		{
			_brokenRules=_obtainBrokenRules();
		}
		// Throws NullPointerException if _obtainBrokenRules returned null.
		if (_brokenRules.size()==0)
		{
			return true;
		}
		return false;
	}	
	
	
	
	/**
	 * 
	 * @return lista vacía si isValid()=true ó una lista con las reglas incumplidas.
	 * 
	 * debo de obtener las brokenRules propias y de las clases hijas desde aquí
	 */
	public List getBrokenRules()   {
		if (_brokenRules==null)
		{
			_brokenRules=_obtainBrokenRules();
		}

		return _brokenRules;
	}
	/**
	 * 
	 * @return las brokenRules de este objeto ó null.
	 * Se pone metodo = a null para que solamente lo implemente aquellas clases que lo necesiten
	 */
	List validateThisObject()
	{
		return null;
	}
	/**
	 * 
	 * @return StringBuffer "convertido a String" con la descripción de los brokenRules, una por línea.
	 *                       Cadena vacía si brokenRules==null o está vacía
	 */
	public static String getBrokenRulesAsString(List brokenRules)   {
		// Each rule is written with its toString followed by CRLF. A null or empty list gives "".
		StringBuffer sb=new StringBuffer();
		if (brokenRules!=null && brokenRules.size()>0)
		{
			for (Iterator it=brokenRules.iterator();it.hasNext();)
			{
				sb.append(it.next() + "\r\n");
			}
		}
		
		return sb.toString();
	}	
	



	
}
