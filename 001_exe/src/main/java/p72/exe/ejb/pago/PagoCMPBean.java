/*
 * Entity bean for a payment whose field state lives in the inherited PagoVO, with added reads and
 * writes of two XML documents kept in CLOB columns. The container calls the lifecycle callbacks,
 * and each one logs its own name. ejbLoad and ejbStore also clear the inherited isModified flag
 * that the setters raise. ejbCreate copies the supplied value object into this instance and builds
 * the primary key from pagoOID. The four XML methods share one static set of connection
 * properties, create a new SQLHelpper on every call and address the row by the current pagoOID, so
 * they need a bean that has been created or loaded.
 */
package p72.exe.ejb.pago;

import java.sql.SQLException;
import java.util.Properties;

import javax.ejb.EntityContext;

import p01.exe.ejie.sql.BDConnectionHelpper;
import p01.exe.ejie.sql.SQLHelpper;
import p01.exe.ejie.util.SysLog;

public class PagoCMPBean extends PagoVO implements javax.ejb.EntityBean {

	/**
	 * Resolved once when the class loads and shared by every instance; each XML method builds its
	 * own SQLHelpper from it instead of keeping a connection between calls.
	 */
	private static final Properties conxProps = BDConnectionHelpper.obtainConnectionProperties("p72","pasarelaPagos");    	
	
	/**
	 * Held from setEntityContext until unsetEntityContext; no method in this class reads it.
	 */
	protected EntityContext ctx;
		
	/**
	 * Metodo a implementar por el bean cuando exista el contexto
	 * @throws java.rmi.RemoteException
	 */
	public void setEntityContext(EntityContext ctx) throws java.rmi.RemoteException {	
		SysLog.logLine(40,"p72","ejb",(this.getClass().getName() + ".setEntityContext()"));		
		this.ctx = ctx;
	}
	/**
	 * Metodo a implementar por el bean cuando deje de existir el contexto
	 * @throws java.rmi.RemoteException
	 */
	public void unsetEntityContext() throws java.rmi.RemoteException {
		SysLog.logLine(40,"p72","ejb",(this.getClass().getName() + ".unsetEntityContext()"));		
		ctx = null;	  	
	}

	public void ejbActivate()throws java.rmi.RemoteException {
		SysLog.logLine(40,"p72","ejb",(this.getClass().getName() + ".ejbActivate()"));		
	}
	public void ejbPassivate() {
		SysLog.logLine(40,"p72","ejb",(this.getClass().getName() + ".ejbPassivate()"));		
	}
	/**
	 * @see javax.ejb.EntityBean#ejbRemove()
	 */
	public void ejbRemove() throws java.rmi.RemoteException {
		SysLog.logLine(40,"p72","ejb",(this.getClass().getName() + ".ejbRemove()"));		
	}
	public void ejbLoad() throws java.rmi.RemoteException {
		SysLog.logLine(40,"p72","ejb",(this.getClass().getName() + ".ejbLoad()"));		
		// Clears the flag that the inherited setters raise, so values just loaded count as
		// unchanged until a setter receives a different non-null value.
		isModified = false;
	}
	public void ejbStore() throws java.rmi.RemoteException {
		SysLog.logLine(40,"p72","ejb",(this.getClass().getName() + ".ejbStore()"));		
		// After a store the state matches storage again, so the flag goes back to false.
		isModified=false;
	}
	
	/**
	 * @ejb.create-method
	 */
	public PagoPK ejbCreate(PagoVO voToMap)  throws java.rmi.RemoteException  {
		SysLog.logLine(40,"p72","ejb",(this.getClass().getName() + ".ejbCreate()"));		
		// The key is built only after copyData, so it uses pagoOID as it stands once the copy is
		// done; reversing the two lines would key the bean on the previous value.
		copyData(voToMap);		
		return new PagoPK(pagoOID);
	}

	public void ejbPostCreate(PagoVO voToMap)  { 
		SysLog.logLine(40,"p72","ejb",(this.getClass().getName() + ".ejbPostCreate()"));		
	}

	public String loadXMLPago(){
		SysLog.logLine(40,"p72","ejb",(this.getClass().getName() + ".loadXMLPago()"));
		String xmlRet = null;
		try{
			SQLHelpper sqlHelpper = new SQLHelpper(conxProps);
			// Fetches the request CLOB for the row whose key column equals this bean's pagoOID; a
			// SQLException is rethrown as an unchecked EJBException that carries its text.
			xmlRet = sqlHelpper.loadCLOB("P7201T00", "XPETIC01", "PAGOID01", pagoOID);
		}catch(SQLException se){
			throw new javax.ejb.EJBException("Error al cargar el XML de peticion de pago:\r\n" + se.toString());
		}
		return xmlRet;
	}

	public void saveXMLPago(String xmlToSave){
		SysLog.logLine(40,"p72","ejb",(this.getClass().getName() + ".saveXMLPago()"));
		
		try{
			SQLHelpper sqlHelpper = new SQLHelpper(conxProps);
			sqlHelpper.updateCLOB("P7201T00", "XPETIC01", "PAGOID01", pagoOID, xmlToSave);
		}catch(SQLException se){
			throw new javax.ejb.EJBException("Error al insertar el XML de peticion de pago:\r\n" + se.toString());
		}
	}

	public String loadXMLResultadoPago(){
		SysLog.logLine(40,"p72","ejb",(this.getClass().getName() + ".loadXMLPago()"));
		String xmlRet = null;
		try{
			SQLHelpper sqlHelpper = new SQLHelpper(conxProps);
			// Same lookup as loadXMLPago, but on the response column.
			xmlRet = sqlHelpper.loadCLOB("P7201T00", "XRESPU01", "PAGOID01", pagoOID);
		}catch(SQLException se){
			throw new javax.ejb.EJBException("Error al cargar el XML de peticion de pago:\r\n" + se.toString());
		}
		return xmlRet;
	}

	public void saveXMLResultadoPago(String xmlToSave){
		SysLog.logLine(40,"p72","ejb",(this.getClass().getName() + ".saveXMLPago()"));
		
		try{
			SQLHelpper sqlHelpper = new SQLHelpper(conxProps);
			// Overwrites the response column of the row keyed by pagoOID with xmlToSave.
			sqlHelpper.updateCLOB("P7201T00", "XRESPU01", "PAGOID01", pagoOID, xmlToSave);
		}catch(SQLException se){
			throw new javax.ejb.EJBException("Error al insertar el XML de peticion de pago:\r\n" + se.toString());
		}
	}

	
	
}
