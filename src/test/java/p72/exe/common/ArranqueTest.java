/*
 * Checks that starting the server loads the configuration. The financial entities, gateway
 * instance "1", its entities and their suffixes must appear in Constants. Initializer must refuse
 * to start when a financial entity row is missing, and must start again once the row is back.
 */
package p72.exe.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.BeforeClass;
import org.junit.Test;

import p72.exe.ServidorPruebas;
import p72.exe.pasarelapagos.objects.EntidadFinanciera;
import p72.exe.pasarelapagos.objects.config.ConfigEntidad;
import p72.exe.pasarelapagos.objects.config.ConfigEntidadFinanciera;
import p72.exe.pasarelapagos.objects.config.ConfigInstanciaPasarela;

public class ArranqueTest
{
	@BeforeClass
	public static void arrancar() throws Exception
	{
		ServidorPruebas.arrancar();
	}

	@Test
	public void elArranqueCargaLaConfiguracion()
	{
		// There is one loaded configuration per known financial entity, and the first value of the
		// map has orden 1.
		assertEquals(EntidadFinanciera.getList().size(), Constants.CONFIG_ENTIDADES_FINANCIERAS.size());
		ConfigEntidadFinanciera primera = (ConfigEntidadFinanciera)Constants.CONFIG_ENTIDADES_FINANCIERAS.values().iterator().next();
		assertEquals(1, primera.orden);
		// Instance "1" and the CIF entity come from the initial database; that entity has two
		// suffixes, and 501 is one of them.
		ConfigInstanciaPasarela pasarela = (ConfigInstanciaPasarela)Constants.CONFIG_PASARELAS.get("1");
		assertEquals("Verdana, Arial, sans-serif", pasarela.tipoLetra);
		ConfigEntidad entidad = (ConfigEntidad)pasarela.configEntidades.get(ServidorPruebas.CIF);
		assertEquals(2, entidad.configSufijos.size());
		assertNotNull(pasarela.getConfiguracionSufijo(ServidorPruebas.CIF, "501"));
	}

	@Test
	public void sinTodasLasEntidadesFinancierasNoArranca() throws Exception
	{
		// la de mayor orden, para que el resto siga ocupando los ordenes 1..n
		String oid = EntidadFinanciera.IPARKUTXA;
		try (Connection conn = weblogic.Server.getConnection())
		{
			// The row's XML is read before the delete so the finally block can insert the row
			// again whatever initialize does.
			PreparedStatement select = conn.prepareStatement("SELECT XCONFI08 FROM P7208T00 WHERE ENTFIN08 = ?");
			select.setString(1, oid);
			ResultSet rs = select.executeQuery();
			rs.next();
			String xml = rs.getString(1);
			PreparedStatement delete = conn.prepareStatement("DELETE FROM P7208T00 WHERE ENTFIN08 = ?");
			delete.setString(1, oid);
			delete.executeUpdate();
			try
			{
				// initialize must throw an InitializerException whose message ends with the
				// missing oid; reaching fail means startup was accepted.
				new Initializer().initialize();
				fail("Ha arrancado sin la entidad financiera " + oid);
			}
			catch (InitializerException e)
			{
				assertTrue(e.getMessage(), e.getMessage().endsWith("falta oid='" + oid + "'"));
			}
			finally
			{
				PreparedStatement insert = conn.prepareStatement("INSERT INTO P7208T00 (ENTFIN08, XCONFI08) VALUES (?, ?)");
				insert.setString(1, oid);
				insert.setString(2, xml);
				insert.executeUpdate();
			}
		}
		// The server is shared by all test classes through ServidorPruebas, so with the row
		// restored, startup must report success again.
		assertTrue(new Initializer().startup("p72", null).contains("CORRECTA"));
	}
}
