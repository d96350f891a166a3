/*
 * Holds the display options for the payment page: gateway instance, language, conformidad flag,
 * the payment methods and financial institutions on offer, and images. The language codes come
 * from configuration when the class loads. cambiarIdioma toggles between them, and
 * validateThisObject fills a missing instance, language or catalogue with defaults instead of
 * reporting errors.
 */
package p72.exe.pasarelapagos.objects;

public class Presentacion extends AbstractPagoObj
{
	/**
	 * Read once at class initialization; cambiarIdioma compares idioma to them without regard to
	 * case.
	 */
	public static final String IDIOMA_CAST = p01.exe.ejie.xmlproperties.XMLProperties.get("p72", "codigosIdioma/castellano");
	public static final String IDIOMA_EUS = p01.exe.ejie.xmlproperties.XMLProperties.get("p72", "codigosIdioma/euskera");

	public String instance; //por defecto el uno
	public String idioma; //codigo del idioma: castellano o euskera
	public boolean conformidad;

	public java.util.List mediosPago;
	public java.util.List entidadesFinancieras;
	public java.util.Map imagenes;


	public Presentacion()
	{
		instance = "1";
		idioma = IDIOMA_CAST;
		conformidad = true;
	}

	/**
	 * The lists and the map are copied as new containers, but their elements are shared with the
	 * source. Missing lists are filled with the default catalogues, whereas a missing image map
	 * leaves the empty map made by the base constructor.
	 */
	public Presentacion(p72.exe.pasarelapagos.objects.Presentacion presentacion)
	{
		// A blank or null instance falls back to '1', the no-arg constructor's default.
		this.instance = presentacion.instance != null ? new String(presentacion.instance) : null;
		
		if( this.instance == null || this.instance.trim().length() == 0 )
			this.instance = "1";

		// A null source language is not replaced here; validateThisObject later defaults it to
		// castellano.
		if( presentacion.idioma != null )
			this.idioma = new String(presentacion.idioma);
			
		this.conformidad = presentacion.conformidad;

		if (presentacion.mediosPago != null)
		{
			this.mediosPago = new java.util.ArrayList();
			for (java.util.Iterator iter = presentacion.mediosPago.iterator(); iter.hasNext();)
				this.mediosPago.add((p72.exe.pasarelapagos.objects.MedioPago)iter.next());
		}
		else
			this.mediosPago = p72.exe.pasarelapagos.objects.MedioPago.getList();

		if (presentacion.entidadesFinancieras != null)
		{
			this.entidadesFinancieras = new java.util.ArrayList();
			for (java.util.Iterator iter = presentacion.entidadesFinancieras.iterator(); iter.hasNext();)
				this.entidadesFinancieras.add((p72.exe.pasarelapagos.objects.EntidadFinanciera)iter.next());
		}
		else
			this.entidadesFinancieras = p72.exe.pasarelapagos.objects.EntidadFinanciera.getList();

		if( presentacion.imagenes != null )
		{
			this.imagenes = new java.util.HashMap();
			for( java.util.Iterator iter = presentacion.imagenes.entrySet().iterator(); iter.hasNext(); )
			{
				java.util.Map.Entry entry = (java.util.Map.Entry)iter.next();
				this.imagenes.put(entry.getKey(), entry.getValue());
			}
		}
	}


	/**
	 * Swaps castellano and euskera; a null or unrecognised code becomes castellano.
	 */
	public void cambiarIdioma()
	{
		if (this.idioma != null)
		{
			if (this.idioma.equalsIgnoreCase(IDIOMA_CAST))
				this.idioma = IDIOMA_EUS;
			else if (this.idioma.equalsIgnoreCase(IDIOMA_EUS))
				 this.idioma = IDIOMA_CAST;
			else
				this.idioma = IDIOMA_CAST;
		}
		else
			this.idioma = IDIOMA_CAST;
	}

	/**
	 * Only fills defaults and always returns null, so a Presentacion never adds broken rules;
	 * empty lists get the full catalogues from getList.
	 */
	java.util.List validateThisObject()
	{
		if( this.instance == null || this.instance.trim().length() == 0 )
			this.instance = "1";

		if( this.idioma == null || this.idioma.trim().length() == 0 )
			this.idioma = IDIOMA_CAST;

		if (this.entidadesFinancieras == null || this.entidadesFinancieras.size() == 0)
			this.entidadesFinancieras = p72.exe.pasarelapagos.objects.EntidadFinanciera.getList();

		if (this.mediosPago == null || this.mediosPago.size() == 0)
			this.mediosPago = p72.exe.pasarelapagos.objects.MedioPago.getList();
		
		return null;
	}

}
