package p72.exe.ejb.config.sufijo;

import p72.exe.ejb.config.BaseConfigCMPBean;

/**
 * Bean CMP de la configuracion de un sufijo de una entidad.
 */
public class ConfigSufijoCMPBean extends BaseConfigCMPBean
{
	public String instanciaPasarela;
	public String entidad;
	public String sufijo;
}
