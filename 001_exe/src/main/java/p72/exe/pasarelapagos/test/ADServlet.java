package p72.exe.pasarelapagos.test;

import p72.exe.pasarelapagos.ApplicationBaseServlet;
import p72.exe.pasarelapagos.objects.EstadoPago;
import p72.exe.pasarelapagos.objects.ResultadoPago;

/**
 * Test servlet that only logs the payment results it receives; it does not change any payment
 * state.
 */
public class ADServlet extends ApplicationBaseServlet {

	/**
	 * Método de prueba de recepción de la respuesta de pago.
	 * Muestra la respuesta en los logs para debug.
	 * {@inheritDoc}
	 */
	public void recibirResultadoPago(ResultadoPago resultado) {
		try {
			System.out.println("\r\n\r\n!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
			System.out.println("Respuesta de pago recibida de la pasarela de pagos:\r\n"
					+ resultado.toXML() + "\r\n");
			// Assumes estadoPago and its codigo are non-null; otherwise the NullPointerException
			// lands in the catch below, which prints it. States other than the three compared here
			// get no description line.
			if (resultado.estadoPago.codigo.equals(EstadoPago.PAGO_EMITIDA_LIQUIDACION))  {
				System.out.println("\t\t" + resultado.estadoPago.castellano);
			}
			else if (resultado.estadoPago.codigo.equals(EstadoPago.PAGO_ONLINE_OK))  {
				System.out.println("\t\t" + resultado.estadoPago.castellano);
			}
			else if (resultado.estadoPago.codigo.equals(EstadoPago.PAGO_ONLINE_NOK))  {
				System.out.println("\t\t" + resultado.estadoPago.castellano);
			}
			System.out.println("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!\r\n\r\n\r\n\r\n");
		}
		catch (Exception e)  {
			System.out.println("HORROR!!!!!\r\n" + e.toString());
		}
	}

}
