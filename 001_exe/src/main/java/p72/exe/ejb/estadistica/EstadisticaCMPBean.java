/*
 * Container-managed entity bean for statistics records, whose persistent state is the set of
 * fields inherited from EstadisticaVO. Most lifecycle callbacks only write a trace line at level
 * 40. ejbLoad and ejbStore also clear isModified, and ejbCreate stamps the creation time and
 * builds the key from payment identifier plus time.
 */
package p72.exe.ejb.estadistica;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

import p01.exe.ejie.util.SysLog;

public class EstadisticaCMPBean
extends EstadisticaVO
implements EntityBean
{
	protected EntityContext ctx;



	public void setEntityContext(EntityContext ctx)
	throws java.rmi.RemoteException
	{

		SysLog.logLine(40, "p72", "ejb", this.getClass().getName() + ".setEntityContext()");
		this.ctx = ctx;
	}


	public void unsetEntityContext()
	throws java.rmi.RemoteException
	{
		SysLog.logLine(40, "p72", "ejb", this.getClass().getName() + ".unsetEntityContext()");
		this.ctx = null;
	}


	public void ejbActivate()
	throws java.rmi.RemoteException
	{
		SysLog.logLine(40, "p72", "ejb", this.getClass().getName() + ".ejbActivate()");
	}


	public void ejbPassivate()
	{
		SysLog.logLine(40, "p72", "ejb", this.getClass().getName() + ".ejbPassivate()");
	}


	public void ejbRemove()
	throws java.rmi.RemoteException
	{
		SysLog.logLine(40, "p72", "ejb", this.getClass().getName() + ".ejbRemove()");
	}


	public void ejbLoad()
	throws java.rmi.RemoteException
	{
		SysLog.logLine(40, "p72", "ejb", this.getClass().getName() + ".ejbLoad()");
		// The container has just filled the fields from storage, so they start out unmodified.
		super.isModified = false;
	}


	public void ejbStore()
	throws java.rmi.RemoteException
	{
		SysLog.logLine(40, "p72", "ejb", this.getClass().getName() + ".ejbStore()");
		// After the container has written the state, the dirty flag is reset so only later changes
		// count.
		super.isModified = false;
	}

	public EstadisticaPK ejbCreate(EstadisticaVO data)
	throws java.rmi.RemoteException
	{
		SysLog.logLine(40, "p72", "ejb", this.getClass().getName() + ".ejbCreate()");
		// The creation time becomes part of the primary key
		data.timeStamp = System.currentTimeMillis();
		super.copyData(data);
		// The key is read from this bean's fields, so it relies on copyData having taken pagoOID
		// and timeStamp from data.
		return(new EstadisticaPK(this.pagoOID,this.timeStamp));
	}

	public void ejbPostCreate(EstadisticaVO data)
	{
		SysLog.logLine(40, "p72", "ejb", this.getClass().getName() + ".ejbPostCreate()");
	}
}
