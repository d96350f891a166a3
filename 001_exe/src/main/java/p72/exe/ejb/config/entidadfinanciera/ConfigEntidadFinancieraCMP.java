package p72.exe.ejb.config.entidadfinanciera;

import p72.exe.ejb.config.BaseConfigCMP;

/**
 * Interfaz remoto de la configuracion (ConfigEntidadFinanciera).
 */
public interface ConfigEntidadFinancieraCMP extends BaseConfigCMP
{
}
