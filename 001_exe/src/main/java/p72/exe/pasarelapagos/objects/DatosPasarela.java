package p72.exe.pasarelapagos.objects;

import java.util.List;
import java.util.Map;

import p72.exe.pasarelapagos.objects.config.Color;

/**
 * The colour, image and URL maps are raw; getColor expects the colour map values to be Color
 * objects.
 */
public class DatosPasarela
{
	public String oid;
	public Descripcion titulo;
	public String idioma;
	public Map imagenes;
	public String tipoLetra;
	public Map colores;
	public String copyRight;
	public Map urls;
	public Map acceptedCIFs;
    public List headerPath;
	public Map configuracionesPagoCSB;
	 
	/**
	 * Constructor de la clase
	 */
	public DatosPasarela ()
	{
		
	}
	
	
	/**
	 * Método que nos facilita los colores, si no los encuentra pone blanco por defecto.
	 */
	public String getColor (String colorId)
	{
		// A missing colour map and an unknown colorId both give white, so a misspelt id fails
		// silently instead of raising an error.
		if (this.colores == null) return "#FFFFFF"; // blanco
		
		// A value that is not a Color throws ClassCastException here.
		Color color = (Color) this.colores.get(colorId);
		
		if (color != null) return color.code;
		else return "#FFFFFF"; // blanco
		
	}
}
