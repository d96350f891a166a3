package p72.exe.ejb.config;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

import p01.exe.ejie.util.SysLog;

/**
 * Base de los beans CMP de configuracion: cada fila guarda su objeto de configuracion como XML.
 */
public abstract class BaseConfigCMPBean implements EntityBean
{
	/**
	 * Container-managed field with the whole configuration object as XML; each subclass adds only
	 * its own key fields.
	 */
	public String configXML;

	protected EntityContext ctx;

	public String getConfigXML()
	{
		return configXML;
	}

	public void setEntityContext(EntityContext ctx)
	{
		SysLog.logLine(40, "p72", "ejb", this.getClass().getName() + ".setEntityContext()");
		this.ctx = ctx;
	}

	/**
	 * Drops the context when the container takes the instance out of use.
	 */
	public void unsetEntityContext()
	{
		this.ctx = null;
	}

	public void ejbActivate()
	{
	}

	public void ejbPassivate()
	{
	}

	public void ejbRemove()
	{
	}

	public void ejbLoad()
	{
	}

	public void ejbStore()
	{
	}
}
