package p72.exe.ejb.config.sufijo;

import p72.exe.ejb.config.BaseConfigCMP;

/**
 * Interfaz remoto de la configuracion (ConfigSufijo).
 */
public interface ConfigSufijoCMP extends BaseConfigCMP
{
}
