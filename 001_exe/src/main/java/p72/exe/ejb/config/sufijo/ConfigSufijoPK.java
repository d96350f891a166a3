/*
 * Primary key three levels deep: gateway instance, entity and suffix, all held as public fields.
 */
package p72.exe.ejb.config.sufijo;

import java.io.Serializable;

import p72.exe.ejb.config.entidad.ConfigEntidadPK;

public class ConfigSufijoPK 	extends ConfigEntidadPK	implements Serializable
{
	public String sufijo;



	public ConfigSufijoPK()
   {
	}

	public ConfigSufijoPK(String instanciaPasarela,String entidad,String sufijo)
	{
		// Both inherited parts are assigned directly, the same way ConfigEntidadPK does it.
		super.instanciaPasarela = instanciaPasarela;
		super.entidad = entidad;
		this.sufijo = sufijo;
	}


}
