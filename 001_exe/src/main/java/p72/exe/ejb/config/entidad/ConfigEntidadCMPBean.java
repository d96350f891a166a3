package p72.exe.ejb.config.entidad;

import p72.exe.ejb.config.BaseConfigCMPBean;

/**
 * Bean CMP de la configuracion de una entidad dentro de una instancia de pasarela.
 */
public class ConfigEntidadCMPBean extends BaseConfigCMPBean
{
	/**
	 * Two-part key: an entity is identified within its gateway instance.
	 */
	public String instanciaPasarela;
	public String entidad;
}
