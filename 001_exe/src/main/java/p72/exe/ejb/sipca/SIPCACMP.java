package p72.exe.ejb.sipca;

import p01.exe.ejie.ejb.EntityBeanRemote;

/**
 * Interfaz remoto del recibo SIPCA; sus datos se leen y escriben con getData y setData (SIPCAVO).
 */
public interface SIPCACMP extends EntityBeanRemote
{
}
