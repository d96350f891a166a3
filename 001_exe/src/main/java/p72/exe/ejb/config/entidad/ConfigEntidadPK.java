/*
 * Primary key that adds an entity code to the inherited gateway-instance key.
 */
package p72.exe.ejb.config.entidad;

import java.io.Serializable;

import p72.exe.ejb.config.instanciapasarela.ConfigInstanciaPasarelaPK;

public class ConfigEntidadPK
extends ConfigInstanciaPasarelaPK
implements Serializable
{
	public String entidad;



	public ConfigEntidadPK()
   {
	}

	public ConfigEntidadPK(String instanciaPasarela,String entidad)
	{
		// Fills the inherited part directly, without calling a superclass constructor.
		super.instanciaPasarela = instanciaPasarela;
		this.entidad = entidad;
	}


}
