/*
 * Exercises the payment entity bean through its home. It creates a payment with both XML
 * documents, reads it by key, by CSB fields and through findAll, then checks that a duplicate
 * create and an unknown key both fail.
 */
package p72.exe.ejb.pago;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collection;
import java.util.Iterator;

import javax.ejb.FinderException;

import org.junit.BeforeClass;
import org.junit.Test;

import p72.exe.ServidorPruebas;
import p72.exe.common.Constants;

/**
 * El bean de pago a traves de las clases generadas de 002_pago (home, objeto remoto y almacen CMP).
 */
public class PagoCMPTest
{
	private static PagoCMPHome home;

	@BeforeClass
	public static void arrancar() throws Exception
	{
		ServidorPruebas.arrancar();
		home = (PagoCMPHome)Constants.ejbLocator.getHome(Constants.PAGOCMP_JNDIName, PagoCMPHome.class);
	}

	@Test
	public void crearBuscarYModificar() throws Exception
	{
		// The amount is 4200 cents; pagoOID joins the CIF, the suffix, the reference, the
		// identification and the amount: 04833001, 001, 9999999999901, 777777 and 4200.
		PagoVO vo = new PagoVO("04833001-001", "9999999999901", "777777", 4200);
		vo.instanciaPasarela = "1";
		vo.estado = "01";
		PagoCMP creado = home.create(vo);
		creado.saveXMLPago("<peticionPago/>");
		creado.saveXMLResultadoPago("<resultadoPago/>");

		PagoCMP pago = home.findByPrimaryKey(new PagoPK(vo.pagoOID));
		assertEquals("0483300100199999999999017777774200", pago.getPagoOID());
		assertEquals(4200, pago.getImporte());
		assertEquals("1", pago.getInstanciaPasarela());
		assertEquals("<peticionPago/>", pago.loadXMLPago());
		assertEquals("<resultadoPago/>", pago.loadXMLResultadoPago());

		pago.setEstado("10");
		pago.setMedioPago("L");
		// findByCSB takes the amount as a string of cents and must already see the new state and
		// payment method.
		PagoVO leido = (PagoVO)home.findByCSB("04833001-001", "9999999999901", "777777", "4200").getData();
		assertEquals("10", leido.estado);
		assertEquals("L", leido.medioPago);

		boolean encontrado = false;
		Collection todos = home.findAll();
		for (Iterator it = todos.iterator(); it.hasNext();)
		{
			// findAll has to include the new payment among whatever else is stored.
			encontrado |= ((PagoCMP)it.next()).getPagoOID().equals(vo.pagoOID);
		}
		assertTrue(encontrado);

		try
		{
			// The same VO means the same pagoOID, so create must throw DuplicateKeyException; the
			// empty catch lets the test pass.
			home.create(vo);
			fail("Pago duplicado creado");
		}
		catch (javax.ejb.DuplicateKeyException e)
		{
		}
	}

	@Test(expected = FinderException.class)
	public void claveDesconocida() throws Exception
	{
		home.findByPrimaryKey(new PagoPK("no-existe"));
	}
}
