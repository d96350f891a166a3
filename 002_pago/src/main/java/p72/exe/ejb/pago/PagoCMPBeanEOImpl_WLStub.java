/*
 * Client-side proxy for the remote object behind PagoCMP. Each call to a PagoCMP,
 * javax.ejb.EJBObject or WebLogic EJBObject method becomes a WebLogic RMI request, is sent through
 * the remote reference inherited from Stub, and is answered by reading the reply stream. A static
 * table of 34 reflected Method objects is filled once by ensureInitialized under double-checked
 * locking. It pairs each remote method with the integer id passed to getRequest, so a slot and its
 * id must always stay in step. The Class objects used for lookups and for typed marshalling are
 * loaded lazily and cached in static fields. Each proxy method runs in the same order: get a
 * request, write any arguments, call sendReceive, read any typed result, then map a failure onto
 * the exceptions the interface declares.
 */
package p72.exe.ejb.pago;

import java.io.Externalizable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import p01.exe.ejie.ejb.AbstractVO;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.MarshalException;
import weblogic.rmi.Remote;
import weblogic.rmi.RemoteException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.RemoteObjectReference;
import weblogic.rmi.extensions.Request;
import weblogic.rmi.extensions.Stub;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;
import weblogic.rmi.internal.Utilities;

/**
 * Implements PagoCMP for callers, so they use it like the remote interface. The reference used for
 * every call is the ror field inherited from Stub. Because the class is declared Externalizable,
 * it needs the public no-argument constructor defined below.
 */
public class PagoCMPBeanEOImpl_WLStub extends Stub implements PagoCMP, EJBObject, Remote, Externalizable
{
	/**
	 * Reflected remote-interface methods, one per proxy method. Each is handed to getRequest
	 * together with its index in methods. All of them stay null until ensureInitialized has run.
	 */
	private static Method isIdenticalMethod;
	private static Method getPrimaryKeyMethod;
	private static Method getEmisorMethod;
	private static Method getEntidadFinancieraMethod;
	private static Method getEstadoMethod;
	private static Method getEstadoSIPCAMethod;
	private static Method getIdentificacionMethod;
	private static Method getInstanciaPasarelaMethod;
	private static Method getMedioPagoMethod;
	private static Method getPagoOIDMethod;
	private static Method getReferenciaMethod;
	private static Method loadXMLPagoMethod;
	private static Method loadXMLResultadoPagoMethod;
	private static Method getDataMethod;
	private static Method getEJBHomeMethod;
	private static Method getHandleMethod;
	private static Method getEJBContextMethod;
	private static Method getImporteMethod;
	private static Method removeMethod;
	private static Method saveXMLPagoMethod;
	private static Method saveXMLResultadoPagoMethod;
	private static Method setDataMethod;
	private static Method setEJBContextMethod;
	private static Method setEJBHomeMethod;
	private static Method setEmisorMethod;
	private static Method setEntidadFinancieraMethod;
	private static Method setEstadoMethod;
	private static Method setEstadoSIPCAMethod;
	private static Method setIdentificacionMethod;
	private static Method setImporteMethod;
	private static Method setInstanciaMethod;
	private static Method setMedioPagoMethod;
	private static Method setPagoOIDMethod;
	private static Method setReferenciaMethod;
	/**
	 * Lookup table that the static block sizes to 34. Slot n holds the Method whose proxy passes n
	 * to getRequest, so slot 17 is getImporte and slot 29 is setImporte. Reordering one side
	 * without the other would pair a call with the wrong id.
	 */
	private static Method[] methods;
	/**
	 * Monitor for the one-time table fill. It is created in the static block, which runs before
	 * any constructor or get_weblogic_methods can reach ensureInitialized, so synchronizing on it
	 * never meets null.
	 */
	private static volatile Object lock;
	/**
	 * Volatile flag that the fast path reads without the lock. It is written after all 34 slots,
	 * so a thread that reads true also sees the filled table.
	 */
	private static volatile boolean initialized;
	/**
	 * Returned unchanged by get_weblogic_template_version.
	 */
	private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
	/**
	 * The Class fields from here down are cached lazily by the idiom x != null ? x : (x =
	 * classForName(...)) used throughout. They are neither volatile nor locked, so two threads may
	 * both load the same name; that only repeats the lookup and stores the same Class.
	 */
	static Class ejbObjectClass;
	static Class basePagoRemoteClass;
	static Class pagoCMPClass;
	static Class entityBeanRemoteClass;
	static Class weblogicEjbObjectClass;
	/**
	 * Used only as a parameter type in the getMethod lookups for the single-String setters. String
	 * arguments themselves are written with writeString, not through a typed writeObject.
	 */
	static Class stringClass;
	static Class abstractVOClass;
	/**
	 * javax.ejb.EJBContext. It serves both the setEJBContext lookup and the declared type used
	 * when writing that argument. weblogicEjbContextClass holds the WebLogic variant, which is
	 * used when reading the result of getEJBContext.
	 */
	static Class ejbContextClass;
	static Class ejbHomeClass;
	static Class objectClass;
	static Class handleClass;
	static Class weblogicEjbContextClass;

	/**
	 * Declared final, so a subclass cannot report a value other than WEBLOGIC_TEMPLATE_VERSION.
	 */
	protected final int get_weblogic_template_version()
	{
		return WEBLOGIC_TEMPLATE_VERSION;
	}

	/**
	 * Forces the one-time fill before returning, so on a normal return no slot is null. The shared
	 * static array itself is returned, not a copy, so a write into it changes what every instance
	 * reports.
	 */
	public Method[] get_weblogic_methods()
	{
		ensureInitialized();
		return methods;
	}

	// Resolves the remote interface methods once; index i in methods is the request id i.
	private static void ensureInitialized()
	{
		// Fast path: once a full fill has finished, this returns without taking the lock.
		if (initialized)
		{
			return;
		}
		// The whole fill sits in one try, so a missing method at any slot surfaces as a single
		// NoSuchMethodError.
		try
		{
			// Only one thread fills the table; the others block here until it is done.
			synchronized (lock)
			{
				// Checked again under the lock, because another thread may have finished the fill
				// while this one was waiting.
				if (initialized)
				{
					return;
				}

			// isIdentical is looked up with EJBObject as its parameter type, the same class the
			// proxy later uses when writing the argument. If that interface cannot be found,
			// classForName throws NoClassDefFoundError, not a checked exception.
			PagoCMPBeanEOImpl_WLStub.isIdenticalMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("isIdentical", ejbObjectClass != null ? ejbObjectClass
							: (ejbObjectClass = classForName("javax.ejb.EJBObject")));
			methods[0] = PagoCMPBeanEOImpl_WLStub.isIdenticalMethod;
			// Each lookup names an interface: javax.ejb.EJBObject, BasePagoRemote, PagoCMP,
			// EntityBeanRemote or WebLogic's EJBObject. getMethod must find the method there,
			// either declared directly or inherited as a public member.
			PagoCMPBeanEOImpl_WLStub.getPrimaryKeyMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("getPrimaryKey");
			methods[1] = PagoCMPBeanEOImpl_WLStub.getPrimaryKeyMethod;
			// Getters without parameters are resolved with an empty parameter list. If such a
			// getter gained a parameter, getMethod would throw and the fill would stop at that
			// slot.
			PagoCMPBeanEOImpl_WLStub.getEmisorMethod = (basePagoRemoteClass != null ? basePagoRemoteClass : (basePagoRemoteClass = ((classForName("p72.exe.ejb.BasePagoRemote"))))).getMethod("getEmisor");
			methods[2] = PagoCMPBeanEOImpl_WLStub.getEmisorMethod;
			PagoCMPBeanEOImpl_WLStub.getEntidadFinancieraMethod = (pagoCMPClass != null ? pagoCMPClass : (pagoCMPClass = (classForName("p72.exe.ejb.pago.PagoCMP")))).getMethod("getEntidadFinanciera");
			methods[3] = PagoCMPBeanEOImpl_WLStub.getEntidadFinancieraMethod;
			PagoCMPBeanEOImpl_WLStub.getEstadoMethod = (pagoCMPClass != null ? pagoCMPClass : (pagoCMPClass = (classForName("p72.exe.ejb.pago.PagoCMP")))).getMethod("getEstado");
			methods[4] = PagoCMPBeanEOImpl_WLStub.getEstadoMethod;
			PagoCMPBeanEOImpl_WLStub.getEstadoSIPCAMethod = (pagoCMPClass != null ? pagoCMPClass : (pagoCMPClass = (classForName("p72.exe.ejb.pago.PagoCMP")))).getMethod("getEstadoSIPCA");
			methods[5] = PagoCMPBeanEOImpl_WLStub.getEstadoSIPCAMethod;
			PagoCMPBeanEOImpl_WLStub.getIdentificacionMethod = (basePagoRemoteClass != null ? basePagoRemoteClass : (basePagoRemoteClass = ((classForName("p72.exe.ejb.BasePagoRemote"))))).getMethod("getIdentificacion");
			methods[6] = PagoCMPBeanEOImpl_WLStub.getIdentificacionMethod;

			PagoCMPBeanEOImpl_WLStub.getInstanciaPasarelaMethod = (pagoCMPClass != null ? pagoCMPClass : (pagoCMPClass = (classForName("p72.exe.ejb.pago.PagoCMP")))).getMethod("getInstanciaPasarela");
			methods[7] = PagoCMPBeanEOImpl_WLStub.getInstanciaPasarelaMethod;
			PagoCMPBeanEOImpl_WLStub.getMedioPagoMethod = (pagoCMPClass != null ? pagoCMPClass : (pagoCMPClass = (classForName("p72.exe.ejb.pago.PagoCMP")))).getMethod("getMedioPago");
			methods[8] = PagoCMPBeanEOImpl_WLStub.getMedioPagoMethod;
			PagoCMPBeanEOImpl_WLStub.getPagoOIDMethod = (basePagoRemoteClass != null ? basePagoRemoteClass : (basePagoRemoteClass = ((classForName("p72.exe.ejb.BasePagoRemote"))))).getMethod("getPagoOID");
			methods[9] = PagoCMPBeanEOImpl_WLStub.getPagoOIDMethod;
			PagoCMPBeanEOImpl_WLStub.getReferenciaMethod = (basePagoRemoteClass != null ? basePagoRemoteClass : (basePagoRemoteClass = ((classForName("p72.exe.ejb.BasePagoRemote"))))).getMethod("getReferencia");
			methods[10] = PagoCMPBeanEOImpl_WLStub.getReferenciaMethod;
			PagoCMPBeanEOImpl_WLStub.loadXMLPagoMethod = (pagoCMPClass != null ? pagoCMPClass : (pagoCMPClass = (classForName("p72.exe.ejb.pago.PagoCMP")))).getMethod("loadXMLPago");
			methods[11] = PagoCMPBeanEOImpl_WLStub.loadXMLPagoMethod;
			PagoCMPBeanEOImpl_WLStub.loadXMLResultadoPagoMethod = (pagoCMPClass != null ? pagoCMPClass : (pagoCMPClass = (classForName("p72.exe.ejb.pago.PagoCMP")))).getMethod("loadXMLResultadoPago");
			methods[12] = PagoCMPBeanEOImpl_WLStub.loadXMLResultadoPagoMethod;
			// getData and setData are resolved on EntityBeanRemote. setData is looked up with
			// AbstractVO exactly, because getMethod matches parameter types exactly rather than by
			// assignability.
			PagoCMPBeanEOImpl_WLStub.getDataMethod = (entityBeanRemoteClass != null ? entityBeanRemoteClass : (entityBeanRemoteClass = ((classForName("p01.exe.ejie.ejb.EntityBeanRemote"))))).getMethod("getData");
			methods[13] = PagoCMPBeanEOImpl_WLStub.getDataMethod;
			PagoCMPBeanEOImpl_WLStub.getEJBHomeMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("getEJBHome");
			methods[14] = PagoCMPBeanEOImpl_WLStub.getEJBHomeMethod;
			PagoCMPBeanEOImpl_WLStub.getHandleMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("getHandle");
			methods[15] = PagoCMPBeanEOImpl_WLStub.getHandleMethod;
			// getEJBContext, setEJBContext and setEJBHome are resolved on WebLogic's EJBObject
			// extension rather than on javax.ejb.EJBObject.
			PagoCMPBeanEOImpl_WLStub.getEJBContextMethod = (weblogicEjbObjectClass != null ? weblogicEjbObjectClass : (weblogicEjbObjectClass = (classForName("weblogic.ejb.extensions.EJBObject")))).getMethod("getEJBContext");
			methods[16] = PagoCMPBeanEOImpl_WLStub.getEJBContextMethod;
			PagoCMPBeanEOImpl_WLStub.getImporteMethod = (basePagoRemoteClass != null ? basePagoRemoteClass : (basePagoRemoteClass = ((classForName("p72.exe.ejb.BasePagoRemote"))))).getMethod("getImporte");
			methods[17] = PagoCMPBeanEOImpl_WLStub.getImporteMethod;
			// remove takes slot 18. Its proxy is the only one in this class that also lets
			// RemoveException through unchanged.
			PagoCMPBeanEOImpl_WLStub.removeMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("remove");
			methods[18] = PagoCMPBeanEOImpl_WLStub.removeMethod;
			// From this slot on, the lookups pass parameter types, and the String setters reuse
			// the cached stringClass.
			PagoCMPBeanEOImpl_WLStub.saveXMLPagoMethod = (pagoCMPClass != null ? pagoCMPClass : (pagoCMPClass = (classForName("p72.exe.ejb.pago.PagoCMP")))).getMethod("saveXMLPago", stringClass != null ? stringClass
							: (stringClass = classForName("java.lang.String")));
			methods[19] = PagoCMPBeanEOImpl_WLStub.saveXMLPagoMethod;
			PagoCMPBeanEOImpl_WLStub.saveXMLResultadoPagoMethod = (pagoCMPClass != null ? pagoCMPClass : (pagoCMPClass = (classForName("p72.exe.ejb.pago.PagoCMP")))).getMethod("saveXMLResultadoPago", stringClass != null ? stringClass
							: (stringClass = classForName("java.lang.String")));
			methods[20] = PagoCMPBeanEOImpl_WLStub.saveXMLResultadoPagoMethod;
			PagoCMPBeanEOImpl_WLStub.setDataMethod = (entityBeanRemoteClass != null ? entityBeanRemoteClass : (entityBeanRemoteClass = ((classForName("p01.exe.ejie.ejb.EntityBeanRemote"))))).getMethod("setData", abstractVOClass != null ? abstractVOClass
							: (abstractVOClass = classForName("p01.exe.ejie.ejb.AbstractVO")));
			methods[21] = PagoCMPBeanEOImpl_WLStub.setDataMethod;
			PagoCMPBeanEOImpl_WLStub.setEJBContextMethod = (weblogicEjbObjectClass != null ? weblogicEjbObjectClass : (weblogicEjbObjectClass = (classForName("weblogic.ejb.extensions.EJBObject")))).getMethod("setEJBContext", ejbContextClass != null ? ejbContextClass
							: (ejbContextClass = classForName("javax.ejb.EJBContext")));
			methods[22] = PagoCMPBeanEOImpl_WLStub.setEJBContextMethod;
			PagoCMPBeanEOImpl_WLStub.setEJBHomeMethod = (weblogicEjbObjectClass != null ? weblogicEjbObjectClass : (weblogicEjbObjectClass = (classForName("weblogic.ejb.extensions.EJBObject")))).getMethod("setEJBHome", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
			methods[23] = PagoCMPBeanEOImpl_WLStub.setEJBHomeMethod;
			PagoCMPBeanEOImpl_WLStub.setEmisorMethod = (basePagoRemoteClass != null ? basePagoRemoteClass : (basePagoRemoteClass = ((classForName("p72.exe.ejb.BasePagoRemote"))))).getMethod("setEmisor", stringClass != null ? stringClass
							: (stringClass = classForName("java.lang.String")));
			methods[24] = PagoCMPBeanEOImpl_WLStub.setEmisorMethod;
			PagoCMPBeanEOImpl_WLStub.setEntidadFinancieraMethod = (pagoCMPClass != null ? pagoCMPClass : (pagoCMPClass = (classForName("p72.exe.ejb.pago.PagoCMP")))).getMethod("setEntidadFinanciera", stringClass != null ? stringClass
							: (stringClass = classForName("java.lang.String")));
			methods[25] = PagoCMPBeanEOImpl_WLStub.setEntidadFinancieraMethod;
			PagoCMPBeanEOImpl_WLStub.setEstadoMethod = (pagoCMPClass != null ? pagoCMPClass : (pagoCMPClass = (classForName("p72.exe.ejb.pago.PagoCMP")))).getMethod("setEstado", stringClass != null ? stringClass
							: (stringClass = classForName("java.lang.String")));
			methods[26] = PagoCMPBeanEOImpl_WLStub.setEstadoMethod;
			PagoCMPBeanEOImpl_WLStub.setEstadoSIPCAMethod = (pagoCMPClass != null ? pagoCMPClass : (pagoCMPClass = (classForName("p72.exe.ejb.pago.PagoCMP")))).getMethod("setEstadoSIPCA", stringClass != null ? stringClass
							: (stringClass = classForName("java.lang.String")));
			methods[27] = PagoCMPBeanEOImpl_WLStub.setEstadoSIPCAMethod;
			PagoCMPBeanEOImpl_WLStub.setIdentificacionMethod = (basePagoRemoteClass != null ? basePagoRemoteClass : (basePagoRemoteClass = ((classForName("p72.exe.ejb.BasePagoRemote"))))).getMethod("setIdentificacion", stringClass != null ? stringClass
							: (stringClass = classForName("java.lang.String")));
			methods[28] = PagoCMPBeanEOImpl_WLStub.setIdentificacionMethod;
			// setImporte takes a primitive long, so the lookup uses Long.TYPE. A lookup with
			// Long.class would not match and would end the fill with NoSuchMethodError.
			PagoCMPBeanEOImpl_WLStub.setImporteMethod = (basePagoRemoteClass != null ? basePagoRemoteClass : (basePagoRemoteClass = ((classForName("p72.exe.ejb.BasePagoRemote"))))).getMethod("setImporte", new Class[]
			{ Long.TYPE });
			methods[29] = PagoCMPBeanEOImpl_WLStub.setImporteMethod;
			PagoCMPBeanEOImpl_WLStub.setInstanciaMethod = (pagoCMPClass != null ? pagoCMPClass : (pagoCMPClass = (classForName("p72.exe.ejb.pago.PagoCMP")))).getMethod("setInstancia", stringClass != null ? stringClass
							: (stringClass = classForName("java.lang.String")));
			methods[30] = PagoCMPBeanEOImpl_WLStub.setInstanciaMethod;
			PagoCMPBeanEOImpl_WLStub.setMedioPagoMethod = (pagoCMPClass != null ? pagoCMPClass : (pagoCMPClass = (classForName("p72.exe.ejb.pago.PagoCMP")))).getMethod("setMedioPago", stringClass != null ? stringClass
							: (stringClass = classForName("java.lang.String")));
			methods[31] = PagoCMPBeanEOImpl_WLStub.setMedioPagoMethod;
			PagoCMPBeanEOImpl_WLStub.setPagoOIDMethod = (basePagoRemoteClass != null ? basePagoRemoteClass : (basePagoRemoteClass = ((classForName("p72.exe.ejb.BasePagoRemote"))))).getMethod("setPagoOID", stringClass != null ? stringClass
							: (stringClass = classForName("java.lang.String")));
			methods[32] = PagoCMPBeanEOImpl_WLStub.setPagoOIDMethod;
			PagoCMPBeanEOImpl_WLStub.setReferenciaMethod = (basePagoRemoteClass != null ? basePagoRemoteClass : (basePagoRemoteClass = ((classForName("p72.exe.ejb.BasePagoRemote"))))).getMethod("setReferencia", stringClass != null ? stringClass
							: (stringClass = classForName("java.lang.String")));
			methods[33] = PagoCMPBeanEOImpl_WLStub.setReferenciaMethod;
			// Set only once the table is full, so no thread sees it half-filled.
			initialized = true;
			}
		}
		catch (NoSuchMethodException e)
		{
			// NoSuchMethodException is checked, so rethrowing it as NoSuchMethodError lets the
			// constructors call this method without declaring anything. initialized stays false,
			// so a later call runs the whole fill again. Slots set before the failure keep their
			// values until then.
			throw new NoSuchMethodError(e.toString());
		}
	}

	/**
	 * Public no-argument constructor, which Externalizable requires in order to read an instance
	 * back from a stream. No reference is passed here; the constructor only makes sure the method
	 * table is ready.
	 */
	public PagoCMPBeanEOImpl_WLStub()
	{
		ensureInitialized();
	}

	/**
	 * Binds the proxy to the given remote reference through Stub's constructor, then ensures the
	 * table. A RemoteException from super propagates before the table is touched.
	 */
	public PagoCMPBeanEOImpl_WLStub(final RemoteObjectReference reference) throws RemoteException
	{
		super(reference);
		ensureInitialized();
	}

	/**
	 * Sends the other EJBObject as the only argument, typed as javax.ejb.EJBObject, and returns
	 * the boolean that the remote side writes back.
	 */
	public boolean isIdentical(final javax.ejb.EJBObject object) throws java.rmi.RemoteException
	{
		Request request = null;
		try
		{
			try
			{
				// Id 0 must match the slot that holds isIdenticalMethod. ror is the remote
				// reference inherited from Stub, and each call gets a fresh Request from it.
				request = this.ror.getRequest(PagoCMPBeanEOImpl_WLStub.isIdenticalMethod, 0);
				try
				{
					((WRMIOutputStream) request).writeObject(object, ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
				}
				catch (RemoteException e)
				{
					// Caught ahead of IOException, so a RemoteException raised while writing
					// passes up as is instead of being wrapped in MarshalException.
					throw e;
				}
				catch (IOException e)
				{
					// A failed write becomes a MarshalException that carries the original
					// IOException as its cause.
					throw new MarshalException("error marshalling arguments", e);
				}
			}
			catch (final RemoteException e)
			{
				// The outer pair applies the same mapping to failures from getRequest itself. A
				// problem obtaining the request is therefore also reported as an argument
				// marshalling error.
				throw e;
			}
			catch (final IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			// Anything sendReceive throws lies outside the marshal and unmarshal handlers, so it
			// goes straight to the Throwable handler below.
			final WRMIInputStream stream = request.sendReceive();
			try
			{
				// The reply is read only after sendReceive has returned. An IOException while
				// reading becomes an UnmarshalException.
				return stream.readBoolean();
			}
			catch (final IOException e)
			{
				throw new UnmarshalException("Unmarshalling return", e);
			}
		}
		catch (final Throwable e)
		{
			// This handler sorts each failure into the declared throws clause. Errors, including
			// NoClassDefFoundError from classForName, pass through unchanged.
			if (e instanceof Error)
			{
				throw (Error) e;
			}
			// Unchecked exceptions, including a ClassCastException from a result cast, reach the
			// caller as themselves.
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			// java.rmi.RemoteException is declared by the method, so it passes through unchanged.
			if (e instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) e;
			}
			// The WebLogic RemoteException type imported here is converted by
			// Utilities.theOtherException, then cast to java.rmi.RemoteException to fit the
			// declared clause.
			if (e instanceof RemoteException)
			{
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			// Any other checked exception is wrapped in java.rmi.UnexpectedException, a subclass
			// of java.rmi.RemoteException, so callers only have to handle the declared type.
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * No arguments are written. The key comes back as a plain Object, so a ClassNotFoundException
	 * can occur when its class cannot be loaded on this side.
	 */
	public Object getPrimaryKey() throws java.rmi.RemoteException
	{
		Request request = null;
		try
		{
			try
			{
				// Id 1 pairs with getPrimaryKeyMethod in slot 1.
				request = this.ror.getRequest(PagoCMPBeanEOImpl_WLStub.getPrimaryKeyMethod, 1);
			}
			catch (final RemoteException e)
			{
				throw e;
			}
			catch (final IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			final WRMIInputStream stream = request.sendReceive();
			try
			{
				// Read as java.lang.Object, so the result keeps whatever concrete type the reply
				// carries, and callers must cast it themselves.
				return stream.readObject(objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
			}
			catch (final IOException e)
			{
				throw new UnmarshalException("Unmarshalling return", e);
			}
			catch (final ClassNotFoundException e)
			{
				// A missing class in the reply is reported as an UnmarshalException, just like an
				// I/O failure.
				throw new UnmarshalException("Unmarshalling return", e);
			}
		}
		catch (final Throwable e)
		{
			if (e instanceof Error)
			{
				throw (Error) e;
			}
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			if (e instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) e;
			}
			if (e instanceof RemoteException)
			{
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * The String getters from here through loadXMLResultadoPago share one shape: get a request by
	 * id, send it with no arguments, and read the reply with readString.
	 */
	public String getEmisor() throws java.rmi.RemoteException
	{
		Request request = null;
		try
		{
			try
			{
				// Id 2. A property's getter and setter use separate ids: 2 for getEmisor and 24
				// for setEmisor.
				request = this.ror.getRequest(PagoCMPBeanEOImpl_WLStub.getEmisorMethod, 2);
			}
			catch (final RemoteException e)
			{
				throw e;
			}
			catch (final IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			final WRMIInputStream stream = request.sendReceive();
			try
			{
				return stream.readString();
			}
			catch (final IOException e)
			{
				throw new UnmarshalException("Unmarshalling return", e);
			}
		}
		catch (final Throwable e)
		{
			if (e instanceof Error)
			{
				throw (Error) e;
			}
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			if (e instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) e;
			}
			if (e instanceof RemoteException)
			{
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * Uses id 3. Slot 3 is resolved on PagoCMP, not on BasePagoRemote; the setter for the same
	 * property uses id 25.
	 */
	public String getEntidadFinanciera() throws java.rmi.RemoteException
	{
		Request request = null;
		try
		{
			try
			{
				request = this.ror.getRequest(PagoCMPBeanEOImpl_WLStub.getEntidadFinancieraMethod, 3);
			}
			catch (final RemoteException e)
			{
				throw e;
			}
			catch (final IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			final WRMIInputStream stream = request.sendReceive();
			try
			{
				return stream.readString();
			}
			catch (final IOException e)
			{
				throw new UnmarshalException("Unmarshalling return", e);
			}
		}
		catch (final Throwable e)
		{
			if (e instanceof Error)
			{
				throw (Error) e;
			}
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			if (e instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) e;
			}
			if (e instanceof RemoteException)
			{
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * Uses id 4, which is resolved on PagoCMP; the matching setter setEstado uses id 26.
	 */
	public String getEstado() throws java.rmi.RemoteException
	{
		Request request = null;
		try
		{
			try
			{
				request = this.ror.getRequest(PagoCMPBeanEOImpl_WLStub.getEstadoMethod, 4);
			}
			catch (final RemoteException e)
			{
				throw e;
			}
			catch (final IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			final WRMIInputStream stream = request.sendReceive();
			try
			{
				return stream.readString();
			}
			catch (final IOException e)
			{
				throw new UnmarshalException("Unmarshalling return", e);
			}
		}
		catch (final Throwable e)
		{
			if (e instanceof Error)
			{
				throw (Error) e;
			}
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			if (e instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) e;
			}
			if (e instanceof RemoteException)
			{
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * Uses id 5, and its setter uses id 27. Both are resolved on PagoCMP.
	 */
	public String getEstadoSIPCA() throws java.rmi.RemoteException
	{
		Request request = null;
		try
		{
			try
			{
				request = this.ror.getRequest(PagoCMPBeanEOImpl_WLStub.getEstadoSIPCAMethod, 5);
			}
			catch (final RemoteException e)
			{
				throw e;
			}
			catch (final IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			final WRMIInputStream stream = request.sendReceive();
			try
			{
				return stream.readString();
			}
			catch (final IOException e)
			{
				throw new UnmarshalException("Unmarshalling return", e);
			}
		}
		catch (final Throwable e)
		{
			if (e instanceof Error)
			{
				throw (Error) e;
			}
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			if (e instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) e;
			}
			if (e instanceof RemoteException)
			{
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * Uses id 6, resolved on BasePagoRemote; setIdentificacion uses id 28.
	 */
	public String getIdentificacion() throws java.rmi.RemoteException
	{
		Request request = null;
		try
		{
			try
			{
				request = this.ror.getRequest(PagoCMPBeanEOImpl_WLStub.getIdentificacionMethod, 6);
			}
			catch (final RemoteException e)
			{
				throw e;
			}
			catch (final IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			final WRMIInputStream stream = request.sendReceive();
			try
			{
				return stream.readString();
			}
			catch (final IOException e)
			{
				throw new UnmarshalException("Unmarshalling return", e);
			}
		}
		catch (final Throwable e)
		{
			if (e instanceof Error)
			{
				throw (Error) e;
			}
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			if (e instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) e;
			}
			if (e instanceof RemoteException)
			{
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * Uses id 7. The setter whose slot sits beside it in the table is named setInstancia and uses
	 * id 30, because ids follow slots, not names.
	 */
	public String getInstanciaPasarela() throws java.rmi.RemoteException
	{
		Request request = null;
		try
		{
			try
			{
				request = this.ror.getRequest(PagoCMPBeanEOImpl_WLStub.getInstanciaPasarelaMethod, 7);
			}
			catch (final RemoteException e)
			{
				throw e;
			}
			catch (final IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			final WRMIInputStream stream = request.sendReceive();
			try
			{
				return stream.readString();
			}
			catch (final IOException e)
			{
				throw new UnmarshalException("Unmarshalling return", e);
			}
		}
		catch (final Throwable e)
		{
			if (e instanceof Error)
			{
				throw (Error) e;
			}
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			if (e instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) e;
			}
			if (e instanceof RemoteException)
			{
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * Uses id 8, resolved on PagoCMP; setMedioPago uses id 31.
	 */
	public String getMedioPago() throws java.rmi.RemoteException
	{
		Request request = null;
		try
		{
			try
			{
				request = this.ror.getRequest(PagoCMPBeanEOImpl_WLStub.getMedioPagoMethod, 8);
			}
			catch (final RemoteException e)
			{
				throw e;
			}
			catch (final IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			final WRMIInputStream stream = request.sendReceive();
			try
			{
				return stream.readString();
			}
			catch (final IOException e)
			{
				throw new UnmarshalException("Unmarshalling return", e);
			}
		}
		catch (final Throwable e)
		{
			if (e instanceof Error)
			{
				throw (Error) e;
			}
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			if (e instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) e;
			}
			if (e instanceof RemoteException)
			{
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * Uses id 9, resolved on BasePagoRemote; setPagoOID uses id 32.
	 */
	public String getPagoOID() throws java.rmi.RemoteException
	{
		Request request = null;
		try
		{
			try
			{
				request = this.ror.getRequest(PagoCMPBeanEOImpl_WLStub.getPagoOIDMethod, 9);
			}
			catch (final RemoteException e)
			{
				throw e;
			}
			catch (final IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			final WRMIInputStream stream = request.sendReceive();
			try
			{
				return stream.readString();
			}
			catch (final IOException e)
			{
				throw new UnmarshalException("Unmarshalling return", e);
			}
		}
		catch (final Throwable e)
		{
			if (e instanceof Error)
			{
				throw (Error) e;
			}
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			if (e instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) e;
			}
			if (e instanceof RemoteException)
			{
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * Uses id 10, resolved on BasePagoRemote; setReferencia uses id 33.
	 */
	public String getReferencia() throws java.rmi.RemoteException
	{
		Request request = null;
		try
		{
			try
			{
				request = this.ror.getRequest(PagoCMPBeanEOImpl_WLStub.getReferenciaMethod, 10);
			}
			catch (final RemoteException e)
			{
				throw e;
			}
			catch (final IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			final WRMIInputStream stream = request.sendReceive();
			try
			{
				return stream.readString();
			}
			catch (final IOException e)
			{
				throw new UnmarshalException("Unmarshalling return", e);
			}
		}
		catch (final Throwable e)
		{
			if (e instanceof Error)
			{
				throw (Error) e;
			}
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			if (e instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) e;
			}
			if (e instanceof RemoteException)
			{
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * Uses id 11 and returns the String straight from readString. saveXMLPago sends a String under
	 * id 19.
	 */
	public String loadXMLPago() throws java.rmi.RemoteException
	{
		Request request = null;
		try
		{
			try
			{
				request = this.ror.getRequest(PagoCMPBeanEOImpl_WLStub.loadXMLPagoMethod, 11);
			}
			catch (final RemoteException e)
			{
				throw e;
			}
			catch (final IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			final WRMIInputStream stream = request.sendReceive();
			try
			{
				return stream.readString();
			}
			catch (final IOException e)
			{
				throw new UnmarshalException("Unmarshalling return", e);
			}
		}
		catch (final Throwable e)
		{
			if (e instanceof Error)
			{
				throw (Error) e;
			}
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			if (e instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) e;
			}
			if (e instanceof RemoteException)
			{
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * Uses id 12. The write counterpart, saveXMLResultadoPago, uses id 20.
	 */
	public String loadXMLResultadoPago() throws java.rmi.RemoteException
	{
		Request request = null;
		try
		{
			try
			{
				request = this.ror.getRequest(PagoCMPBeanEOImpl_WLStub.loadXMLResultadoPagoMethod, 12);
			}
			catch (final RemoteException e)
			{
				throw e;
			}
			catch (final IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			final WRMIInputStream stream = request.sendReceive();
			try
			{
				return stream.readString();
			}
			catch (final IOException e)
			{
				throw new UnmarshalException("Unmarshalling return", e);
			}
		}
		catch (final Throwable e)
		{
			if (e instanceof Error)
			{
				throw (Error) e;
			}
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			if (e instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) e;
			}
			if (e instanceof RemoteException)
			{
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * Uses id 13. The reply is read with AbstractVO as its declared type and then cast; a reply of
	 * another type fails the cast, and the handler rethrows that ClassCastException as a
	 * RuntimeException.
	 */
	public AbstractVO getData() throws java.rmi.RemoteException
	{
		Request request = null;
		try
		{
			try
			{
				request = this.ror.getRequest(PagoCMPBeanEOImpl_WLStub.getDataMethod, 13);
			}
			catch (final RemoteException e)
			{
				throw e;
			}
			catch (final IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			final WRMIInputStream stream = request.sendReceive();
			try
			{
				return (AbstractVO) stream.readObject(abstractVOClass != null ? abstractVOClass : (abstractVOClass = classForName("p01.exe.ejie.ejb.AbstractVO")));
			}
			catch (final IOException e)
			{
				throw new UnmarshalException("Unmarshalling return", e);
			}
			catch (final ClassNotFoundException e)
			{
				throw new UnmarshalException("Unmarshalling return", e);
			}
		}
		catch (final Throwable e)
		{
			if (e instanceof Error)
			{
				throw (Error) e;
			}
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			if (e instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) e;
			}
			if (e instanceof RemoteException)
			{
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * Uses id 14 and reads an object declared as javax.ejb.EJBHome. setEJBHome writes with the
	 * same class.
	 */
	public EJBHome getEJBHome() throws java.rmi.RemoteException
	{
		Request request = null;
		try
		{
			try
			{
				request = this.ror.getRequest(PagoCMPBeanEOImpl_WLStub.getEJBHomeMethod, 14);
			}
			catch (final RemoteException e)
			{
				throw e;
			}
			catch (final IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			final WRMIInputStream stream = request.sendReceive();
			try
			{
				return (EJBHome) stream.readObject(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
			}
			catch (final IOException e)
			{
				throw new UnmarshalException("Unmarshalling return", e);
			}
			catch (final ClassNotFoundException e)
			{
				throw new UnmarshalException("Unmarshalling return", e);
			}
		}
		catch (final Throwable e)
		{
			if (e instanceof Error)
			{
				throw (Error) e;
			}
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			if (e instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) e;
			}
			if (e instanceof RemoteException)
			{
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * Uses id 15 and returns a javax.ejb.Handle read from the reply. ClassNotFoundException is
	 * mapped the same way as in getPrimaryKey.
	 */
	public Handle getHandle() throws java.rmi.RemoteException
	{
		Request request = null;
		try
		{
			try
			{
				request = this.ror.getRequest(PagoCMPBeanEOImpl_WLStub.getHandleMethod, 15);
			}
			catch (final RemoteException e)
			{
				throw e;
			}
			catch (final IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			final WRMIInputStream stream = request.sendReceive();
			try
			{
				return (Handle) stream.readObject(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
			}
			catch (final IOException e)
			{
				throw new UnmarshalException("Unmarshalling return", e);
			}
			catch (final ClassNotFoundException e)
			{
				throw new UnmarshalException("Unmarshalling return", e);
			}
		}
		catch (final Throwable e)
		{
			if (e instanceof Error)
			{
				throw (Error) e;
			}
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			if (e instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) e;
			}
			if (e instanceof RemoteException)
			{
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * Uses id 16 and returns WebLogic's EJBContext type, reading with that WebLogic class.
	 * setEJBContext, by contrast, writes with javax.ejb.EJBContext.
	 */
	public EJBContext getEJBContext() throws java.rmi.RemoteException
	{
		Request request = null;
		try
		{
			try
			{
				request = this.ror.getRequest(PagoCMPBeanEOImpl_WLStub.getEJBContextMethod, 16);
			}
			catch (final RemoteException e)
			{
				throw e;
			}
			catch (final IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			final WRMIInputStream stream = request.sendReceive();
			try
			{
				return (EJBContext) stream.readObject(weblogicEjbContextClass != null ? weblogicEjbContextClass
						: (weblogicEjbContextClass = classForName("weblogic.ejb.extensions.EJBContext")));
			}
			catch (final IOException e)
			{
				throw new UnmarshalException("Unmarshalling return", e);
			}
			catch (final ClassNotFoundException e)
			{
				throw new UnmarshalException("Unmarshalling return", e);
			}
		}
		catch (final Throwable e)
		{
			if (e instanceof Error)
			{
				throw (Error) e;
			}
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			if (e instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) e;
			}
			if (e instanceof RemoteException)
			{
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * Uses id 17 and returns a primitive long read with readLong. There is no object decoding
	 * here, so there is no ClassNotFoundException case.
	 */
	public long getImporte() throws java.rmi.RemoteException
	{
		Request request = null;
		try
		{
			try
			{
				request = this.ror.getRequest(PagoCMPBeanEOImpl_WLStub.getImporteMethod, 17);
			}
			catch (final RemoteException e)
			{
				throw e;
			}
			catch (final IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			final WRMIInputStream stream = request.sendReceive();
			try
			{
				return stream.readLong();
			}
			catch (final IOException e)
			{
				throw new UnmarshalException("Unmarshalling return", e);
			}
		}
		catch (final Throwable e)
		{
			if (e instanceof Error)
			{
				throw (Error) e;
			}
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			if (e instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) e;
			}
			if (e instanceof RemoteException)
			{
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * Uses id 18. It sends no arguments and reads nothing back.
	 */
	public void remove() throws java.rmi.RemoteException, RemoveException
	{
		Request request = null;
		try
		{
			try
			{
				request = this.ror.getRequest(PagoCMPBeanEOImpl_WLStub.removeMethod, 18);
			}
			catch (final RemoteException e)
			{
				throw e;
			}
			catch (final IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			// The reply stream is not read. The call is made for its effect and for any exception
			// that sendReceive raises.
			request.sendReceive();
		}
		catch (final Throwable e)
		{
			if (e instanceof Error)
			{
				throw (Error) e;
			}
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			if (e instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) e;
			}
			// Checked after java.rmi.RemoteException and before the WebLogic conversion. A
			// RemoveException from the call therefore reaches the caller as itself instead of
			// being wrapped in UnexpectedException.
			if (e instanceof RemoveException)
			{
				throw (RemoveException) e;
			}
			if (e instanceof RemoteException)
			{
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * Uses id 19. It writes its one String with writeString and ignores the reply.
	 */
	public void saveXMLPago(final String value) throws java.rmi.RemoteException
	{
		Request request = null;
		try
		{
			try
			{
				// The request is obtained first, then the argument is written into it. The request
				// is cast to WRMIOutputStream because it also serves as the stream that carries
				// the arguments.
				request = this.ror.getRequest(PagoCMPBeanEOImpl_WLStub.saveXMLPagoMethod, 19);
				try
				{
					((WRMIOutputStream) request).writeString(value);
				}
				catch (final RemoteException e)
				{
					throw e;
				}
				catch (final IOException e)
				{
					throw new MarshalException("error marshalling arguments", e);
				}
			}
			catch (final RemoteException e)
			{
				throw e;
			}
			catch (final IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			// Sent only after the argument has been written; if writing failed, the request is
			// never sent.
			request.sendReceive();
		}
		catch (final Throwable e)
		{
			if (e instanceof Error)
			{
				throw (Error) e;
			}
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			if (e instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) e;
			}
			if (e instanceof RemoteException)
			{
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * Uses id 20 and has the same shape as saveXMLPago: one String written with writeString, and
	 * the reply not read.
	 */
	public void saveXMLResultadoPago(final String value) throws java.rmi.RemoteException
	{
		Request request = null;
		try
		{
			try
			{
				request = this.ror.getRequest(PagoCMPBeanEOImpl_WLStub.saveXMLResultadoPagoMethod, 20);
				try
				{
					((WRMIOutputStream) request).writeString(value);
				}
				catch (final RemoteException e)
				{
					throw e;
				}
				catch (final IOException e)
				{
					throw new MarshalException("error marshalling arguments", e);
				}
			}
			catch (final RemoteException e)
			{
				throw e;
			}
			catch (final IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			request.sendReceive();
		}
		catch (final Throwable e)
		{
			if (e instanceof Error)
			{
				throw (Error) e;
			}
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			if (e instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) e;
			}
			if (e instanceof RemoteException)
			{
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * Uses id 21. It writes vo typed as AbstractVO, the same class that setDataMethod was resolved
	 * with.
	 */
	public void setData(final AbstractVO vo) throws java.rmi.RemoteException
	{
		Request request = null;
		try
		{
			try
			{
				request = this.ror.getRequest(PagoCMPBeanEOImpl_WLStub.setDataMethod, 21);
				try
				{
					((WRMIOutputStream) request).writeObject(vo, abstractVOClass != null ? abstractVOClass : (abstractVOClass = classForName("p01.exe.ejie.ejb.AbstractVO")));
				}
				catch (final RemoteException e)
				{
					throw e;
				}
				catch (final IOException e)
				{
					throw new MarshalException("error marshalling arguments", e);
				}
			}
			catch (final RemoteException e)
			{
				throw e;
			}
			catch (final IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			request.sendReceive();
		}
		catch (final Throwable e)
		{
			if (e instanceof Error)
			{
				throw (Error) e;
			}
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			if (e instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) e;
			}
			if (e instanceof RemoteException)
			{
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * Uses id 22. It writes the context typed as javax.ejb.EJBContext, matching the parameter type
	 * of the setEJBContextMethod lookup.
	 */
	public void setEJBContext(final javax.ejb.EJBContext context) throws java.rmi.RemoteException
	{
		Request request = null;
		try
		{
			try
			{
				request = this.ror.getRequest(PagoCMPBeanEOImpl_WLStub.setEJBContextMethod, 22);
				try
				{
					((WRMIOutputStream) request).writeObject(context, ejbContextClass != null ? ejbContextClass : (ejbContextClass = classForName("javax.ejb.EJBContext")));
				}
				catch (final RemoteException e)
				{
					throw e;
				}
				catch (final IOException e)
				{
					throw new MarshalException("error marshalling arguments", e);
				}
			}
			catch (final RemoteException e)
			{
				throw e;
			}
			catch (final IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			request.sendReceive();
		}
		catch (final Throwable e)
		{
			if (e instanceof Error)
			{
				throw (Error) e;
			}
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			if (e instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) e;
			}
			if (e instanceof RemoteException)
			{
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * Uses id 23. It writes home typed as javax.ejb.EJBHome, the same type getEJBHome reads with.
	 */
	public void setEJBHome(final EJBHome home) throws java.rmi.RemoteException
	{
		Request request = null;
		try
		{
			try
			{
				request = this.ror.getRequest(PagoCMPBeanEOImpl_WLStub.setEJBHomeMethod, 23);
				try
				{
					((WRMIOutputStream) request).writeObject(home, ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
				}
				catch (final RemoteException e)
				{
					throw e;
				}
				catch (final IOException e)
				{
					throw new MarshalException("error marshalling arguments", e);
				}
			}
			catch (final RemoteException e)
			{
				throw e;
			}
			catch (final IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			request.sendReceive();
		}
		catch (final Throwable e)
		{
			if (e instanceof Error)
			{
				throw (Error) e;
			}
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			if (e instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) e;
			}
			if (e instanceof RemoteException)
			{
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * Uses id 24. A single String is written with writeString, and no result is read.
	 */
	public void setEmisor(final String value) throws java.rmi.RemoteException
	{
		Request request = null;
		try
		{
			try
			{
				request = this.ror.getRequest(PagoCMPBeanEOImpl_WLStub.setEmisorMethod, 24);
				try
				{
					((WRMIOutputStream) request).writeString(value);
				}
				catch (final RemoteException e)
				{
					throw e;
				}
				catch (final IOException e)
				{
					throw new MarshalException("error marshalling arguments", e);
				}
			}
			catch (final RemoteException e)
			{
				throw e;
			}
			catch (final IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			request.sendReceive();
		}
		catch (final Throwable e)
		{
			if (e instanceof Error)
			{
				throw (Error) e;
			}
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			if (e instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) e;
			}
			if (e instanceof RemoteException)
			{
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * Uses id 25, which is resolved on PagoCMP with a String parameter.
	 */
	public void setEntidadFinanciera(final String value) throws java.rmi.RemoteException
	{
		Request request = null;
		try
		{
			try
			{
				request = this.ror.getRequest(PagoCMPBeanEOImpl_WLStub.setEntidadFinancieraMethod, 25);
				try
				{
					((WRMIOutputStream) request).writeString(value);
				}
				catch (final RemoteException e)
				{
					throw e;
				}
				catch (final IOException e)
				{
					throw new MarshalException("error marshalling arguments", e);
				}
			}
			catch (final RemoteException e)
			{
				throw e;
			}
			catch (final IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			request.sendReceive();
		}
		catch (final Throwable e)
		{
			if (e instanceof Error)
			{
				throw (Error) e;
			}
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			if (e instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) e;
			}
			if (e instanceof RemoteException)
			{
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * Uses id 26. It writes the String and waits on sendReceive, without reading a result.
	 */
	public void setEstado(final String value) throws java.rmi.RemoteException
	{
		Request request = null;
		try
		{
			try
			{
				request = this.ror.getRequest(PagoCMPBeanEOImpl_WLStub.setEstadoMethod, 26);
				try
				{
					((WRMIOutputStream) request).writeString(value);
				}
				catch (final RemoteException e)
				{
					throw e;
				}
				catch (final IOException e)
				{
					throw new MarshalException("error marshalling arguments", e);
				}
			}
			catch (final RemoteException e)
			{
				throw e;
			}
			catch (final IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			request.sendReceive();
		}
		catch (final Throwable e)
		{
			if (e instanceof Error)
			{
				throw (Error) e;
			}
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			if (e instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) e;
			}
			if (e instanceof RemoteException)
			{
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * Uses id 27, the setter counterpart of getEstadoSIPCA.
	 */
	public void setEstadoSIPCA(final String value) throws java.rmi.RemoteException
	{
		Request request = null;
		try
		{
			try
			{
				request = this.ror.getRequest(PagoCMPBeanEOImpl_WLStub.setEstadoSIPCAMethod, 27);
				try
				{
					((WRMIOutputStream) request).writeString(value);
				}
				catch (final RemoteException e)
				{
					throw e;
				}
				catch (final IOException e)
				{
					throw new MarshalException("error marshalling arguments", e);
				}
			}
			catch (final RemoteException e)
			{
				throw e;
			}
			catch (final IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			request.sendReceive();
		}
		catch (final Throwable e)
		{
			if (e instanceof Error)
			{
				throw (Error) e;
			}
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			if (e instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) e;
			}
			if (e instanceof RemoteException)
			{
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * Uses id 28, which is resolved on BasePagoRemote.
	 */
	public void setIdentificacion(final String value) throws java.rmi.RemoteException
	{
		Request request = null;
		try
		{
			try
			{
				request = this.ror.getRequest(PagoCMPBeanEOImpl_WLStub.setIdentificacionMethod, 28);
				try
				{
					((WRMIOutputStream) request).writeString(value);
				}
				catch (final RemoteException e)
				{
					throw e;
				}
				catch (final IOException e)
				{
					throw new MarshalException("error marshalling arguments", e);
				}
			}
			catch (final RemoteException e)
			{
				throw e;
			}
			catch (final IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			request.sendReceive();
		}
		catch (final Throwable e)
		{
			if (e instanceof Error)
			{
				throw (Error) e;
			}
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			if (e instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) e;
			}
			if (e instanceof RemoteException)
			{
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * Uses id 29. The long is written with writeLong; the table lookup used Long.TYPE to match
	 * this primitive parameter.
	 */
	public void setImporte(final long value) throws java.rmi.RemoteException
	{
		Request request = null;
		try
		{
			try
			{
				// Id 29 must match slot 29, which holds setImporteMethod.
				request = this.ror.getRequest(PagoCMPBeanEOImpl_WLStub.setImporteMethod, 29);
				try
				{
					((WRMIOutputStream) request).writeLong(value);
				}
				catch (final RemoteException e)
				{
					throw e;
				}
				catch (final IOException e)
				{
					throw new MarshalException("error marshalling arguments", e);
				}
			}
			catch (final RemoteException e)
			{
				throw e;
			}
			catch (final IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			request.sendReceive();
		}
		catch (final Throwable e)
		{
			if (e instanceof Error)
			{
				throw (Error) e;
			}
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			if (e instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) e;
			}
			if (e instanceof RemoteException)
			{
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * Uses id 30, the slot resolved from PagoCMP's setInstancia(String).
	 */
	public void setInstancia(final String value) throws java.rmi.RemoteException
	{
		Request request = null;
		try
		{
			try
			{
				request = this.ror.getRequest(PagoCMPBeanEOImpl_WLStub.setInstanciaMethod, 30);
				try
				{
					((WRMIOutputStream) request).writeString(value);
				}
				catch (final RemoteException e)
				{
					throw e;
				}
				catch (final IOException e)
				{
					throw new MarshalException("error marshalling arguments", e);
				}
			}
			catch (final RemoteException e)
			{
				throw e;
			}
			catch (final IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			request.sendReceive();
		}
		catch (final Throwable e)
		{
			if (e instanceof Error)
			{
				throw (Error) e;
			}
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			if (e instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) e;
			}
			if (e instanceof RemoteException)
			{
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * Uses id 31, the setter counterpart of getMedioPago.
	 */
	public void setMedioPago(final String value) throws java.rmi.RemoteException
	{
		Request request = null;
		try
		{
			try
			{
				request = this.ror.getRequest(PagoCMPBeanEOImpl_WLStub.setMedioPagoMethod, 31);
				try
				{
					((WRMIOutputStream) request).writeString(value);
				}
				catch (final RemoteException e)
				{
					throw e;
				}
				catch (final IOException e)
				{
					throw new MarshalException("error marshalling arguments", e);
				}
			}
			catch (final RemoteException e)
			{
				throw e;
			}
			catch (final IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			request.sendReceive();
		}
		catch (final Throwable e)
		{
			if (e instanceof Error)
			{
				throw (Error) e;
			}
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			if (e instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) e;
			}
			if (e instanceof RemoteException)
			{
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * Uses id 32, which is resolved on BasePagoRemote.
	 */
	public void setPagoOID(final String value) throws java.rmi.RemoteException
	{
		Request request = null;
		try
		{
			try
			{
				request = this.ror.getRequest(PagoCMPBeanEOImpl_WLStub.setPagoOIDMethod, 32);
				try
				{
					((WRMIOutputStream) request).writeString(value);
				}
				catch (final RemoteException e)
				{
					throw e;
				}
				catch (final IOException e)
				{
					throw new MarshalException("error marshalling arguments", e);
				}
			}
			catch (final RemoteException e)
			{
				throw e;
			}
			catch (final IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			request.sendReceive();
		}
		catch (final Throwable e)
		{
			if (e instanceof Error)
			{
				throw (Error) e;
			}
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			if (e instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) e;
			}
			if (e instanceof RemoteException)
			{
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * Uses id 33, which occupies the last slot of the table.
	 */
	public void setReferencia(final String value) throws java.rmi.RemoteException
	{
		Request request = null;
		try
		{
			try
			{
				// 33 is the highest index the 34-slot table allows. A new remote method would need
				// both a larger array and a new id, kept in the same order.
				request = this.ror.getRequest(PagoCMPBeanEOImpl_WLStub.setReferenciaMethod, 33);
				try
				{
					((WRMIOutputStream) request).writeString(value);
				}
				catch (final RemoteException e)
				{
					throw e;
				}
				catch (final IOException e)
				{
					throw new MarshalException("error marshalling arguments", e);
				}
			}
			catch (final RemoteException e)
			{
				throw e;
			}
			catch (final IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			request.sendReceive();
		}
		catch (final Throwable e)
		{
			if (e instanceof Error)
			{
				throw (Error) e;
			}
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			if (e instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) e;
			}
			if (e instanceof RemoteException)
			{
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * Runs when the class is initialized, before any constructor or static method can use these
	 * fields. The array and the lock therefore exist before ensureInitialized touches them.
	 */
	static
	{
		// Holds 34 slots, for ids 0 through 33. ensureInitialized writes into this array rather
		// than creating one, so its size must cover the highest id.
		PagoCMPBeanEOImpl_WLStub.methods = new Method[34];
		// Without this object, synchronized (lock) in ensureInitialized would throw
		// NullPointerException.
		PagoCMPBeanEOImpl_WLStub.lock = new Object();
	}

	/**
	 * Loads a class by name with Class.forName. Every lazily cached Class field is filled through
	 * this method.
	 */
	static Class classForName(final String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			// Rethrown as an unchecked error, so the caching expressions can appear in methods and
			// lookups that do not declare ClassNotFoundException. Only the original message is
			// kept, not the exception as a cause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
