package p72.exe.pasarelapagos.objects;

import java.io.InputStream;

import p01.exe.ejie.rpcdispatcher.RPCCall;
import p01.exe.ejie.rpcdispatcher.RPCClient;
import p01.exe.ejie.rpcdispatcher.RPCException;
import p01.exe.ejie.rpcdispatcher.RPCFunction;
import p01.exe.ejie.rpcdispatcher.RPCParameter;
import p01.exe.ejie.xmlproperties.XMLProperties;

/**
 * Query for a payment's result. The raw response is returned as text rather than unmarshalled.
 */
public class ConsultaPago  extends AbstractPagoObj
{

	/*
	*	codigo 			-> atributo emisor (GVcif + codificación de la app)
	*	referencia 		-> atributo referencia (dicha referencia se devuelve despues de haber realizado la operación (éxito))
	*	identificacion	-> atributo Cod identificacion del obligado (deudor, ...el que sea)
	*	importe			-> atributo Importe a pagar
	*/				   
    public String codigo ;
    public String referencia ;
    public String identificacion ;
    public double importe ;
    

    /** ****************************************************************************
    *
     * Costructor.
     * @param _emisor
     * @param _referencia
     * @param _identificacion
     * @param _importe
     *****************************************************************************/
    public ConsultaPago(String _emisor, String _referencia, String _identificacion, double _importe) {
    	
        codigo = _emisor ;
        referencia = _referencia ;
        identificacion = _identificacion ;
        importe = _importe ;

        
    } 
    
    public ConsultaPago() {

    }  


    
    public String send() throws PagoException
    {
        // An amount of exactly 0 is rejected, but negative amounts pass.
        if (codigo == null || codigo.length()==0 || referencia==null || referencia.length()==0  || identificacion==null  || identificacion.length()==0  || importe==0  ){
             throw new PagoException("ConsultaPago:getResultadoPago(): El id del pago no puede ser nulo");
        }

        try{
			 RPCCall rpcCall=new RPCCall();
			 
			 // el modulo debe de indicar la aplicación que invoca
			 rpcCall.setModule("ia");
			 
			 RPCFunction rpcFunction=new RPCFunction("getResultadoPago");		        

			// Expects codigo in the form of 8 characters, a separator, then the suffix.
			rpcFunction.putParameter(new RPCParameter("emisor","String",this.codigo.substring(0,8)));//GVcif codigo aplicacion
			rpcFunction.putParameter(new RPCParameter("sufijo","String",this.codigo.substring(9)));//cod aplicación
			rpcFunction.putParameter(new RPCParameter("referencia","String",this.referencia));
			rpcFunction.putParameter(new RPCParameter("identificacion","String",this.identificacion));
			rpcFunction.putParameter(new RPCParameter("importe","String",String.valueOf(this.importe)));

			rpcCall.addFunction(rpcFunction);
			// Uses url/webRoot, whereas AnulacionPago uses url/weblogicServer.
			return _callRPC(XMLProperties.getProperty("p72","url/webRoot") + 
					XMLProperties.getProperty("p72","url/pasarela/rpcServlet"), rpcCall);
        }catch(RPCException rpce)
        {
        	throw new PagoException("Error al construir la llamada RPC",rpce);
        }catch(StringIndexOutOfBoundsException sioobe)
        {
        	throw new PagoException("ConsultaPago:getResultadoPago(): El emisor debe tener la forma [cif GV]-[Sufijo]",sioobe);
        }

    }





	/**
	 * The reply is ISO-8859-1, so each byte read is one character. A network error is thrown as a
	 * PagoException.
	 */
	private String _callRPC(String url,RPCCall rpcCall) throws PagoException
	{
		InputStream inputStream = null;
		StringBuffer estringBuf=new StringBuffer();
			try
			{
			            RPCClient client= new RPCClient(url);
						inputStream = client.sendGetRPCCall(rpcCall);
		

		int caracter=0;

			while ((caracter=inputStream.read())>=0)
			{
				estringBuf.append((char) caracter) ;
			}
		return estringBuf.toString();		

	
			}catch (Exception e) {
				e.printStackTrace();
				throw new PagoException("Error al consultar el pago en la pasarela de pagos:\r\n" + e.toString(),e);
			}finally {
				try {
					if (inputStream != null) inputStream.close();
				} catch (java.io.IOException ioe) { }
			}
	}






}
