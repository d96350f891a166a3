/*
 * Drives the payment session bean as the front modules do. Payments are registered through
 * initializePago, then the tests walk the online path, the offline settlement and cancellation
 * path with SIPCA, and the error codes. States are checked through the PagoCMP entity and table
 * rows through ServidorPruebas.consulta.
 */
package p72.exe.ejb.pago;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static p72.exe.ServidorPruebas.consulta;

import java.rmi.RemoteException;

import org.junit.BeforeClass;
import org.junit.Test;

import p72.exe.ServidorPruebas;
import p72.exe.common.Constants;
import p72.exe.pasarelapagos.objects.EstadoPago;
import p72.exe.pasarelapagos.objects.EstadoSIPCA;
import p72.exe.pasarelapagos.objects.Pago;
import p72.exe.pasarelapagos.objects.PeticionPago;
import p72.exe.pasarelapagos.objects.ValidacionPago;

/**
 * El bean de sesion de pago tal y como lo llaman IA, IF e IU: por ServiceLocator y el nombre JNDI.
 */
public class PagoSLTest
{
	private static PagoSLHome home;

	@BeforeClass
	public static void arrancar() throws Exception
	{
		ServidorPruebas.arrancar();
		home = (PagoSLHome)Constants.ejbLocator.getHome(Constants.PAGOSL_JNDIName, PagoSLHome.class);
	}

	/** Registra la peticion como lo hace IA.newPeticionPago y devuelve su pagoID. */
	private static String registrar(PeticionPago peticion, boolean informarSIPCA) throws Exception
	{
		// The pagoID is computed from the same emitter, reference, identification and amount, and
		// is returned so later calls can find the payment.
		peticion.protocolo.pagoID = PeticionPago.getPagoOID(peticion.emisor.codigo, peticion.referencia, peticion.identificacion, peticion.importe);
		peticion.informarSIPCA = informarSIPCA;
		// The stored XML carries an ISO-8859-1 declaration, the same charset the bean uses to turn
		// the stored string back into bytes.
		home.create().initializePago("1", peticion.emisor.codigo, peticion.referencia, peticion.identificacion, peticion.importe,
			"<?xml version='1.0' encoding='ISO-8859-1'?>" + peticion.toXML(), informarSIPCA);
		return peticion.protocolo.pagoID;
	}

	private static PagoVO pago(String pagoID) throws Exception
	{
		PagoCMPHome pagoHome = (PagoCMPHome)Constants.ejbLocator.getHome(Constants.PAGOCMP_JNDIName, PagoCMPHome.class);
		return (PagoVO)pagoHome.findByPrimaryKey(new PagoPK(pagoID)).getData();
	}

	private static int errorCode(RemoteException re)
	{
		// A PagoEJBException thrown in the bean reaches the client inside a RemoteException, whose
		// detail holds it with its errorCode.
		return ((PagoEJBException)re.detail).errorCode;
	}

	@Test
	public void pagoOnLine() throws Exception
	{
		// 12.5 euros with suffix 001; it must be stored as 1250 cents with SIPCA_NO_PASAR.
		PeticionPago peticion = ServidorPruebas.peticionPago("001", "123456", 12.5);
		String pagoID = registrar(peticion, false);
		assertEquals(EstadoPago.PAGO_RECIBIDO_APLICACION_DEPARTAMENTAL, pago(pagoID).estado);
		assertEquals(EstadoSIPCA.SIPCA_NO_PASAR, pago(pagoID).estadoSIPCA);
		assertEquals(1250, pago(pagoID).importe);

		PagoSL pagoSL = home.create();
		PeticionPago guardada = pagoSL.beginPago(pagoID);
		assertEquals(peticion.referencia, guardada.referencia);
		assertEquals(EstadoPago.PAGO_CIUDADANO_ACCEDE_PASARELA, pago(pagoID).estado);

		// Entity 2095 and the PAGO_ENTIDAD_FINANCIERA state are written in the same call.
		pagoSL.pagarOnLine(pagoID, "2095");
		assertEquals(EstadoPago.PAGO_ENTIDAD_FINANCIERA, pago(pagoID).estado);
		assertEquals("2095", pago(pagoID).entidadFinanciera);

		Pago pagoEnviado = new Pago(guardada);
		assertTrue(pagoSL.validatePago(new ValidacionPago(pagoEnviado)));
		assertEquals(EstadoPago.PAGO_VALIDACION_OK, pago(pagoID).estado);
		// Changing the amount to "1251" makes the comparison fail, so the state turns to NOK with
		// no exception.
		pagoEnviado.importe = "1251";
		assertFalse(pagoSL.validatePago(new ValidacionPago(pagoEnviado)));
		assertEquals(EstadoPago.PAGO_VALIDACION_NOK, pago(pagoID).estado);

		PagoVO finalizado = pagoSL.finalizePago(pagoID, true, "<resultadoPago/>");
		assertEquals(EstadoPago.PAGO_ONLINE_OK, finalizado.estado);
		assertEquals("<resultadoPago/>", consulta("SELECT XRESPU01 FROM P7201T00 WHERE PAGOID01 = ?", pagoID));
		// A second finalization is accepted and replaces the state. Register, begin, online, two
		// validations and two finalizations give the 7 rows counted next.
		assertEquals(EstadoPago.PAGO_ONLINE_NOK, pagoSL.finalizePago(pagoID, false, "<resultadoPago/>").estado);
		// un evento estadistico por estado
		assertEquals("7", consulta("SELECT COUNT(*) FROM P7203T00 WHERE PAGOID03 = ?", pagoID));
		assertEquals(EstadoPago.PAGO_ONLINE_NOK, consulta("SELECT ESTADO01 FROM P7201T00 WHERE PAGOID01 = ?", pagoID));
	}

	@Test
	public void liquidacionYAnulacionConSIPCA() throws Exception
	{
		// Suffix 501 is 500 or more, so the identification is the limit date 311240 in ddMMyy; the
		// amount is 30 euros.
		PeticionPago peticion = ServidorPruebas.peticionPago("501", "311240", 30);
		String pagoID = registrar(peticion, true);
		assertEquals(EstadoSIPCA.SIPCA_PASADO, pago(pagoID).estadoSIPCA);
		// The emission receipt has operation type 01, and its text must start with a prefix that
		// ends with the CIF and the suffix 501.
		assertEquals("01", consulta("SELECT TIPOPE02 FROM P7202T00 WHERE PAGOID02 = ?", pagoID));
		assertTrue(consulta("SELECT DATREC02 FROM P7202T00 WHERE PAGOID02 = ?", pagoID).startsWith("010104833001501"));

		PagoVO liquidado = home.create().pagarOffLine(pagoID);
		assertEquals(EstadoPago.PAGO_EMITIDA_LIQUIDACION, liquidado.estado);
		assertEquals("L", liquidado.medioPago);

		// The cancellation reuses the receipt key, so the same row now has operation type 03 and
		// one line.
		home.create().anularPago(pagoID, ServidorPruebas.anulacion(peticion, "31/12/2040"));
		assertEquals(EstadoPago.PAGO_ANULADO, pago(pagoID).estado);
		assertEquals(EstadoSIPCA.SIPCA_ANULADO, pago(pagoID).estadoSIPCA);
		assertEquals("03", consulta("SELECT TIPOPE02 FROM P7202T00 WHERE PAGOID02 = ?", pagoID));
		assertEquals("1", consulta("SELECT NUMLIN02 FROM P7202T00 WHERE PAGOID02 = ?", pagoID));
		// Two SIPCA events, one at registration and one at cancellation, against three PAGO events
		// for the same payment.
		assertEquals("2", consulta("SELECT COUNT(*) FROM P7203T00 WHERE TIPEVE03 = 2 AND PAGOID03 = ?", pagoID));
	}

	@Test
	public void erroresConCodigo() throws Exception
	{
		PeticionPago peticion = ServidorPruebas.peticionPago("001", "123456", 5);
		registrar(peticion, false);
		try
		{
			// The same request yields the same pagoID, so the second initializePago reports
			// ERROR_PAGO_DUPLICADO.
			registrar(peticion, false);
			fail("Pago registrado dos veces");
		}
		catch (RemoteException re)
		{
			assertEquals(PagoSLBean.ERROR_PAGO_DUPLICADO, errorCode(re));
		}
		try
		{
			// An id that is not stored fails in _findPago with ERROR_PAGO_NO_EXISTE before any
			// state is touched.
			home.create().beginPago("no-existe");
			fail("Pago desconocido abierto");
		}
		catch (RemoteException re)
		{
			assertEquals(PagoSLBean.ERROR_PAGO_NO_EXISTE, errorCode(re));
		}
	}
}
