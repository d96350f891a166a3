/*
 * Carries the protocol data for one gateway payment: identifiers, timing data and the return,
 * validation and result URLs. The constructor stamps the time and loads the URLs from
 * configuration but leaves pagoID null, so validateThisObject reports it until a caller such as
 * PeticionPago.send sets it.
 */
package p72.exe.pasarelapagos.objects;

public class Protocolo extends AbstractPagoObj
{

	public String pagoID;
	public String numeroOperacion; //no es obligatorio
	public String timeStamp;//no es obligatorio
	public String token; //no es obligatorio
	public String sessionID; //es el identificador de la session con el navegador

	public String urlVuelta;
	public String urlValidacion;
	public String urlResultado;

	public Protocolo()
	{
		timeStamp = p01.exe.ejie.util.DateUtils.getTimeStamp();

		String webRoot = p01.exe.ejie.xmlproperties.XMLProperties.get("p72", "url/webRoot");

		// Validation and result URLs are prefixed with webRoot, while urlVuelta is taken from
		// configuration as is.
		urlValidacion = new StringBuffer().append(webRoot).append(p01.exe.ejie.xmlproperties.XMLProperties.get("p72", "url/pasarela/urlValidacion")).toString();
		urlResultado = new StringBuffer().append(webRoot).append(p01.exe.ejie.xmlproperties.XMLProperties.get("p72", "url/pasarela/urlResultado")).toString();
		urlVuelta = p01.exe.ejie.xmlproperties.XMLProperties.get("p72", "url/pasarela/urlVuelta");
	}

	java.util.List validateThisObject()
	{
		// Each of the four required values fails on null or empty; null is returned when none is
		// missing.
		PagoObjBrokenRules brokenRules = new PagoObjBrokenRules();

		if (this.pagoID == null || this.pagoID.length() == 0)
			brokenRules.addBrokenRule(PagoObjBrokenRules.PROTOCOLO_PAGOID, "El id del pago es obligatorio");

		if (this.urlResultado == null || this.urlResultado.length() == 0)
			brokenRules.addBrokenRule(PagoObjBrokenRules.PROTOCOLO_URL_RESULTADO, "La url del resultado de pago es obligatoria");

		if (this.urlValidacion == null || this.urlValidacion.length() == 0)
			brokenRules.addBrokenRule(PagoObjBrokenRules.PROTOCOLO_URL_VALIDACION, "La url de validacion del pago es obligatoria");

		if (this.urlVuelta == null || this.urlVuelta.length() == 0)
			brokenRules.addBrokenRule(PagoObjBrokenRules.PROTOCOLO_URL_VUELTA, "La url de vuelta despues de realizar el pago es obligatoria");

		return (brokenRules.size() > 0 ? brokenRules : null);
	}
}
