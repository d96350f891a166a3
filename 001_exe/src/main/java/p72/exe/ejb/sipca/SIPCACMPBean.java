/*
 * Entity bean whose field state lives in the inherited SIPCAVO; every lifecycle callback logs its
 * own name through SysLog. It follows the same lifecycle as the payment bean but has no CLOB
 * access. ejbLoad and ejbStore reset the isModified flag that the SIPCAVO setters raise, and
 * ejbCreate copies the supplied value object into this instance before it builds the key.
 */
package p72.exe.ejb.sipca;

import javax.ejb.EntityContext;

import p01.exe.ejie.util.SysLog;

public class SIPCACMPBean extends SIPCAVO implements javax.ejb.EntityBean {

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
		// Values just loaded start out as unchanged.
		isModified = false;
	}
	public void ejbStore() throws java.rmi.RemoteException {
		SysLog.logLine(40,"p72","ejb",(this.getClass().getName() + ".ejbStore()"));		
		isModified=false;
	}
	
	/**
	 * @ejb.create-method
	 */
	public SIPCAPK ejbCreate(SIPCAVO voToMap)  throws java.rmi.RemoteException  {
		SysLog.logLine(40,"p72","ejb",(this.getClass().getName() + ".ejbCreate()"));		
		copyData(voToMap);		
		// The SIPCAPK is built from pagoOID after copyData, so these records are keyed by the
		// payment identifier as it stands once the copy is done.
		return new SIPCAPK(pagoOID);
	}

	public void ejbPostCreate(SIPCAVO voToMap)  { 
		SysLog.logLine(40,"p72","ejb",(this.getClass().getName() + ".ejbPostCreate()"));		
	}

	
	
}
