/*
 * Moves a payment through its states using the PagoCMP entity found by pagoID. Each change goes
 * through _cambiarEstado, which writes the state, reads the data back and records one statistics
 * event; SIPCA steps also store a receipt and record an event of their own. Beyond the session
 * context the bean keeps no state of its own, and each call looks up the homes again through
 * Constants.ejbLocator. Checked EJB and XML errors become PagoEJBException with one of three
 * codes, so callers can tell a duplicate, a missing payment and any other failure apart.
 */
package p72.exe.ejb.pago;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import p01.exe.ejie.ejb.ServiceLocatorException;
import p01.exe.ejie.mapping.xo.XOMarshallerException;
import p01.exe.ejie.util.MoneyUtils;
import p01.exe.ejie.util.SysLog;

import p72.exe.common.Constants;
import p72.exe.ejb.BasePagoVO;
import p72.exe.ejb.estadistica.EstadisticaCMPHome;
import p72.exe.ejb.estadistica.EstadisticaVO;
import p72.exe.ejb.sipca.SIPCACMP;
import p72.exe.ejb.sipca.SIPCACMPHome;
import p72.exe.ejb.sipca.SIPCAPK;
import p72.exe.ejb.sipca.SIPCAVO;
import p72.exe.pasarelapagos.objects.AnulacionPago;
import p72.exe.pasarelapagos.objects.Emisor;
import p72.exe.pasarelapagos.objects.EstadoPago;
import p72.exe.pasarelapagos.objects.EstadoSIPCA;
import p72.exe.pasarelapagos.objects.MedioPago;
import p72.exe.pasarelapagos.objects.Pago;
import p72.exe.pasarelapagos.objects.PeticionPago;
import p72.exe.pasarelapagos.objects.ValidacionPago;
import p72.exe.sipca.ReciboSIPCA;

/**
 * Bean de sesion de pago: lleva cada pago por sus estados (EstadoPago) a traves del bean
 * PagoCMP, guarda los recibos SIPCA y anota un evento estadistico en cada cambio de estado.
 * Los errores llegan a los modulos como PagoEJBException con su codigo.
 */
public class PagoSLBean implements SessionBean
{
	/** Ya existe un pago con el mismo identificador */
	public static final int ERROR_PAGO_DUPLICADO = 106;
	/** No existe el pago pedido */
	public static final int ERROR_PAGO_NO_EXISTE = 107;
	/** Error en el acceso a los ejbs de entidad o a los XML del pago */
	public static final int ERROR_EJB = 108;

	protected SessionContext ctx;

	public void setSessionContext(SessionContext ctx)
	{
		this.ctx = ctx;
	}

	public void ejbCreate()
	{
		SysLog.logLine(40, "p72", "ejb", this.getClass().getName() + ".ejbCreate()");
	}

	public void ejbRemove()
	{
	}

	public void ejbActivate()
	{
	}

	public void ejbPassivate()
	{
	}

	public void initializePago(String instance, String codigo, String referencia, String identificacion, double importe, String xmlPeticionPago, boolean informarSIPCA)
	{
		// The PagoVO constructor derives pagoOID from these four values; the amount goes in as
		// cents, so 12.5 euros becomes 1250, as PagoSLTest checks.
		PagoVO pagoVO = new PagoVO(codigo, referencia, identificacion, MoneyUtils.getCenteuros(importe));
		pagoVO.instanciaPasarela = instance;
		pagoVO.sufijo = Emisor.getSufijo(codigo);
		pagoVO.estado = EstadoPago.PAGO_RECIBIDO_APLICACION_DEPARTAMENTAL;
		// SIPCA_PASADO marks payments whose receipt is filed below; all others start as
		// SIPCA_NO_PASAR.
		pagoVO.estadoSIPCA = informarSIPCA ? EstadoSIPCA.SIPCA_PASADO : EstadoSIPCA.SIPCA_NO_PASAR;
		SysLog.logLine(30, "p72", "PagoSL", "Registrando el pago '" + pagoVO.pagoOID + "'");
		try
		{
			// When a payment with the same pagoOID exists, create throws DuplicateKeyException.
			// Its catch has to stay before CreateException, its superclass, or the code would not
			// compile.
			PagoCMP pago = _getPagoCMPHome().create(pagoVO);
			pago.saveXMLPago(xmlPeticionPago);
			_registrarEvento(pagoVO, EstadisticaVO.EVENTO_PAGO, pagoVO.estado);
			if (informarSIPCA)
			{
				// The request XML is parsed again, as ISO-8859-1 bytes, to build the receipt and
				// take its amount in euros.
				PeticionPago peticion = (PeticionPago)Constants.XOMARSHALLER.getObject(new ByteArrayInputStream(xmlPeticionPago.getBytes(StandardCharsets.ISO_8859_1)));
				_guardarReciboSIPCA(pagoVO.pagoOID, new ReciboSIPCA(peticion), peticion.importe);
				// A payment registered with SIPCA therefore starts with two events, one PAGO and
				// one SIPCA.
				_registrarEvento(pagoVO, EstadisticaVO.EVENTO_SIPCA, pagoVO.estadoSIPCA);
			}
		}
		catch (javax.ejb.DuplicateKeyException dke)
		{
			throw new PagoEJBException(ERROR_PAGO_DUPLICADO, "Ya existe un pago con el id '" + pagoVO.pagoOID + "'", dke);
		}
		catch (CreateException ce)
		{
			throw new PagoEJBException(ERROR_EJB, "Error al crear el pago '" + pagoVO.pagoOID + "'", ce);
		}
		catch (XOMarshallerException xome)
		{
			throw new PagoEJBException(ERROR_EJB, "Error al leer el xml de peticion del pago '" + pagoVO.pagoOID + "'", xome);
		}
		catch (RemoteException re)
		{
			throw new PagoEJBException(ERROR_EJB, "Error al registrar el pago '" + pagoVO.pagoOID + "'", re);
		}
	}

	public PeticionPago beginPago(String pagoID)
	{
		PagoCMP pago = _findPago(pagoID);
		try
		{
			// The stored request is read before the state changes, so if the XML cannot be parsed
			// the payment keeps its previous state.
			PeticionPago peticion = _leerPeticion(pago, pagoID);
			_cambiarEstado(pago, EstadoPago.PAGO_CIUDADANO_ACCEDE_PASARELA);
			return peticion;
		}
		catch (RemoteException re)
		{
			throw new PagoEJBException(ERROR_EJB, "Error al leer el pago '" + pagoID + "'", re);
		}
	}

	/**
	 * El pago recibido de la entidad financiera debe coincidir, campo a campo y salvo el protocolo,
	 * con el pago de la peticion guardada.
	 */
	public boolean validatePago(ValidacionPago validacion)
	{
		// The id comes from the protocol block of the incoming payment; an id that is not stored
		// ends in ERROR_PAGO_NO_EXISTE.
		String pagoID = validacion.pago.protocolo.pagoID;
		PagoCMP pago = _findPago(pagoID);
		try
		{
			// A mismatch is not an error. For example, an amount of 1251 against a stored 1250
			// sets PAGO_VALIDACION_NOK and returns false.
			boolean valido = new Pago(_leerPeticion(pago, pagoID)).equals(validacion.pago);
			_cambiarEstado(pago, valido ? EstadoPago.PAGO_VALIDACION_OK : EstadoPago.PAGO_VALIDACION_NOK);
			return valido;
		}
		catch (RemoteException re)
		{
			throw new PagoEJBException(ERROR_EJB, "Error al validar el pago '" + pagoID + "'", re);
		}
	}

	public PagoVO finalizePago(String pagoID, boolean resultado, String xmlResultadoPago)
	{
		PagoCMP pago = _findPago(pagoID);
		try
		{
			// The result XML is saved whatever the result flag says; a later call replaces the
			// state again.
			pago.saveXMLResultadoPago(xmlResultadoPago);
			return _cambiarEstado(pago, resultado ? EstadoPago.PAGO_ONLINE_OK : EstadoPago.PAGO_ONLINE_NOK);
		}
		catch (RemoteException re)
		{
			throw new PagoEJBException(ERROR_EJB, "Error al finalizar el pago '" + pagoID + "'", re);
		}
	}

	public void anularPago(String pagoID, AnulacionPago anulacion)
	{
		PagoCMP pago = _findPago(pagoID);
		try
		{
			// The SIPCA state is set before _cambiarEstado so the PagoVO it returns already
			// carries SIPCA_ANULADO.
			pago.setEstadoSIPCA(EstadoSIPCA.SIPCA_ANULADO);
			PagoVO pagoVO = _cambiarEstado(pago, EstadoPago.PAGO_ANULADO);
			// The cancellation receipt takes its amount from the AnulacionPago, not from the
			// stored payment.
			_guardarReciboSIPCA(pagoID, new ReciboSIPCA(anulacion), anulacion.importe);
			// Together with the PAGO event in _cambiarEstado, a cancellation adds two events.
			_registrarEvento(pagoVO, EstadisticaVO.EVENTO_SIPCA, EstadoSIPCA.SIPCA_ANULADO);
		}
		catch (RemoteException re)
		{
			throw new PagoEJBException(ERROR_EJB, "Error al anular el pago '" + pagoID + "'", re);
		}
	}

	public PagoVO pagarOffLine(String pagoID)
	{
		PagoCMP pago = _findPago(pagoID);
		try
		{
			// The payment method is written before the state change, so the returned PagoVO shows
			// both.
			pago.setMedioPago(MedioPago.LIQUIDACION);
			return _cambiarEstado(pago, EstadoPago.PAGO_EMITIDA_LIQUIDACION);
		}
		catch (RemoteException re)
		{
			throw new PagoEJBException(ERROR_EJB, "Error al emitir la liquidacion del pago '" + pagoID + "'", re);
		}
	}

	public void pagarOnLine(String pagoID, String codigoEntidad)
	{
		PagoCMP pago = _findPago(pagoID);
		try
		{
			pago.setMedioPago(MedioPago.BANCA_ONLINE);
			pago.setEntidadFinanciera(codigoEntidad);
			_cambiarEstado(pago, EstadoPago.PAGO_ENTIDAD_FINANCIERA);
		}
		catch (RemoteException re)
		{
			throw new PagoEJBException(ERROR_EJB, "Error al registrar el pago on-line '" + pagoID + "'", re);
		}
	}

	/**
	 * Any locator failure becomes ERROR_EJB.
	 */
	private PagoCMPHome _getPagoCMPHome()
	{
		try
		{
			return (PagoCMPHome)Constants.ejbLocator.getHome(Constants.PAGOCMP_JNDIName, PagoCMPHome.class);
		}
		catch (ServiceLocatorException sle)
		{
			throw new PagoEJBException(ERROR_EJB, "Error al localizar el ejb de pago", sle);
		}
	}

	private PagoCMP _findPago(String pagoID)
	{
		try
		{
			// FinderException, as for an unknown id, maps to ERROR_PAGO_NO_EXISTE; a remote
			// failure maps to ERROR_EJB.
			return _getPagoCMPHome().findByPrimaryKey(new PagoPK(pagoID));
		}
		catch (FinderException fe)
		{
			throw new PagoEJBException(ERROR_PAGO_NO_EXISTE, "No existe el pago '" + pagoID + "'", fe);
		}
		catch (RemoteException re)
		{
			throw new PagoEJBException(ERROR_EJB, "Error al buscar el pago '" + pagoID + "'", re);
		}
	}

	/** Devuelve los datos del pago ya en su nuevo estado. */
	private PagoVO _cambiarEstado(PagoCMP pago, String estado) throws RemoteException
	{
		// Every state change passes here, which gives one PAGO event per change. A full online run
		// of register, begin, online, two validations and two finalizations gives 7 events.
		pago.setEstado(estado);
		PagoVO pagoVO = (PagoVO)pago.getData();
		_registrarEvento(pagoVO, EstadisticaVO.EVENTO_PAGO, estado);
		return pagoVO;
	}

	private PeticionPago _leerPeticion(PagoCMP pago, String pagoID) throws RemoteException
	{
		try
		{
			// If the XML cannot be parsed the result is ERROR_EJB; a RemoteException from
			// loadXMLPago goes to the caller, which wraps it in turn.
			return (PeticionPago)Constants.XOMARSHALLER.getObject(new ByteArrayInputStream(pago.loadXMLPago().getBytes(StandardCharsets.ISO_8859_1)));
		}
		catch (XOMarshallerException xome)
		{
			throw new PagoEJBException(ERROR_EJB, "Error al leer el xml de peticion del pago '" + pagoID + "'", xome);
		}
	}

	private void _registrarEvento(BasePagoVO pago, int tipoEvento, String estado)
	{
		try
		{
			EstadisticaCMPHome home = (EstadisticaCMPHome)Constants.ejbLocator.getHome(Constants.ESTADISTICASCMP_JNDIName, EstadisticaCMPHome.class);
			// The event text is the castellano value of the state, taken from EstadoSIPCA for
			// SIPCA events and from EstadoPago for every other type.
			String evento = (tipoEvento == EstadisticaVO.EVENTO_SIPCA) ? new EstadoSIPCA(estado).castellano : new EstadoPago(estado).castellano;
			home.create(new EstadisticaVO(pago, tipoEvento, evento));
		}
		catch (Exception e)
		{
			// Any failure, lookup or create, aborts the calling payment step with ERROR_EJB.
			throw new PagoEJBException(ERROR_EJB, "Error al registrar el evento estadistico del pago '" + pago.pagoOID + "'", e);
		}
	}

	/**
	 * El recibo SIPCA tiene la misma clave que el pago: la anulacion sustituye al recibo de emision.
	 */
	private void _guardarReciboSIPCA(String pagoID, ReciboSIPCA recibo, double importe)
	{
		// The amount is converted to cents in the same way as the payment, and the receipt text is
		// recibo.toString().
		SIPCAVO sipcaVO = new SIPCAVO(pagoID, recibo.cabecera.tipoOperacion, recibo.cabecera.sufijo, recibo.cabecera.entidadEmisora,
				recibo.cabecera.sufijo, MoneyUtils.getCenteuros(importe), recibo.numLineas, recibo.toString());
		try
		{
			SIPCACMPHome home = (SIPCACMPHome)Constants.ejbLocator.getHome(Constants.SIPCACMP_JNDIName, SIPCACMPHome.class);
			try
			{
				// If the receipt exists, setData overwrites it; a FinderException means there is
				// none yet, so it is created.
				SIPCACMP sipca = home.findByPrimaryKey(new SIPCAPK(pagoID));
				sipca.setData(sipcaVO);
			}
			catch (FinderException fe)
			{
				home.create(sipcaVO);
			}
		}
		catch (Exception e)
		{
			throw new PagoEJBException(ERROR_EJB, "Error al guardar el recibo SIPCA del pago '" + pagoID + "'", e);
		}
	}
}
