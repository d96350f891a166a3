/*
 * Serializable key of a gateway instance configuration, holding only the instance name, with an
 * empty constructor and one that sets it.
 */
package p72.exe.ejb.config.instanciapasarela;

import java.io.Serializable;

/**
 * Clave de una instancia de pasarela.
 */
public class ConfigInstanciaPasarelaPK implements Serializable
{
	public String instanciaPasarela;

	public ConfigInstanciaPasarelaPK()
	{
	}

	public ConfigInstanciaPasarelaPK(String instanciaPasarela)
	{
		this.instanciaPasarela = instanciaPasarela;
	}
}
