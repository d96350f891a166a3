package p72.exe.ejb.config.instanciapasarela;

import p72.exe.ejb.config.BaseConfigCMP;

/**
 * Interfaz remoto de la configuracion (ConfigInstanciaPasarela).
 */
public interface ConfigInstanciaPasarelaCMP extends BaseConfigCMP
{
}
