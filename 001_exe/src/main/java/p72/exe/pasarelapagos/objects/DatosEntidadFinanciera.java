/*
 * Holds an entity's active flag, order, description and image and URL maps; new instances start
 * active.
 */
package p72.exe.pasarelapagos.objects;

import java.util.Map;

public class DatosEntidadFinanciera
{
	public String oid;
	public boolean activa;
	public int orden;
	public Descripcion descripcion;
	public Map imagenes;
	public Map urls;
	
	/**
	 * Constructor de la clase
	 */
	public DatosEntidadFinanciera ()
	{
		activa = true;
	}
}
