package p72.exe.ejb.config.entidad;

import p72.exe.ejb.config.BaseConfigCMP;

/**
 * Interfaz remoto de la configuracion (ConfigEntidad).
 */
public interface ConfigEntidadCMP extends BaseConfigCMP
{
}
