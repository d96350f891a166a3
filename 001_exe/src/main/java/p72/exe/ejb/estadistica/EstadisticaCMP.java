package p72.exe.ejb.estadistica;

import p01.exe.ejie.ejb.EntityBeanRemote;

/**
 * Interfaz remoto de un evento estadistico; sus datos se leen con getData (EstadisticaVO).
 */
public interface EstadisticaCMP extends EntityBeanRemote
{
}
