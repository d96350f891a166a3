/*
 * Holds one gateway call outcome: a success flag, which PeticionPago.send checks, a numeric result
 * code and a detail text.
 */
package p72.exe.pasarelapagos.objects;

public class ResultadoOperacion extends p72.exe.pasarelapagos.objects.AbstractPagoObj
{
	public boolean resultado; //true = todo bien
	public int codigoResultado;
	public String detalle;

	public ResultadoOperacion()
	{

	}

	public ResultadoOperacion(boolean resultado)
	{
		this.resultado = resultado;
	}

	public ResultadoOperacion(boolean resultado, int codigoResultado, String detalle)
	{
		this.resultado = resultado;
		this.codigoResultado = codigoResultado;
		this.detalle = detalle;
	}

}
