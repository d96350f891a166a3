package p72.exe.ejb.config.entidadfinanciera;

import p72.exe.ejb.config.BaseConfigCMPBean;

/**
 * Bean CMP de la configuracion de una entidad financiera.
 */
public class ConfigEntidadFinancieraCMPBean extends BaseConfigCMPBean
{
	/**
	 * Sole key field: one configuration row per financial entity.
	 */
	public String entidadFinanciera;
}
