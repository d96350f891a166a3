/*
 * Implements the home side of the Pago bean: it creates beans from a PagoVO, runs finders against
 * a PagoCMPPS store, and turns key enumerations or key/bean pairs from the store into collections
 * of EJB objects. Each finder wraps its store call in pushEnvironment/popEnvironment and in a
 * preFinderInvoke/postFinderInvoke pair. The pair checks access, may start a finder transaction,
 * then commits it and resumes the caller's transaction. The static pagoPKClass is shared by all
 * instances and filled by setup.
 */
package p72.exe.ejb.pago;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.FinderException;
import javax.transaction.SystemException;
import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.BaseEJBContext;
import weblogic.ejb.internal.EJBObjectCollection;
import weblogic.ejb.internal.MethodInfo;
import weblogic.ejb.internal.StatefulEJBCache;
import weblogic.ejb.internal.StatefulEJBHome;
import weblogic.ejb.pstore.FindEnumeration;
import weblogic.ejb.pstore.KeyValuePair;
import weblogic.transaction.utils.TxUtils;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Remote home interface implementation.
 */
public class PagoCMPBeanHomeImpl extends StatefulEJBHome implements
		PagoCMPHome {

	/**
	 * Filled lazily by setup and then reused by every instance, so the class is looked up by name
	 * only once.
	 */
	static java.lang.Class pagoPKClass;

	/**
	 * Constructor for bean home.
	 */
	public PagoCMPBeanHomeImpl() {
	}

	public void setup() throws Exception {
		// On the first call the field is null, so the class is loaded by name and stored. A
		// missing class surfaces as NoClassDefFoundError from loadClass.
		super.pkClass = (pagoPKClass != null) ? pagoPKClass : (pagoPKClass = loadClass("p72.exe.ejb.pago.PagoPK"));
	}

	/**
	 * Creates a bean from the given value object and returns its wrapped
	 * remote reference.
	 */

	public p72.exe.ejb.pago.PagoCMP create(p72.exe.ejb.pago.PagoVO pago)
			throws javax.ejb.CreateException, RemoteException {
		// The EJB object is allocated first so that create runs on it; only then is it wrapped for
		// the caller.
		PagoCMPBeanEOImpl ebo = (PagoCMPBeanEOImpl) super.allocateEJBObject();

		ebo.create(pago);
		return (p72.exe.ejb.pago.PagoCMP) super.wrapEJBObject(ebo);
	}

	/**
	 * Finder for an untyped primary key.
	 */
	public javax.ejb.EJBObject findByPrimaryKey(Object key)
			throws javax.ejb.FinderException, RemoteException {
		// A key of any other type fails here with ClassCastException, not FinderException.
		return findByPrimaryKey((p72.exe.ejb.pago.PagoPK) key);
	}

	public p72.exe.ejb.pago.PagoCMP findByPrimaryKey(
			p72.exe.ejb.pago.PagoPK key) throws javax.ejb.FinderException,
			RemoteException {
		// popEnvironment sits in the outer finally, so the environment is popped even when getting
		// the transaction, the access check or the store call throws.
		try {
			pushEnvironment();
			javax.transaction.Transaction callerTx = null, finderTx = null;

			try {
				// The caller's transaction is read before preFinderInvoke, because
				// setupTransaction may change the thread's transaction and postFinderInvoke
				// compares the two.
				callerTx = weblogic.transaction.utils.TxUtils.getTransaction();
			} catch (Exception e) {
				throw new RemoteException(
						"Exception while getting caller transaction "
								+ e.getMessage());
			}
			// The signature string is the key findMethodInfo uses, so it must match this method's
			// parameter types exactly.
			finderTx = preFinderInvoke("findByPrimaryKey(p72.exe.ejb.pago.PagoPK)", callerTx);
			p72.exe.ejb.pago.PagoCMP rval;
			try {
				PagoCMPPS ps = (PagoCMPPS) getEJBStore();

				rval = ps.findByPrimaryKey(key);
			} finally {
				// Being in finally, the finder transaction is committed and the caller's resumed
				// even when the store lookup throws. Null means there is no context to release.
				postFinderInvoke(finderTx, callerTx, null);
			}

			return rval;
		} finally {
			popEnvironment();
		}

	}

	public p72.exe.ejb.pago.PagoCMP findByCSB(java.lang.String emisor, java.lang.String referencia, java.lang.String identificacion,
					java.lang.String importe)

	throws javax.ejb.FinderException, RemoteException {

		// The store type is checked before the environment is pushed, so an unsupported store
		// fails with FinderException and no transaction is touched.
		if (!(getEJBStore() instanceof PagoCMPPS)) {
			throw new javax.ejb.FinderException("store doesn't support finders");
		}

		try {
			pushEnvironment();
			javax.transaction.Transaction callerTx = null, finderTx = null;

			try {
				callerTx = weblogic.transaction.utils.TxUtils.getTransaction();
			} catch (Exception e) {
				throw new RemoteException(
						"Exception while getting caller transaction "
								+ e.getMessage());
			}
			finderTx = preFinderInvoke("findByCSB(java.lang.String,java.lang.String,java.lang.String,java.lang.String)", callerTx);
			p72.exe.ejb.pago.PagoCMP rval;
			try {
				PagoCMPPS ps = (PagoCMPPS) getEJBStore();

				rval = ps.findByCSB(emisor, referencia, identificacion, importe);
			} finally {
				postFinderInvoke(finderTx, callerTx, null);
			}

			return rval;
		} finally {
			popEnvironment();
		}

	}

	public java.util.Collection findAll()
			throws javax.ejb.FinderException, RemoteException {

		if (!(getEJBStore() instanceof PagoCMPPS)) {
			throw new javax.ejb.FinderException("store doesn't support finders");
		}

		try {
			pushEnvironment();
			javax.transaction.Transaction callerTx = null, finderTx = null;

			try {
				callerTx = weblogic.transaction.utils.TxUtils.getTransaction();
			} catch (Exception e) {
				throw new RemoteException(
						"Exception while getting caller transaction "
								+ e.getMessage());
			}
			finderTx = preFinderInvoke("findAll()", callerTx);
			java.util.Collection rval;
			try {
				PagoCMPPS ps = (PagoCMPPS) getEJBStore();

				rval = ps.findAll();
			} finally {
				postFinderInvoke(finderTx, callerTx, null);
			}

			return rval;
		} finally {
			popEnvironment();
		}

	}

	/**
	 * Converts an enumeration of primary keys into a collection of EJB
	 * objects.
	 */
	public Enumeration pkEnumToEnum(Enumeration in) throws RemoteException,
			FinderException {
		// A null input gives an empty collection instead of an error.
		EJBObjectCollection result = new EJBObjectCollection();

		if (in == null) {
			return result;
		}

		while (in.hasMoreElements()) {
			// Keys are resolved one at a time, in input order, so the result keeps the store's
			// order.
			result.addElement(findOrCreateEJBObject(in.nextElement()));
		}

		return result;
	}

	public Enumeration finderEnumToEnum(FindEnumeration in)
			throws FinderException {
		StatefulEJBCache cache = (StatefulEJBCache) getEJBCache();
		Thread thread = Thread.currentThread();
		EJBObjectCollection result = new EJBObjectCollection();

		if (in == null) {
			return result;
		}

		PagoPK pk = null;

		try {
			while (in.hasMoreElements()) {
				KeyValuePair kvp = (KeyValuePair) in.nextElement();
				pk = (PagoPK) kvp.getKey();

				BaseEJBContext obc = null;

				try {
					// Each key gets its context for the current thread, and the finally below
					// hands it back.
					obc = cache.getEJBContext(pk, thread);
					// New values are copied into a cached bean only when it is flagged for
					// refresh. A bean not yet cached, or cached and current, just contributes its
					// EJB object.
					if (obc.isCached() && obc.getNeedsRefresh()) {
						PagoCMPBean readBean = (PagoCMPBean) kvp.getValue();
						PagoCMPBean cachedBean = (PagoCMPBean) obc.getBean();

						assignBean(readBean, cachedBean);
						cachedBean.ejbLoad();
						// Clearing the flag makes later finds of the same key skip the copy and
						// ejbLoad.
						obc.setNeedsRefresh(false);
					}

					result.addElement(obc.getEJBObject());
				} finally {
					// Only cached contexts are released. This runs in finally, so a throwing
					// ejbLoad still releases the context.
					if (obc != null && obc.isCached()) {
						cache.releaseEJBContext(obc, thread);
					}
				}
			}
		} catch (Exception e) {
			// pk holds the last key read, so the message names the key being processed when the
			// failure happened. It is null if the failure came before any key was read.
			throw new FinderException(
					"Exception raised while finding bean with primary "
							+ "key: '" + pk + "' in home: '" + this + "'"
							+ PlatformConstants.EOL
							+ StackTraceUtils.throwable2StackTrace(e));
		} finally {
			try {
				// Close errors are ignored so they cannot replace the result or the
				// FinderException already being thrown.
				in.close();
			} catch (Exception e) {
			}
		}

		return result;
	}

	/**
	 * Copies the persistent fields from the source bean to the target bean.
	 */
	private void assignBean(PagoCMPBean from, PagoCMPBean to) {
		// Copies 13 fields, the key field pagoOID among them. Plain assignment shares object
		// references between the two beans.
		to.pagoOID = from.pagoOID;
		to.emisor = from.emisor;
		to.referencia = from.referencia;
		to.identificacion = from.identificacion;
		to.importe = from.importe;
		to.instanciaPasarela = from.instanciaPasarela;
		to.sufijo = from.sufijo;
		to.medioPago = from.medioPago;
		to.entidadFinanciera = from.entidadFinanciera;
		to.estado = from.estado;
		to.estadoSIPCA = from.estadoSIPCA;
		to.xmlPeticionPago = from.xmlPeticionPago;
		to.xmlRespuestaPago = from.xmlRespuestaPago;
	}

	/**
	 * Resume a valid TX if passed in TX is not null.
	 */
	private void resumeTransaction(Transaction tx) throws RemoteException {
		try {
			if (tx != null) {
				// A null transaction, or one whose status is STATUS_NO_TRANSACTION, is not
				// resumed.
				if (tx.getStatus() != javax.transaction.Status.STATUS_NO_TRANSACTION) {
					TxUtils.getTransactionManager().resume(tx);
				}
			}
		} catch (SystemException se) {
			String s = "Exception during resuming Tx : " + tx + " :\n"
					+ StackTraceUtils.throwable2StackTrace(se);

			// The message is logged before the throw so it is recorded even if the caller discards
			// the exception.
			log(s);
			throw new RemoteException(s, se);
		}
	}

	private Transaction preFinderInvoke(String signatureMethodName, Transaction callerTx)
					throws RemoteException {
		// Look up the bean info for this method and check security.
		MethodInfo mi = findMethodInfo(signatureMethodName);

		// A denied call fails here, before any transaction is set up, so postFinderInvoke has
		// nothing to undo.
		if (!checkAccess(mi)) {
			Exception e = new java.lang.SecurityException(
					"Security violation: insufficient permission to access method");

			throw new RemoteException(e.getMessage(), e);
		}

		Transaction finderTx = null;

		try {
			// After setupTransaction the thread's transaction is the one the finder runs in. It
			// may be the caller's own, or a new one when the method info asks for it.
			setupTransaction(callerTx, mi);
			finderTx = weblogic.transaction.utils.TxUtils.getTransaction();
		} catch (javax.transaction.SystemException e) {
			throw new RemoteException("Exception obtaining transaction context: " + StackTraceUtils.throwable2StackTrace(e), e);
		}

		return finderTx;
	}

	private void postFinderInvoke(Transaction finderTx, Transaction callerTx, EJBContext obc) throws RemoteException {
		// When the finder ran in the caller's transaction, or both are null, nothing is committed
		// or resumed and the caller keeps control of its transaction.
		if (callerTx != finderTx) {
			// Commit the finder tx and clear the thread's transaction context.
			if (finderTx != null) {
				try {
					// Commit errors are ignored, so the finder's result is still returned.
					finderTx.commit();
				} catch (Exception e) {
				}

				// The thread's context is cleared so that resumeTransaction can install the
				// caller's transaction on a clean thread.
				weblogic.common.internal.ThreadStorage.current()
						.setTransactionContext(null);
			}

			// Resume caller tx.
			resumeTransaction(callerTx);

			if (obc != null) {
				// Each call in this file passes null here, so no context is released on these
				// paths.
				releaseEJBContext(obc);
			}
		}
	}

	/**
	 * Loads a class by name, turning a missing class into an error.
	 */
	static Class loadClass(String classname) {
		try {
			// Class.forName uses the class loader of this class.
			return Class.forName(classname);
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}
}
