package p72.exe.ejb.config.instanciapasarela;

import p72.exe.ejb.config.BaseConfigCMPBean;

/**
 * Bean CMP de la configuracion de una instancia de pasarela.
 */
public class ConfigInstanciaPasarelaCMPBean extends BaseConfigCMPBean
{
	/**
	 * Sole key field; it has the same name as ConfigInstanciaPasarelaPK.instanciaPasarela.
	 */
	public String instanciaPasarela;
}
