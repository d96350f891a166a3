/*
 * Runs manual tests against the payment gateway API in two ways, both through the rpcContext
 * inherited from RPCExec. testXML wraps a received XML body in an ISO-8859-1 declaration and
 * unmarshals it with Constants.XOMARSHALLER. It then turns the object's broken business rules, or
 * a parse error, into a ResultadoOperacion that is written straight to the servlet response.
 * sendTestPago reads one row of the P7299T00 pool table by key and maps its numbered column groups
 * onto a PeticionPago. It sends that request and stores it, with an OrdenDomiciliacion built from
 * it, as request attributes for a configured page.
 */
package p72.exe.pasarelapagos.test;

import java.io.ByteArrayInputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import javax.servlet.ServletResponse;

import p01.exe.ejie.mapping.xo.XOMarshallerException;
import p01.exe.ejie.rpcdispatcher.RPCContext;
import p01.exe.ejie.rpcdispatcher.RPCException;
import p01.exe.ejie.rpcdispatcher.RPCExec;
import p01.exe.ejie.sql.BDConnectionHelpper;
import p01.exe.ejie.sql.SQLHelpper;
import p01.exe.ejie.util.BrokenRules;
import p01.exe.ejie.util.SysLog;
import p01.exe.ejie.xmlproperties.XMLProperties;

import p72.exe.common.Constants;
import p72.exe.pasarelapagos.objects.AbstractPagoObj;
import p72.exe.pasarelapagos.objects.ConceptoPeticionPago;
import p72.exe.pasarelapagos.objects.DatoAdicional;
import p72.exe.pasarelapagos.objects.EntidadFinanciera;
import p72.exe.pasarelapagos.objects.Imagen;
import p72.exe.pasarelapagos.objects.MedioPago;
import p72.exe.pasarelapagos.objects.Mensaje;
import p72.exe.pasarelapagos.objects.OrdenDomiciliacion;
import p72.exe.pasarelapagos.objects.PagoException;
import p72.exe.pasarelapagos.objects.PeticionPago;
import p72.exe.pasarelapagos.objects.ResultadoOperacion;
import p72.exe.pasarelapagos.objects.Tercero;

/**
 * Clase que permite realizar una prueba del funcionamiento del API de la pasarela de pagos.
 */
public class TestRPCExec extends RPCExec {

	/**
	 * Nothing is prepared here, so the test methods depend only on the inherited rpcContext being
	 * available when they run.
	 */
	public void initialize(RPCContext context) throws RPCException {}

	/**
	 * Returns null; results come from testXML, which writes to the response, and from
	 * sendTestPago, which sets a target page.
	 */
	public String service() throws RPCException {
		return null;
	}
	
	/**
	 * Metodo que valida el xml pasado por parametro y escribe el resultado en la respuesta.
	 * @param pXML String preparado para ser desparseado.
	 */
	public void testXML(String pXML){
		ResultadoOperacion ro = null;
		// A null or zero-length body skips parsing and yields failure code 104.
		if ((pXML!=null)&&(pXML.length()>0)){
			SysLog.logLine(30,"p72","ADTest","\r\n\r\n\tXML TEST\r\n"+pXML);					
			ro=_checkObject(pXML);
		}else{
			// The empty case is logged too; with a null body the concatenation logs the text
			// "null".
			SysLog.logLine(30,"p72","ADTest","\r\n\r\n\tXML TEST\r\n"+pXML);
			// El xml es vacio o no se ha recibido
			ro = new ResultadoOperacion(false, 104,"No se ha recibido xml");
		}
		// Both branches reach this line, so a ResultadoOperacion is always written to the
		// response.
		_flushResultadoOperacion(ro);
	}
	
	/**
	 * Three outcomes are possible: a parse failure gives code 1 with the exception text, broken
	 * business rules give code 100 with the rules' text, and otherwise the result is success with
	 * code -1.
	 */
	private ResultadoOperacion _checkObject(String pXML){
		AbstractPagoObj pagoObj = null;
		ResultadoOperacion ro = null;		
		// The XML declaration is added here, so callers must send only the body with no
		// declaration. The bytes are taken in the ISO-8859-1 that the header declares.
		String xml = "<?xml version='1.0' encoding='ISO-8859-1'?>" + pXML;
		try{
			// The root element must unmarshal to an AbstractPagoObj subclass, because the cast
			// happens before the business rules are read.
			pagoObj = (AbstractPagoObj)Constants.XOMARSHALLER.getObject(
					new ByteArrayInputStream(xml.getBytes(StandardCharsets.ISO_8859_1)));
			// Si hay fallos de negocio se genera un 
			// ResultadoOperacion aviso
			BrokenRules br=(BrokenRules)pagoObj.getBrokenRules();
			// A null rule set and an empty one both count as a valid object.
			if (br!=null && br.size()!=0){
				ro = new ResultadoOperacion(false,100, br.toString());
			}else{
				ro = new ResultadoOperacion(true, -1, "Validacion correcta!!!!"); 
			}
		}catch(XOMarshallerException xme){
			// Only XOMarshallerException is turned into a result here; any other exception from
			// unmarshalling leaves the method.
			ro = new ResultadoOperacion(false,1, "Error en el parseo del xml recibido: "+xme.toString());
		}
		return ro;
	}
	
	/**
	 * Writes the result as XML behind the same ISO-8859-1 declaration used for parsing, then
	 * clears the target page.
	 */
	private void _flushResultadoOperacion(ResultadoOperacion ro){
		try{
			PrintWriter out = null;
			// The context's response must be a ServletResponse, or the cast fails and the catch
			// below swallows it.
			out = ((ServletResponse)this.rpcContext.response).getWriter();
			out.print("<?xml version='1.0' encoding='ISO-8859-1'?>"+ro.toXML());
			out.flush();
			// Any failure from getWriter to close is swallowed, so the caller gets no sign that
			// nothing was written.
			out.close();
		}catch(Exception e){
			// Nada
		}
		// Runs whether or not writing succeeded, leaving targetPage null after every testXML call.
		this.rpcContext.targetPage = null;
	}

	
	
	/********************************************************/
	/********************************************************/
	/********************************************************/
	/*
	 * TEST SOBRE PAGO
	 */
	/********************************************************/
	/********************************************************/
	/********************************************************/
	
	
	
	/**
	 * Metodo que crea un Pago preparado para realizar el test con la pasarela de pagos.
	 * El objeto contendra los datos contenidos en alguno de los registros existentes
	 * en el 'pool' de pagos.<br>
	 */
	public void sendTestPago(int codigoPago) throws RPCException{
		// Sequence is load row, build the direct-debit order from the request, send, then publish.
		// Failures in loading propagate as RPCException; failures in sending are reported through
		// rpcContext with the PagoException's own error code.
		PeticionPago pp = null;
		OrdenDomiciliacion od = null;
		try{
			SysLog.logLine(40, "p72", "ADTest", "Iniciando test con el pago '" + codigoPago +"' del pool de pagos");
			pp = _loadPagoTest(codigoPago);
			// The order is built from pp before send() runs.
			od = new OrdenDomiciliacion(pp);
			// Envía el pago a la pasarela de pagos si todo va bien
			// Se dispara un PagoException si se genera algún error.
			pp.send();
			
			// Attributes and the target page are set only when send() returns without a
			// PagoException.
			this.rpcContext.setRequestAttribute("peticionPago", pp);
			this.rpcContext.setRequestAttribute("ordenDomiciliacion", od);
			// The page URL comes from the "url/ad/jspPago" entry of the p72 XML properties.
			this.rpcContext.targetPage = XMLProperties.get("p72", "url/ad/jspPago");
		}catch (PagoException pe){
			this.rpcContext.throwRPCException(pe.getErrorCode(),"Error al intentar apuntar el pago en la Pasarela de Pagos",pe);
		}
	}
	
	
	/**
	 * Metodo devuelve un objeto de peticion de pago con una serie de datos pre-establecidos,
	 * el objeto se carga a partir de un registro del 'pool' de pagos.
	 * @param pCodigoPagoPool Codigo del 'pago' del pool.
	 */
	private PeticionPago _loadPagoTest(int pCodigoPagoPool) throws RPCException{
		// Fills the numbered column groups from one pool row into a new PeticionPago. Optional
		// groups are added only when their id column is non-null. JDBC resources are closed in
		// finally, and any close failure is passed on through rpcContext.
		PreparedStatement ps = null;
		ResultSet rs = null;
		Properties props = null;
		Connection conn = null;
		PeticionPago result = null;
		
		// Obtained before the try block, so the finally block never sees a failure from this step.
		props = BDConnectionHelpper.obtainConnectionProperties(
				"p72", "pasarelaPagos") ;

		try{
			
			new SQLHelpper(props);
			conn = SQLHelpper.getConnection(props);
			
			ps = conn.prepareStatement(TESTING_PAGO);
			// The only parameter is the pool key compared with CLAVEP99.
			ps.setInt(1, pCodigoPagoPool);
			
			rs = ps.executeQuery();
			// No matching row becomes an RPCException that names the key; if several rows match,
			// only the first is read.
			if (!rs.next()) {
				throw new RPCException(this.rpcContext, "No se ha encontrado ningun pago de prueba con el codigo '"+pCodigoPagoPool+"'");
			}else{
				result = new PeticionPago();
			
				// The language comes from the row, but conformidad is always set to true whatever
				// the row holds.
				result.presentacion.idioma = rs.getString("IDIOMA99");
				result.presentacion.conformidad = true;
				
				result.descripcion.euskera = rs.getString("DESEUS99");
				result.descripcion.castellano = rs.getString("DESCAS99");
				
				result.referencia = rs.getString("REFERE99");
				result.identificacion = rs.getString("IDENTI99");
				
				result.fechaLimitePago = rs.getString("FELIPA99");
				result.cuentaAbono = rs.getString("CTAABO99"); 
				// getLong returns 0 for a SQL NULL, so a missing amount becomes 0.
				result.importe = rs.getLong("IMPORT99");
				// These SIPCA values are fixed here and not read from the row.
				result.informarSIPCA = true;
				result.entidadSIPCA = "01";
				result.ejercicioContable = rs.getString("EJECON99"); 
				result.exentoPago = rs.getBoolean("EXEPAG99");
				result.gastoGV = rs.getBoolean("GASTGV99");
				result.modoPago = rs.getString("FRACOB99");
				result.expedienteAsociado = rs.getString("EXPASO99");
				
				result.emisor.cif = rs.getString("EMICIF99");
				result.emisor.codigo = rs.getString("EMICOD99");
				result.emisor.nombreEuskera= rs.getString("EMIEUS99");
				result.emisor.nombreCastellano= rs.getString("EMICAS99");
				result.emisor.calle= rs.getString("EMICAL99");
				result.emisor.municipio= rs.getString("EMIMUN99");
				result.emisor.territorio= rs.getString("EMITER99");
				result.emisor.codigoPostal = rs.getString("EMICOP99");
				
				
				
				ConceptoPeticionPago cli1 = new ConceptoPeticionPago();
				cli1.codigoIngreso = rs.getString("C1COIN99");
				// The income code must hold digits; for example "0012" parses to 12 and adds the
				// concept, while "000" parses to 0 and skips the whole concept.
				if(Integer.parseInt(cli1.codigoIngreso)!=0){
					cli1.numeroLinea = rs.getInt("C1NULI99");
					cli1.euskera = rs.getString("C1EUSK99");
					cli1.castellano = rs.getString("C1CAST99");
					cli1.importe = rs.getLong("C1IMPT99");
					cli1.aplicPresupuestaria = rs.getString("C1APPR99");
					cli1.tipoIVA = rs.getFloat("C1TIIV99");
					cli1.conceptoIVA = rs.getString("C1COIV99");
					cli1.territorioIVA = rs.getString("C1TEIV99");
					cli1.numInmovilizado = rs.getString("C1NUIM99");
					
					result.conceptosPeticionPago.add(cli1);
				}
				// Same rule as the first concept, so the request carries zero, one or two concepts
				// in column order.
				ConceptoPeticionPago cli2 = new ConceptoPeticionPago();
				cli2.codigoIngreso = rs.getString("C2COIN99");
				if(Integer.parseInt(cli2.codigoIngreso)!=0){
					cli2.numeroLinea = rs.getInt("C2NULI99");
					cli2.euskera = rs.getString("C2EUSK99");
					cli2.castellano = rs.getString("C2CAST99");
					cli2.importe = rs.getLong("C2IMPT99");
					cli2.aplicPresupuestaria = rs.getString("C2APPR99");
					cli2.tipoIVA = rs.getFloat("C2TIIV99");
					cli2.conceptoIVA = rs.getString("C2COIV99");
					cli2.territorioIVA = rs.getString("C2TEIV99");
					cli2.numInmovilizado = rs.getString("C2NUIM99");
					result.conceptosPeticionPago.add(cli2);
				}
				
				
				/**
				 * Datos del 'tercero'
				 */
				Tercero tercero = new Tercero();
				tercero.dniNif = rs.getString("TERDNI99");
				tercero.razonSocial = rs.getString("TERRAZ99");
				tercero.domicilio = rs.getString("TERDOM99");
				tercero.municipio = rs.getString("TERMUN99");
				tercero.localidad = rs.getString("TERLOC99");
				tercero.provincia = rs.getString("TERPRO99");
				tercero.pais = rs.getString("TERPAI99");
				tercero.codigoPostal = rs.getString("TERCOP99");
				
				// Datos adicionales del tercero
				DatoAdicional da1ter = new DatoAdicional();
				da1ter.id = rs.getString("TED1ID99");
				da1ter.euskera = rs.getString("TED1EU99");
				da1ter.castellano = rs.getString("TED1CA99");
				da1ter.valor = rs.getString("TED1VA99");
				tercero.datosAdicionales.add(da1ter);
				DatoAdicional da2ter = new DatoAdicional();
				da2ter.id = rs.getString("TED2ID99");
				da2ter.euskera = rs.getString("TED2EU99");
				da2ter.castellano = rs.getString("TED2CA99");
				da2ter.valor = rs.getString("TED2VA99");
				tercero.datosAdicionales.add(da2ter);
				
				// Setting datos del 'tercero' al pagoObj
				result.tercero = tercero;
				
				
				/*
				 * Datos de las imagenes
				 */
				Imagen imagen = new Imagen();
				imagen.id = rs.getString("IM1IID99");
				// An image is stored only when its id is non-null, under key "1" or "2" matching
				// its column group.
				if(imagen.id!=null){
					imagen.url = rs.getString("IM1UR99");
					result.imagenes.put("1",imagen);
				}
				imagen = new Imagen();
				imagen.id = rs.getString("IM2IID99");
				if(imagen.id!=null){
					imagen.url = rs.getString("IM2UR99");
					result.imagenes.put("2",imagen);
				}
				/*
				 * Datos de los mensajes
				 */
				Mensaje mensaje = new Mensaje();
				// All three messages are stored under keys "1" to "3" even when their texts are
				// null.
				mensaje.euskera = rs.getString("M1EUSK99");
				mensaje.castellano = rs.getString("M1CAST99");
				result.mensajes.put("1",mensaje);						
				mensaje = new Mensaje();
				mensaje.euskera = rs.getString("M2EUSK99");
				mensaje.castellano = rs.getString("M2CAST99");
				result.mensajes.put("2",mensaje);		
				mensaje = new Mensaje();
				mensaje.euskera = rs.getString("M3EUSK99");
				mensaje.castellano = rs.getString("M3CAST99");
				result.mensajes.put("3",mensaje);
				
				// Datos adicionales
				DatoAdicional da;
				da = new DatoAdicional();
				da.id =  rs.getString("D1ADID99");
				// Each of the three extra data groups is added only when its id is non-null, so
				// the list holds zero to three items in column order.
				if (da.id != null){
					da.euskera = rs.getString("D1ADEU99");
					da.castellano = rs.getString("D1ADCA99");
					da.valor = rs.getString("D1ADVA99");
					result.datosAdicionales.add(da);
				}
				da = new DatoAdicional();
				da.id =  rs.getString("D2ADID99");
				if (da.id != null){
					da.euskera = rs.getString("D2ADEU99");
					da.castellano = rs.getString("D2ADCA99");
					da.valor = rs.getString("D2ADVA99");
					result.datosAdicionales.add(da);
				}
				da = new DatoAdicional();
				da.id =  rs.getString("D3ADID99");
				if (da.id != null){
					da.euskera = rs.getString("D3ADEU99");
					da.castellano = rs.getString("D3ADCA99");
					da.valor = rs.getString("D3ADVA99");
					result.datosAdicionales.add(da);
				}
				
				// Datos de la aplicacion
				result.aplicacion.codigo = rs.getString("APLCOD99");
				result.aplicacion.euskera = rs.getString("APLEUS99");
				result.aplicacion.castellano = rs.getString("APLCAS99");
				result.aplicacion.responsable = rs.getString("APLRES99");
				
				// The application image is always created and shared: the same object is set on
				// the application and stored under image key "3", with no null check on its id.
				imagen = new Imagen();
				imagen.id = rs.getString("APIMID99");
				imagen.url = rs.getString("APIMUR99");
				result.aplicacion.imagen = imagen;
				result.imagenes.put("3",imagen);
				
				
				// Formas de pago que se le presentaran al ciudadano
				MedioPago medioPago = new MedioPago();
				medioPago.id = rs.getString("F1FPID99");
				// A payment method is offered only when its id is non-null.
				if(medioPago.id!=null){
					// getBoolean returns false for a SQL NULL, so a missing flag means "not
					// default".
					medioPago.def= rs.getBoolean("F1FPDE99");
					result.presentacion.mediosPago.add(medioPago);
				}
				medioPago = new MedioPago();
				medioPago.id = rs.getString("F2FPID99");
				if(medioPago.id!=null){
					medioPago.def= rs.getBoolean("F2FPDE99");
					result.presentacion.mediosPago.add(medioPago);
				}
				// Bancos que se le presentaran al ciudadano
				EntidadFinanciera banco = new EntidadFinanciera();
				banco.id = rs.getString("B1COBA99");
				if(banco.id!=null){
					banco.def = rs.getBoolean("B1DEFE99");
					result.presentacion.entidadesFinancieras.add(banco);
				}
				banco = new EntidadFinanciera();
				banco.id = rs.getString("B2COBA99");
				if(banco.id!=null){
					banco.def = rs.getBoolean("B2DEFE99");
					result.presentacion.entidadesFinancieras.add(banco);
				}
				banco = new EntidadFinanciera();
				banco.id = rs.getString("B3COBA99");
				if(banco.id!=null){
					banco.def = rs.getBoolean("B3DEFE99");
					result.presentacion.entidadesFinancieras.add(banco);
				}
				banco = new EntidadFinanciera();
				banco.id = rs.getString("B4COBA99");
				if(banco.id!=null){
					banco.def = rs.getBoolean("B4DEFE99");
					result.presentacion.entidadesFinancieras.add(banco);
				}
				banco = new EntidadFinanciera();
				banco.id = rs.getString("B5COBA99");
				if(banco.id!=null){
					banco.def = rs.getBoolean("B5DEFE99");
					result.presentacion.entidadesFinancieras.add(banco);
				}
				
				
				/**
				 * Protocolo
				 */
				result.protocolo.urlVuelta=rs.getString("PRURVU99");
				
				
				
			}
		}catch(SQLException sqe){
			// The stack trace is printed before the SQLException is handed to rpcContext.
			sqe.printStackTrace();
			this.rpcContext.throwRPCException(sqe);
		}finally{
			// ps or conn is still null if obtaining the connection or preparing the statement
			// failed. Closing ps first also releases the ResultSet, which is never closed on its
			// own.
			try{
				if (ps!=null) ps.close();
				if (conn!=null) conn.close();
			}catch(Exception e){
				// A failure while closing is also passed to rpcContext, after any exception
				// already raised in the try block.
				this.rpcContext.throwRPCException(e);
			}
		}
		return(result);		
	}	
	
	
	
	
	/**
	 * Query que selecciona todos los datos de un registro del 'pool' de pagos.
	 */
	private static final String TESTING_PAGO =
			"SELECT T99.CLAVEP99, T99.EMICIF99, T99.EMICOD99, T99.EMIEUS99, T99.EMICAS99,T99.EMICAL99, T99.EMIMUN99, T99.EMITER99, T99.EMICOP99, T99.DESEUS99, T99.DESCAS99, T99.REFERE99, T99.IDENTI99, T99.IMPORT99, T99.FELIPA99,T99.FECPAG99, T99.CTAABO99, T99.NUENSI99, T99.EXEPAG99, T99.GASTGV99,T99.FRACOB99, T99.EJECON99, T99.EXPASO99, T99.C1NULI99, T99.C1COIN99,T99.C1EUSK99, T99.C1CAST99, T99.C1IMPT99, T99.C1APPR99, T99.C1BAIM99,T99.C1TIIV99, T99.C1COIV99, T99.C1TEIV99, T99.C1NUIM99, T99.C1TELI99,T99.C2NULI99, T99.C2COIN99, T99.C2EUSK99, T99.C2CAST99, T99.C2IMPT99, T99.C2APPR99, T99.C2BAIM99, T99.C2TIIV99, T99.C2COIV99, T99.C2TEIV99,T99.C2NUIM99, T99.C2TELI99, T99.TERDNI99, T99.TERRAZ99, T99.TERDOM99,T99.TERMUN99, T99.TERLOC99, T99.TERPRO99, T99.TERPAI99, T99.TERCOP99, T99.TED1ID99, T99.TED1EU99, T99.TED1CA99, T99.TED1VA99, T99.TED2ID99, T99.TED2EU99, T99.TED2CA99, T99.TED2VA99, T99.IM1IID99, T99.IM1UR99, T99.IM1BI99, T99.IM2IID99, T99.IM2UR99, T99.IM2BI99, T99.M1IDEN99, T99.M1EUSK99, T99.M1CAST99, T99.M2IDEN99, T99.M2EUSK99, T99.M2CAST99, T99.M3IDEN99, T99.M3EUSK99, T99.M3CAST99, T99.D1ADID99, T99.D1ADEU99, T99.D1ADCA99, T99.D1ADVA99, T99.D2ADID99, T99.D2ADEU99, T99.D2ADCA99, T99.D2ADVA99, T99.D3ADID99, T99.D3ADEU99, T99.D3ADCA99, T99.D3ADVA99, T99.APLCOD99, T99.APLEUS99, T99.APLCAS99, T99.APLRES99, T99.APIMID99, T99.APIMUR99, T99.APIMBI99, T99.IDIOMA99, T99.F1FPID99, T99.F1FPDE99, T99.F2FPID99, T99.F2FPDE99, T99.B1COBA99, T99.B1DEFE99, T99.B2COBA99, T99.B2DEFE99, T99.B3COBA99, T99.B3DEFE99, T99.B4COBA99, T99.B4DEFE99, T99.B5COBA99, T99.B5DEFE99, T99.PRNUOP99, T99.PRTISP99, T99.PRTOKE99, T99.PRPAID99, T99.PRSSID99, T99.PRURVU99, T99.PRURVA99, T99.PRURRD99 FROM P7299T00 T99 WHERE CLAVEP99=?";
}
