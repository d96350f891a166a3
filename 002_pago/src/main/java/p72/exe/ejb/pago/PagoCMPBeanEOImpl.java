/*
 * Exposes a payment entity bean through a remote interface. Each business call goes through the
 * container's invocation steps and is then forwarded to the PagoCMPBean instance held in the
 * context that preInvoke returns. Every method follows the same order: read the caller's
 * transaction, look up the MethodInfo by a signature string, call preInvoke, read the transaction
 * now in force, call the bean inside a catch-all, then give any captured throwable to postInvoke
 * and translate what postInvoke throws into the exceptions the remote interface allows. create
 * also passes invocation type 1, builds the primary key from the bean's pagoOID field, and calls
 * postCreate between ejbCreate and ejbPostCreate.
 */
package p72.exe.ejb.pago;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.RemoveException;
import javax.transaction.Transaction;
import javax.transaction.TransactionRolledbackException;

import p01.exe.ejie.ejb.AbstractVO;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.EntityEJBObject;
import weblogic.ejb.internal.MethodConstants;
import weblogic.ejb.internal.MethodInfo;
import weblogic.transaction.utils.TxUtils;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Implements PagoCMP by delegation alone. It keeps no payment values and no bean reference between
 * calls, and every accessor reaches the bean again through the context returned by its own
 * preInvoke call.
 */
public class PagoCMPBeanEOImpl extends EntityEJBObject implements PagoCMP, MethodConstants {
	/**
	 * Typed view of the home, set by both the one-argument constructor and setEJBHome. The cast in
	 * those places throws ClassCastException if a home of any other type is supplied.
	 */
	private PagoCMPBeanHomeImpl home;

	/**
	 * Leaves home null until setEJBHome runs, so nothing that reads home should run before that
	 * call.
	 */
	public PagoCMPBeanEOImpl() { }

	/**
	 * Hands the home to the superclass first, as Java requires, then keeps the same object under
	 * its concrete home type.
	 */
	public PagoCMPBeanEOImpl(final EJBHomeImpl home) throws Exception{
	  super(home);
	  this.home = (PagoCMPBeanHomeImpl) home;
	}

	/**
	 * Updates the superclass before the typed field. If the cast on the next line fails, the
	 * superclass already holds the new home while the typed field keeps its old value.
	 */
	public void setEJBHome(final EJBHome home) {
		super.setEJBHome(home);
		this.home = (PagoCMPBeanHomeImpl) home;
	}

	/**
	 * Creates the entity in two phases under the container. ejbCreate fills the bean from voToMap,
	 * the key is read back from the bean, postCreate receives that key, and only then does
	 * ejbPostCreate run. A throw at any step skips all later steps. For example, a failure in
	 * ejbCreate means postCreate and ejbPostCreate never run, and the throwable goes to postInvoke
	 * instead.
	 */
	public void create(final PagoVO voToMap) throws CreateException, RemoteException {
  		Transaction _origTX =null;
    		Transaction _reqTX =null;
            // Read before preInvoke so postInvoke receives the caller's transaction as it stood on
            // entry. If this lookup fails, the method ends here with a RemoteException that
            // carries only the message text, and neither preInvoke nor postInvoke runs for the
            // call.
            try { _reqTX = TxUtils.getTransaction(); }
            catch (Exception ex) { throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());}
            Throwable toThrow = null;
    		EJBContext context = null;
            // The key is the method name followed by fully qualified parameter types. It is a
            // plain string, so the compiler does not check it, and it must be edited by hand
            // whenever the parameter type or its package changes.
            MethodInfo methodInfo = findMethodInfo("create(p72.exe.ejb.pago.PagoVO)");
            try {
							// 1 = create invocation
							context = preInvoke(methodInfo,1);
							// Read after preInvoke, so it reflects the transaction in force for
							// the bean call itself. postInvoke receives it alongside _reqTX.
							_origTX = TxUtils.getTransaction();
							PagoCMPBean ejb =	(PagoCMPBean) context.getBean();
							// Only pagoOID is copied into the key, and it is set through the key's
							// field after construction rather than through a constructor argument.
							PagoPK _pk = new PagoPK();
							// ejbCreate's return value is not used. The key is taken from the
							// bean's pagoOID field instead.
							ejb.ejbCreate(voToMap) ;
							// If ejbCreate leaves pagoOID null, the key holds null.
							_pk.pagoOID = ejb.pagoOID;
							// Runs after the key is filled and before ejbPostCreate. postCreate
							// therefore sees the finished key, and ejbPostCreate runs only if
							// postCreate returned without throwing.
							postCreate(context,_pk,methodInfo);
							ejb.ejbPostCreate(voToMap) ;
            }
            catch (Throwable EX) { toThrow = EX; }
            // Every outcome, success or captured throwable, passes through this call. Because the
            // bean work sat inside catch (Throwable), even an Error raised by the bean reaches
            // postInvoke instead of leaving the method directly. If preInvoke itself threw,
            // context is still null here, and _origTX is null too.
            try{ postInvoke(context, _reqTX, _origTX, methodInfo, toThrow); }
            catch ( Exception ex ) {
        	// create keeps a CreateException branch that the accessors lack, and it has no
        	// separate TransactionRolledbackException test. That type is a RemoteException, so the
        	// first test rethrows it unchanged. Only Exception is caught, so an Error from
        	// postInvoke propagates untouched.
        	if (ex instanceof RemoteException) { throw (RemoteException)ex; }
        	else if ( ex instanceof SQLException ) { throw new EJBException( ex ); }
        	else if ( ex instanceof CreateException ) { throw (CreateException)ex; }
        	else {throw new UnexpectedException("Unexpected exception in p72.exe.ejb.pago.PagoCMPBean.create():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace( ex ) , ex );}
            }
	}

	/**
	 * Returns the bean's reference string. result starts as null, and the return below runs only
	 * when postInvoke returns without throwing.
	 */
	public String getReferencia() throws RemoteException {
			java.lang.String result = null;
    		Transaction _origTX =null;
    		Transaction _reqTX =null;
            try { _reqTX = TxUtils.getTransaction(); }
            catch (Exception ex) { throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());}
            Throwable toThrow = null;
    		EJBContext context = null;
            MethodInfo methodInfo = findMethodInfo("getReferencia()");
            try {
							// Every method here except create passes 0 as the invocation type.
							// create is the only one that passes 1.
							context = preInvoke(methodInfo,0);
							_origTX = TxUtils.getTransaction();
							// Assigned only on success. If the bean throws, postInvoke rethrows
							// and the return statement is not reached.
							result =	((PagoCMPBean) context.getBean()).getReferencia() ;
            }
            catch (Throwable EX) { toThrow = EX; }
            try{ postInvoke(context, _reqTX, _origTX, methodInfo, toThrow); }
            catch ( Exception ex ) {
        	// RemoteExceptions, TransactionRolledbackException among them, reach the caller as they
        	// are. SQLException becomes EJBException, and everything else becomes
        	// UnexpectedException carrying the full stack trace.
        	if (ex instanceof TransactionRolledbackException) { throw (TransactionRolledbackException)ex; }
        	else if (ex instanceof RemoteException) { throw (RemoteException)ex; }
        	else if ( ex instanceof SQLException ) { throw new EJBException( ex ); }
        	else {throw new UnexpectedException("Unexpected exception in p72.exe.ejb.pago.PagoCMPBean.getReferencia():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace( ex ) , ex );}
            }
            return result;
	}

	/**
	 * Writes one value into the bean. There is no result to keep, so the method finishes as soon
	 * as postInvoke returns. The argument goes to the bean exactly as given, with no null or
	 * format check at this layer.
	 */
	public void setIdentificacion( final java.lang.String identificacion) throws RemoteException {
    		Transaction _origTX =null;
    		Transaction _reqTX =null;
            // As in every method, a failure to read the current transaction is reported before any
            // container step starts, so no MethodInfo lookup or preInvoke happens for that call.
            try { _reqTX = TxUtils.getTransaction(); }
            catch (Exception ex) { throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());}
            Throwable toThrow = null;
    		EJBContext context = null;
            MethodInfo methodInfo = findMethodInfo("setIdentificacion(java.lang.String)");
            try {
							context = preInvoke(methodInfo,0);
							_origTX = TxUtils.getTransaction();
							((PagoCMPBean) context.getBean()).setIdentificacion(identificacion  ) ;
            }
            catch (Throwable EX) { toThrow = EX; }
            try{ postInvoke(context, _reqTX, _origTX, methodInfo, toThrow); }
            catch ( Exception ex ) {
        	// Same mapping as the getters: remote failures as they are, SQLException to
        	// EJBException, and everything else to UnexpectedException.
        	if (ex instanceof TransactionRolledbackException) { throw (TransactionRolledbackException)ex; }
        	else if (ex instanceof RemoteException) { throw (RemoteException)ex; }
        	else if ( ex instanceof SQLException ) { throw new EJBException( ex ); }
        	else {throw new UnexpectedException("Unexpected exception in p72.exe.ejb.pago.PagoCMPBean.setIdentificacion():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace( ex ) , ex );}
            }
	}

	/**
	 * Forwards medioPago unchanged. A null or empty string is not rejected here, so the bean's own
	 * setter decides what such a value means.
	 */
	public void setMedioPago( final java.lang.String medioPago) throws RemoteException {
    		Transaction _origTX =null;
    		Transaction _reqTX =null;
            try { _reqTX = TxUtils.getTransaction(); }
            catch (Exception ex) { throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());}
            Throwable toThrow = null;
    		EJBContext context = null;
            MethodInfo methodInfo = findMethodInfo("setMedioPago(java.lang.String)");
            try {
							context = preInvoke(methodInfo,0);
							_origTX = TxUtils.getTransaction();
							((PagoCMPBean) context.getBean()).setMedioPago(medioPago  ) ;
            }
            catch (Throwable EX) { toThrow = EX; }
            // postInvoke receives toThrow as null when the bean returned normally and the captured
            // throwable otherwise. What the caller finally sees depends on what postInvoke throws
            // and on the mapping below.
            try{ postInvoke(context, _reqTX, _origTX, methodInfo, toThrow); }
            catch ( Exception ex ) {
        	// Worked case: if postInvoke throws a NullPointerException, it matches none of the
        	// first three tests and reaches the last branch. That branch builds an
        	// UnexpectedException whose message is the method label, a platform line separator,
        	// and then the full stack trace, with the original exception kept as its cause.
        	if (ex instanceof TransactionRolledbackException) { throw (TransactionRolledbackException)ex; }
        	else if (ex instanceof RemoteException) { throw (RemoteException)ex; }
        	else if ( ex instanceof SQLException ) { throw new EJBException( ex ); }
        	else {throw new UnexpectedException("Unexpected exception in p72.exe.ejb.pago.PagoCMPBean.setMedioPago():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace( ex ) , ex );}
            }
	}

	/**
	 * Follows the same protocol as the other setters. The bean call is the only step that uses the
	 * argument, so a change to the bean's setter signature must be matched both here and in the
	 * lookup string.
	 */
	public void setInstancia( final java.lang.String instancia) throws RemoteException {
    		Transaction _origTX =null;
    		Transaction _reqTX =null;
            try { _reqTX = TxUtils.getTransaction(); }
            catch (Exception ex) { throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());}
            Throwable toThrow = null;
    		EJBContext context = null;
            // This literal is matched independently of the Java signature. Renaming the bean
            // method would still compile while this key kept naming the old method.
            MethodInfo methodInfo = findMethodInfo("setInstancia(java.lang.String)");
            try {
							context = preInvoke(methodInfo,0);
							_origTX = TxUtils.getTransaction();
							((PagoCMPBean) context.getBean()).setInstancia(instancia  ) ;
            }
            catch (Throwable EX) { toThrow = EX; }
            try{ postInvoke(context, _reqTX, _origTX, methodInfo, toThrow); }
            catch ( Exception ex ) {
        	if (ex instanceof TransactionRolledbackException) { throw (TransactionRolledbackException)ex; }
        	else if (ex instanceof RemoteException) { throw (RemoteException)ex; }
        	else if ( ex instanceof SQLException ) { throw new EJBException( ex ); }
        	else {throw new UnexpectedException("Unexpected exception in p72.exe.ejb.pago.PagoCMPBean.setInstancia():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace( ex ) , ex );}
            }
	}

	/**
	 * Remote getter delegating to the bean.
	 */
	public String getEmisor() throws RemoteException {
			// Initialised to null so the return below compiles on every path. The bean's value
			// replaces it only when the bean's getEmisor returns normally.
			java.lang.String result = null;
    		Transaction _origTX =null;
    		Transaction _reqTX =null;
            try { _reqTX = TxUtils.getTransaction(); }
            catch (Exception ex) { throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());}
            Throwable toThrow = null;
    		EJBContext context = null;
            MethodInfo methodInfo = findMethodInfo("getEmisor()");
            try {
							context = preInvoke(methodInfo,0);
							_origTX = TxUtils.getTransaction();
							result =	((PagoCMPBean) context.getBean()).getEmisor() ;
            }
            catch (Throwable EX) { toThrow = EX; }
            // Reached after both success and failure. When the bean threw, toThrow holds that
            // throwable and result is still null, and the outcome then rests on what postInvoke
            // throws.
            try{ postInvoke(context, _reqTX, _origTX, methodInfo, toThrow); }
            catch ( Exception ex ) {
        	// An SQLException from postInvoke becomes an EJBException, which is unchecked, so
        	// callers of this remote method see it outside the declared throws clause.
        	if (ex instanceof TransactionRolledbackException) { throw (TransactionRolledbackException)ex; }
        	else if (ex instanceof RemoteException) { throw (RemoteException)ex; }
        	else if ( ex instanceof SQLException ) { throw new EJBException( ex ); }
        	else {throw new UnexpectedException("Unexpected exception in p72.exe.ejb.pago.PagoCMPBean.getEmisor():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace( ex ) , ex );}
            }
            return result;
	}

	/**
	 * Each setter is a separate preInvoke and postInvoke round. Setting several fields therefore
	 * takes several invocations, and each one reads the caller's transaction afresh.
	 */
	public void setEntidadFinanciera( final java.lang.String entidadFinanciera) throws RemoteException {
    		Transaction _origTX =null;
    		Transaction _reqTX =null;
            try { _reqTX = TxUtils.getTransaction(); }
            catch (Exception ex) { throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());}
            Throwable toThrow = null;
    		EJBContext context = null;
            MethodInfo methodInfo = findMethodInfo("setEntidadFinanciera(java.lang.String)");
            try {
							context = preInvoke(methodInfo,0);
							_origTX = TxUtils.getTransaction();
							((PagoCMPBean) context.getBean()).setEntidadFinanciera(entidadFinanciera  ) ;
            }
            catch (Throwable EX) { toThrow = EX; }
            try{ postInvoke(context, _reqTX, _origTX, methodInfo, toThrow); }
            catch ( Exception ex ) {
        	if (ex instanceof TransactionRolledbackException) { throw (TransactionRolledbackException)ex; }
        	else if (ex instanceof RemoteException) { throw (RemoteException)ex; }
        	else if ( ex instanceof SQLException ) { throw new EJBException( ex ); }
        	else {throw new UnexpectedException("Unexpected exception in p72.exe.ejb.pago.PagoCMPBean.setEntidadFinanciera():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace( ex ) , ex );}
            }
	}

	/**
	 * Passes the status value through unchanged. No mapping, trimming or validation of estadoSIPCA
	 * happens at this layer.
	 */
	public void setEstadoSIPCA( final java.lang.String estadoSIPCA) throws RemoteException {
    		Transaction _origTX =null;
    		Transaction _reqTX =null;
            try { _reqTX = TxUtils.getTransaction(); }
            catch (Exception ex) { throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());}
            Throwable toThrow = null;
    		EJBContext context = null;
            MethodInfo methodInfo = findMethodInfo("setEstadoSIPCA(java.lang.String)");
            try {
							context = preInvoke(methodInfo,0);
							_origTX = TxUtils.getTransaction();
							((PagoCMPBean) context.getBean()).setEstadoSIPCA(estadoSIPCA  ) ;
            }
            catch (Throwable EX) { toThrow = EX; }
            try{ postInvoke(context, _reqTX, _origTX, methodInfo, toThrow); }
            catch ( Exception ex ) {
        	if (ex instanceof TransactionRolledbackException) { throw (TransactionRolledbackException)ex; }
        	else if (ex instanceof RemoteException) { throw (RemoteException)ex; }
        	else if ( ex instanceof SQLException ) { throw new EJBException( ex ); }
        	else {throw new UnexpectedException("Unexpected exception in p72.exe.ejb.pago.PagoCMPBean.setEstadoSIPCA():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace( ex ) , ex );}
            }
	}

	/**
	 * Remote getter delegating to the bean.
	 */
	public String getIdentificacion() throws RemoteException {
			// Starts as null. A null returned by the bean itself cannot be told apart from this
			// default once the method returns normally.
			java.lang.String result = null;
    		Transaction _origTX =null;
    		Transaction _reqTX =null;
            try { _reqTX = TxUtils.getTransaction(); }
            catch (Exception ex) { throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());}
            Throwable toThrow = null;
    		EJBContext context = null;
            MethodInfo methodInfo = findMethodInfo("getIdentificacion()");
            try {
							context = preInvoke(methodInfo,0);
							_origTX = TxUtils.getTransaction();
							result =	((PagoCMPBean) context.getBean()).getIdentificacion() ;
            }
            catch (Throwable EX) { toThrow = EX; }
            try{ postInvoke(context, _reqTX, _origTX, methodInfo, toThrow); }
            catch ( Exception ex ) {
        	if (ex instanceof TransactionRolledbackException) { throw (TransactionRolledbackException)ex; }
        	else if (ex instanceof RemoteException) { throw (RemoteException)ex; }
        	else if ( ex instanceof SQLException ) { throw new EJBException( ex ); }
        	else {throw new UnexpectedException("Unexpected exception in p72.exe.ejb.pago.PagoCMPBean.getIdentificacion():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace( ex ) , ex );}
            }
            return result;
	}

	/**
	 * Remote getter delegating to the bean.
	 */
	public String getEstadoSIPCA() throws RemoteException {
			// Returns the bean's SIPCA status through the same invocation round used by every
			// other getter here.
			java.lang.String result = null;
    		Transaction _origTX =null;
    		Transaction _reqTX =null;
            try { _reqTX = TxUtils.getTransaction(); }
            catch (Exception ex) { throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());}
            Throwable toThrow = null;
    		EJBContext context = null;
            MethodInfo methodInfo = findMethodInfo("getEstadoSIPCA()");
            try {
							context = preInvoke(methodInfo,0);
							_origTX = TxUtils.getTransaction();
							result =	((PagoCMPBean) context.getBean()).getEstadoSIPCA() ;
            }
            catch (Throwable EX) { toThrow = EX; }
            try{ postInvoke(context, _reqTX, _origTX, methodInfo, toThrow); }
            catch ( Exception ex ) {
        	if (ex instanceof TransactionRolledbackException) { throw (TransactionRolledbackException)ex; }
        	else if (ex instanceof RemoteException) { throw (RemoteException)ex; }
        	else if ( ex instanceof SQLException ) { throw new EJBException( ex ); }
        	else {throw new UnexpectedException("Unexpected exception in p72.exe.ejb.pago.PagoCMPBean.getEstadoSIPCA():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace( ex ) , ex );}
            }
            return result;
	}

	/**
	 * Passes the document string to the bean as is. This layer does no parsing, size check or
	 * character conversion, so a malformed or null document reaches the bean untouched.
	 */
	public void saveXMLResultadoPago(final String dataDoc) throws RemoteException {
    		Transaction _origTX =null;
    		Transaction _reqTX =null;
            try { _reqTX = TxUtils.getTransaction(); }
            catch (Exception ex) { throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());}
            Throwable toThrow = null;
    		EJBContext context = null;
            MethodInfo methodInfo = findMethodInfo("saveXMLResultadoPago(java.lang.String)");
            try {
							context = preInvoke(methodInfo,0);
							_origTX = TxUtils.getTransaction();
							((PagoCMPBean) context.getBean()).saveXMLResultadoPago(dataDoc  ) ;
            }
            catch (Throwable EX) { toThrow = EX; }
            // The mapping below applies only to what postInvoke throws. An exception raised inside
            // saveXMLResultadoPago on the bean is not matched against these branches directly.
            try{ postInvoke(context, _reqTX, _origTX, methodInfo, toThrow); }
            catch ( Exception ex ) {
        	if (ex instanceof TransactionRolledbackException) { throw (TransactionRolledbackException)ex; }
        	else if (ex instanceof RemoteException) { throw (RemoteException)ex; }
        	else if ( ex instanceof SQLException ) { throw new EJBException( ex ); }
        	else {throw new UnexpectedException("Unexpected exception in p72.exe.ejb.pago.PagoCMPBean.saveXMLResultadoPago():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace( ex ) , ex );}
            }
	}

	/**
	 * Remote getter delegating to the bean.
	 */
	public String getInstanciaPasarela() throws RemoteException {
			// Delegates to the bean's getInstanciaPasarela and returns its value, or null if that
			// value is null.
			java.lang.String result = null;
    		Transaction _origTX =null;
    		Transaction _reqTX =null;
            try { _reqTX = TxUtils.getTransaction(); }
            catch (Exception ex) { throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());}
            Throwable toThrow = null;
    		EJBContext context = null;
            MethodInfo methodInfo = findMethodInfo("getInstanciaPasarela()");
            try {
							context = preInvoke(methodInfo,0);
							_origTX = TxUtils.getTransaction();
							result =	((PagoCMPBean) context.getBean()).getInstanciaPasarela() ;
            }
            catch (Throwable EX) { toThrow = EX; }
            try{ postInvoke(context, _reqTX, _origTX, methodInfo, toThrow); }
            catch ( Exception ex ) {
        	if (ex instanceof TransactionRolledbackException) { throw (TransactionRolledbackException)ex; }
        	else if (ex instanceof RemoteException) { throw (RemoteException)ex; }
        	else if ( ex instanceof SQLException ) { throw new EJBException( ex ); }
        	else {throw new UnexpectedException("Unexpected exception in p72.exe.ejb.pago.PagoCMPBean.getInstanciaPasarela():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace( ex ) , ex );}
            }
            return result;
	}

	/**
	 * Reads the key value through the bean's getter inside a full invocation round. create, by
	 * contrast, reads the bean's pagoOID field directly when it builds PagoPK.
	 */
	public String getPagoOID() throws RemoteException {
			java.lang.String result = null;
    		Transaction _origTX =null;
    		Transaction _reqTX =null;
            try { _reqTX = TxUtils.getTransaction(); }
            catch (Exception ex) { throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());}
            Throwable toThrow = null;
    		EJBContext context = null;
            MethodInfo methodInfo = findMethodInfo("getPagoOID()");
            try {
							context = preInvoke(methodInfo,0);
							_origTX = TxUtils.getTransaction();
							result =	((PagoCMPBean) context.getBean()).getPagoOID() ;
            }
            catch (Throwable EX) { toThrow = EX; }
            try{ postInvoke(context, _reqTX, _origTX, methodInfo, toThrow); }
            catch ( Exception ex ) {
        	if (ex instanceof TransactionRolledbackException) { throw (TransactionRolledbackException)ex; }
        	else if (ex instanceof RemoteException) { throw (RemoteException)ex; }
        	else if ( ex instanceof SQLException ) { throw new EJBException( ex ); }
        	else {throw new UnexpectedException("Unexpected exception in p72.exe.ejb.pago.PagoCMPBean.getPagoOID():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace( ex ) , ex );}
            }
            return result;
	}

	/**
	 * Returns whatever value object the bean builds.
	 */
	public p01.exe.ejie.ejb.AbstractVO getData() throws RemoteException {
			// Holds the AbstractVO the bean returns. Its concrete subtype is whatever the bean's
			// getData builds, and this method makes no copy of it before returning.
			p01.exe.ejie.ejb.AbstractVO result = null;
    		Transaction _origTX =null;
    		Transaction _reqTX =null;
            try { _reqTX = TxUtils.getTransaction(); }
            catch (Exception ex) { throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());}
            Throwable toThrow = null;
    		EJBContext context = null;
            MethodInfo methodInfo = findMethodInfo("getData()");
            try {
							context = preInvoke(methodInfo,0);
							_origTX = TxUtils.getTransaction();
							result =	((PagoCMPBean) context.getBean()).getData() ;
            }
            catch (Throwable EX) { toThrow = EX; }
            try{ postInvoke(context, _reqTX, _origTX, methodInfo, toThrow); }
            catch ( Exception ex ) {
        	if (ex instanceof TransactionRolledbackException) { throw (TransactionRolledbackException)ex; }
        	else if (ex instanceof RemoteException) { throw (RemoteException)ex; }
        	else if ( ex instanceof SQLException ) { throw new EJBException( ex ); }
        	else {throw new UnexpectedException("Unexpected exception in p72.exe.ejb.pago.PagoCMPBean.getData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace( ex ) , ex );}
            }
            return result;
	}

	/**
	 * Forwards the state string unchanged. Like every setter here, it returns nothing and reports
	 * failures only through the exceptions mapped after postInvoke.
	 */
	public void setEstado( final java.lang.String estado) throws RemoteException {
    		Transaction _origTX =null;
    		Transaction _reqTX =null;
            try { _reqTX = TxUtils.getTransaction(); }
            catch (Exception ex) { throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());}
            Throwable toThrow = null;
    		EJBContext context = null;
            MethodInfo methodInfo = findMethodInfo("setEstado(java.lang.String)");
            try {
							context = preInvoke(methodInfo,0);
							_origTX = TxUtils.getTransaction();
							((PagoCMPBean) context.getBean()).setEstado(estado  ) ;
            }
            catch (Throwable EX) { toThrow = EX; }
            try{ postInvoke(context, _reqTX, _origTX, methodInfo, toThrow); }
            catch ( Exception ex ) {
        	if (ex instanceof TransactionRolledbackException) { throw (TransactionRolledbackException)ex; }
        	else if (ex instanceof RemoteException) { throw (RemoteException)ex; }
        	else if ( ex instanceof SQLException ) { throw new EJBException( ex ); }
        	else {throw new UnexpectedException("Unexpected exception in p72.exe.ejb.pago.PagoCMPBean.setEstado():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace( ex ) , ex );}
            }
	}

	/**
	 * Returns the bean's stored document string.
	 */
	public String loadXMLPago() throws RemoteException {
			// Returns the stored payment document exactly as the bean's loadXMLPago yields it.
			// result stays null until that call returns.
			java.lang.String result = null;
    		Transaction _origTX =null;
    		Transaction _reqTX =null;
            try { _reqTX = TxUtils.getTransaction(); }
            catch (Exception ex) { throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());}
            Throwable toThrow = null;
    		EJBContext context = null;
            MethodInfo methodInfo = findMethodInfo("loadXMLPago()");
            try {
							context = preInvoke(methodInfo,0);
							_origTX = TxUtils.getTransaction();
							result =	((PagoCMPBean) context.getBean()).loadXMLPago() ;
            }
            catch (Throwable EX) { toThrow = EX; }
            try{ postInvoke(context, _reqTX, _origTX, methodInfo, toThrow); }
            catch ( Exception ex ) {
        	if (ex instanceof TransactionRolledbackException) { throw (TransactionRolledbackException)ex; }
        	else if (ex instanceof RemoteException) { throw (RemoteException)ex; }
        	else if ( ex instanceof SQLException ) { throw new EJBException( ex ); }
        	else {throw new UnexpectedException("Unexpected exception in p72.exe.ejb.pago.PagoCMPBean.loadXMLPago():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace( ex ) , ex );}
            }
            return result;
	}

	/**
	 * No type check on valueObject is made here. Any AbstractVO subtype, or null, goes to the
	 * bean's setData as received.
	 */
	public void setData(final AbstractVO valueObject) throws RemoteException {
    		Transaction _origTX =null;
    		Transaction _reqTX =null;
            try { _reqTX = TxUtils.getTransaction(); }
            catch (Exception ex) { throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());}
            Throwable toThrow = null;
    		EJBContext context = null;
            MethodInfo methodInfo = findMethodInfo("setData(p01.exe.ejie.ejb.AbstractVO)");
            try {
							context = preInvoke(methodInfo,0);
							_origTX = TxUtils.getTransaction();
							((PagoCMPBean) context.getBean()).setData(valueObject  ) ;
            }
            catch (Throwable EX) { toThrow = EX; }
            try{ postInvoke(context, _reqTX, _origTX, methodInfo, toThrow); }
            catch ( Exception ex ) {
        	if (ex instanceof TransactionRolledbackException) { throw (TransactionRolledbackException)ex; }
        	else if (ex instanceof RemoteException) { throw (RemoteException)ex; }
        	else if ( ex instanceof SQLException ) { throw new EJBException( ex ); }
        	else {throw new UnexpectedException("Unexpected exception in p72.exe.ejb.pago.PagoCMPBean.setData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace( ex ) , ex );}
            }
	}

	/**
	 * Returns the stored result document.
	 */
	public String loadXMLResultadoPago() throws RemoteException {
			// Mirrors loadXMLPago but reads the result document by way of the bean's
			// loadXMLResultadoPago.
			java.lang.String result = null;
    		Transaction _origTX =null;
    		Transaction _reqTX =null;
            try { _reqTX = TxUtils.getTransaction(); }
            catch (Exception ex) { throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());}
            Throwable toThrow = null;
    		EJBContext context = null;
            MethodInfo methodInfo = findMethodInfo("loadXMLResultadoPago()");
            try {
							context = preInvoke(methodInfo,0);
							_origTX = TxUtils.getTransaction();
							result =	((PagoCMPBean) context.getBean()).loadXMLResultadoPago() ;
            }
            catch (Throwable EX) { toThrow = EX; }
            try{ postInvoke(context, _reqTX, _origTX, methodInfo, toThrow); }
            catch ( Exception ex ) {
        	if (ex instanceof TransactionRolledbackException) { throw (TransactionRolledbackException)ex; }
        	else if (ex instanceof RemoteException) { throw (RemoteException)ex; }
        	else if ( ex instanceof SQLException ) { throw new EJBException( ex ); }
        	else {throw new UnexpectedException("Unexpected exception in p72.exe.ejb.pago.PagoCMPBean.loadXMLResultadoPago():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace( ex ) , ex );}
            }
            return result;
	}

	/**
	 * The amount is a primitive long, so there is no null case. Every value from Long.MIN_VALUE to
	 * Long.MAX_VALUE, zero and negatives included, is forwarded with no range check.
	 */
	public void setImporte( final long importe) throws RemoteException {
    		Transaction _origTX =null;
    		Transaction _reqTX =null;
            try { _reqTX = TxUtils.getTransaction(); }
            catch (Exception ex) { throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());}
            Throwable toThrow = null;
    		EJBContext context = null;
            MethodInfo methodInfo = findMethodInfo("setImporte(long)");
            try {
							context = preInvoke(methodInfo,0);
							_origTX = TxUtils.getTransaction();
							((PagoCMPBean) context.getBean()).setImporte(importe  ) ;
            }
            catch (Throwable EX) { toThrow = EX; }
            try{ postInvoke(context, _reqTX, _origTX, methodInfo, toThrow); }
            catch ( Exception ex ) {
        	if (ex instanceof TransactionRolledbackException) { throw (TransactionRolledbackException)ex; }
        	else if (ex instanceof RemoteException) { throw (RemoteException)ex; }
        	else if ( ex instanceof SQLException ) { throw new EJBException( ex ); }
        	else {throw new UnexpectedException("Unexpected exception in p72.exe.ejb.pago.PagoCMPBean.setImporte():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace( ex ) , ex );}
            }
	}

	/**
	 * Takes the same path as saveXMLResultadoPago but calls the bean's saveXMLPago, so the two
	 * documents are written by separate bean methods.
	 */
	public void saveXMLPago(final String dataDoc) throws RemoteException {
    		Transaction _origTX =null;
    		Transaction _reqTX =null;
            try { _reqTX = TxUtils.getTransaction(); }
            catch (Exception ex) { throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());}
            Throwable toThrow = null;
    		EJBContext context = null;
            MethodInfo methodInfo = findMethodInfo("saveXMLPago(java.lang.String)");
            try {
							context = preInvoke(methodInfo,0);
							_origTX = TxUtils.getTransaction();
							((PagoCMPBean) context.getBean()).saveXMLPago(dataDoc  ) ;
            }
            catch (Throwable EX) { toThrow = EX; }
            try{ postInvoke(context, _reqTX, _origTX, methodInfo, toThrow); }
            catch ( Exception ex ) {
        	if (ex instanceof TransactionRolledbackException) { throw (TransactionRolledbackException)ex; }
        	else if (ex instanceof RemoteException) { throw (RemoteException)ex; }
        	else if ( ex instanceof SQLException ) { throw new EJBException( ex ); }
        	else {throw new UnexpectedException("Unexpected exception in p72.exe.ejb.pago.PagoCMPBean.saveXMLPago():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace( ex ) , ex );}
            }
	}

	/**
	 * Remote getter delegating to the bean.
	 */
	public String getMedioPago() throws RemoteException {
			// Returns the payment method string the bean reports, using the same null default and
			// mapping as the other string getters.
			java.lang.String result = null;
    		Transaction _origTX =null;
    		Transaction _reqTX =null;
            try { _reqTX = TxUtils.getTransaction(); }
            catch (Exception ex) { throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());}
            Throwable toThrow = null;
    		EJBContext context = null;
            MethodInfo methodInfo = findMethodInfo("getMedioPago()");
            try {
							context = preInvoke(methodInfo,0);
							_origTX = TxUtils.getTransaction();
							result =	((PagoCMPBean) context.getBean()).getMedioPago() ;
            }
            catch (Throwable EX) { toThrow = EX; }
            try{ postInvoke(context, _reqTX, _origTX, methodInfo, toThrow); }
            catch ( Exception ex ) {
        	if (ex instanceof TransactionRolledbackException) { throw (TransactionRolledbackException)ex; }
        	else if (ex instanceof RemoteException) { throw (RemoteException)ex; }
        	else if ( ex instanceof SQLException ) { throw new EJBException( ex ); }
        	else {throw new UnexpectedException("Unexpected exception in p72.exe.ejb.pago.PagoCMPBean.getMedioPago():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace( ex ) , ex );}
            }
            return result;
	}

	/**
	 * Forwards emisor unchanged. The lookup string below names java.lang.String explicitly,
	 * matching the fully qualified form used throughout this class.
	 */
	public void setEmisor( final java.lang.String emisor) throws RemoteException {
    		Transaction _origTX =null;
    		Transaction _reqTX =null;
            try { _reqTX = TxUtils.getTransaction(); }
            catch (Exception ex) { throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());}
            Throwable toThrow = null;
    		EJBContext context = null;
            MethodInfo methodInfo = findMethodInfo("setEmisor(java.lang.String)");
            try {
							context = preInvoke(methodInfo,0);
							_origTX = TxUtils.getTransaction();
							((PagoCMPBean) context.getBean()).setEmisor(emisor  ) ;
            }
            catch (Throwable EX) { toThrow = EX; }
            try{ postInvoke(context, _reqTX, _origTX, methodInfo, toThrow); }
            catch ( Exception ex ) {
        	if (ex instanceof TransactionRolledbackException) { throw (TransactionRolledbackException)ex; }
        	else if (ex instanceof RemoteException) { throw (RemoteException)ex; }
        	else if ( ex instanceof SQLException ) { throw new EJBException( ex ); }
        	else {throw new UnexpectedException("Unexpected exception in p72.exe.ejb.pago.PagoCMPBean.setEmisor():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace( ex ) , ex );}
            }
	}

	/**
	 * Remote getter delegating to the bean.
	 */
	public String getEstado() throws RemoteException {
			// Returns the bean's state string. Any failure along the way arrives as
			// RemoteException, EJBException or UnexpectedException, according to the chain below.
			java.lang.String result = null;
    		Transaction _origTX =null;
    		Transaction _reqTX =null;
            try { _reqTX = TxUtils.getTransaction(); }
            catch (Exception ex) { throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());}
            Throwable toThrow = null;
    		EJBContext context = null;
            MethodInfo methodInfo = findMethodInfo("getEstado()");
            try {
							context = preInvoke(methodInfo,0);
							_origTX = TxUtils.getTransaction();
							result =	((PagoCMPBean) context.getBean()).getEstado() ;
            }
            catch (Throwable EX) { toThrow = EX; }
            try{ postInvoke(context, _reqTX, _origTX, methodInfo, toThrow); }
            catch ( Exception ex ) {
        	if (ex instanceof TransactionRolledbackException) { throw (TransactionRolledbackException)ex; }
        	else if (ex instanceof RemoteException) { throw (RemoteException)ex; }
        	else if ( ex instanceof SQLException ) { throw new EJBException( ex ); }
        	else {throw new UnexpectedException("Unexpected exception in p72.exe.ejb.pago.PagoCMPBean.getEstado():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace( ex ) , ex );}
            }
            return result;
	}

	/**
	 * Remote getter delegating to the bean.
	 */
	public long getImporte() throws RemoteException {
			// Uses the primitive default 0 instead of null because the return type is long. The
			// bean's value replaces it only when the bean call returns normally.
			long result = 0;
    		Transaction _origTX =null;
    		Transaction _reqTX =null;
            try { _reqTX = TxUtils.getTransaction(); }
            catch (Exception ex) { throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());}
            Throwable toThrow = null;
    		EJBContext context = null;
            MethodInfo methodInfo = findMethodInfo("getImporte()");
            try {
							context = preInvoke(methodInfo,0);
							_origTX = TxUtils.getTransaction();
							result =	((PagoCMPBean) context.getBean()).getImporte() ;
            }
            catch (Throwable EX) { toThrow = EX; }
            try{ postInvoke(context, _reqTX, _origTX, methodInfo, toThrow); }
            catch ( Exception ex ) {
        	if (ex instanceof TransactionRolledbackException) { throw (TransactionRolledbackException)ex; }
        	else if (ex instanceof RemoteException) { throw (RemoteException)ex; }
        	else if ( ex instanceof SQLException ) { throw new EJBException( ex ); }
        	else {throw new UnexpectedException("Unexpected exception in p72.exe.ejb.pago.PagoCMPBean.getImporte():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace( ex ) , ex );}
            }
            return result;
	}

	/**
	 * Remote getter delegating to the bean.
	 */
	public String getEntidadFinanciera() throws RemoteException {
			// Returns the financial-entity string from the bean through the same invocation round
			// as the other getters.
			java.lang.String result = null;
    		Transaction _origTX =null;
    		Transaction _reqTX =null;
            try { _reqTX = TxUtils.getTransaction(); }
            catch (Exception ex) { throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());}
            Throwable toThrow = null;
    		EJBContext context = null;
            MethodInfo methodInfo = findMethodInfo("getEntidadFinanciera()");
            try {
							context = preInvoke(methodInfo,0);
							_origTX = TxUtils.getTransaction();
							result =	((PagoCMPBean) context.getBean()).getEntidadFinanciera() ;
            }
            catch (Throwable EX) { toThrow = EX; }
            try{ postInvoke(context, _reqTX, _origTX, methodInfo, toThrow); }
            catch ( Exception ex ) {
        	if (ex instanceof TransactionRolledbackException) { throw (TransactionRolledbackException)ex; }
        	else if (ex instanceof RemoteException) { throw (RemoteException)ex; }
        	else if ( ex instanceof SQLException ) { throw new EJBException( ex ); }
        	else {throw new UnexpectedException("Unexpected exception in p72.exe.ejb.pago.PagoCMPBean.getEntidadFinanciera():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace( ex ) , ex );}
            }
            return result;
	}

	/**
	 * Forwards the reference string unchanged. Its counterpart getReferencia reads the value back
	 * through a separate invocation.
	 */
	public void setReferencia( final java.lang.String referencia) throws RemoteException {
    		Transaction _origTX =null;
    		Transaction _reqTX =null;
            try { _reqTX = TxUtils.getTransaction(); }
            catch (Exception ex) { throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());}
            Throwable toThrow = null;
    		EJBContext context = null;
            MethodInfo methodInfo = findMethodInfo("setReferencia(java.lang.String)");
            try {
							context = preInvoke(methodInfo,0);
							_origTX = TxUtils.getTransaction();
							((PagoCMPBean) context.getBean()).setReferencia(referencia  ) ;
            }
            catch (Throwable EX) { toThrow = EX; }
            try{ postInvoke(context, _reqTX, _origTX, methodInfo, toThrow); }
            catch ( Exception ex ) {
        	if (ex instanceof TransactionRolledbackException) { throw (TransactionRolledbackException)ex; }
        	else if (ex instanceof RemoteException) { throw (RemoteException)ex; }
        	else if ( ex instanceof SQLException ) { throw new EJBException( ex ); }
        	else {throw new UnexpectedException("Unexpected exception in p72.exe.ejb.pago.PagoCMPBean.setReferencia():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace( ex ) , ex );}
            }
	}

	/**
	 * Writes pagoOID through the bean's setter in an ordinary invocation of type 0. It does not
	 * build a PagoPK or call postCreate the way create does.
	 */
	public void setPagoOID( final java.lang.String pagoOID) throws RemoteException {
    		Transaction _origTX =null;
    		Transaction _reqTX =null;
            try { _reqTX = TxUtils.getTransaction(); }
            catch (Exception ex) { throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());}
            Throwable toThrow = null;
    		EJBContext context = null;
            MethodInfo methodInfo = findMethodInfo("setPagoOID(java.lang.String)");
            try {
							context = preInvoke(methodInfo,0);
							_origTX = TxUtils.getTransaction();
							((PagoCMPBean) context.getBean()).setPagoOID(pagoOID  ) ;
            }
            catch (Throwable EX) { toThrow = EX; }
            try{ postInvoke(context, _reqTX, _origTX, methodInfo, toThrow); }
            catch ( Exception ex ) {
        	if (ex instanceof TransactionRolledbackException) { throw (TransactionRolledbackException)ex; }
        	else if (ex instanceof RemoteException) { throw (RemoteException)ex; }
        	else if ( ex instanceof SQLException ) { throw new EJBException( ex ); }
        	else {throw new UnexpectedException("Unexpected exception in p72.exe.ejb.pago.PagoCMPBean.setPagoOID():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace( ex ) , ex );}
            }
	}

	/**
	 * Removal goes straight to the superclass, which runs its own preInvoke and store removal.
	 */
	public void remove() throws RemoteException, RemoveException {
		// Adds no transaction reads and no exception mapping of its own, so RemoteException and
		// RemoveException from the superclass reach the caller exactly as thrown.
		super.remove();
	}

	public void setup() { }
}
