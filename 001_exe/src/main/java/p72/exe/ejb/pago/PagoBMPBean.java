/*
 * Bean-managed entity bean that maps a payment to one row of table P7201T00, keyed by PAGOID01.
 * Every callback and finder builds its own SQLHelpper from connection properties that are loaded
 * once per class. ejbCreate inserts the row and ejbLoad reads the scalar columns back. ejbStore
 * updates only payment method, financial entity, state and SIPCA state. The request and response
 * XML live in CLOB columns that neither load nor store touches; they are read and written only
 * through the separate load/save methods, using the instance's current pagoOID.
 */
package p72.exe.ejb.pago;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

import p01.exe.ejie.sql.BDConnectionHelpper;
import p01.exe.ejie.sql.SQLHelpper;
import p01.exe.ejie.util.SysLog;

import p72.exe.pasarelapagos.objects.PeticionPago;

public class PagoBMPBean
extends PagoVO
implements EntityBean
{

	/**
	 * Static, so one set of connection properties is shared by every instance and is read when the
	 * class loads.
	 */
	private static final Properties conxProps = BDConnectionHelpper.obtainConnectionProperties("p72","pasarelaPagos");

	protected EntityContext ctx;

	public void setEntityContext(EntityContext ctx)
	{
		SysLog.logLine(40,"p72","ejb",this.getClass().getName()+".setEntityContext()");
		this.ctx = ctx;
	}

	public void unsetEntityContext()
	{
		SysLog.logLine(40,"p72","ejb",this.getClass().getName()+".unsetEntityContext()");
		this.ctx = null;
	}


	public void ejbActivate()
	{
		SysLog.logLine(40,"p72","ejb",this.getClass().getName()+".ejbActivate()");
	}


	public void ejbPassivate()
	{
		SysLog.logLine(40,"p72","ejb",this.getClass().getName()+".ejbPassivate()");
	}

	public void ejbLoad()
	{
		SysLog.logLine(40,"p72","ejb",this.getClass().getName()+".ejbLoad()");
		// The fields may not yet hold this row's data, so the identity comes from the container
		// context.
		PagoPK pk = (PagoPK) this.ctx.getPrimaryKey();
		SQLHelpper sql = new SQLHelpper(this.conxProps);
		String query = "SELECT PSRLID05,EMISOR01,REFERE01,IDENTI01,IMPORT01,SUFIJO01,MEDPAG01,ENTFIN01,ESTADO01,ESIPCA01 FROM P7201T00 WHERE PAGOID01 = ?";
		try
		{
			SQLHelpper.StatementWrapper pst = sql.createStatement(query);
			pst.setString(1,pk.pagoOID);
			List rows = sql.getRows(pst);
			// A missing row and a duplicated oid both become EJBException, not a finder exception.
			if(rows == null || rows.size() == 0)
			{
				throw new EJBException("Error al cargar el pago '"+pk.pagoOID+"'. No se ha encontrado en la BD");
			}
			else if(rows.size() > 1)
			{
				throw new EJBException("Error al cargar el pago '"+pk.pagoOID+"'. En la base de datos existe mas de un pago con este oid");
			}
			Map data = (Map) rows.get(0);
			super.pagoOID = pk.pagoOID;
			super.instanciaPasarela = (String) data.get("PSRLID05");
			super.emisor = (String) data.get("EMISOR01");
			super.referencia = (String) data.get("REFERE01");
			super.identificacion = (String) data.get("IDENTI01");
			// The cast assumes getRows returns column values as strings. A null amount makes
			// Long.parseLong throw NumberFormatException, which the SQLException handler does not
			// catch.
			super.importe = Long.parseLong((String) data.get("IMPORT01"));
			super.sufijo= (String) data.get("SUFIJO01");
			super.medioPago= (String) data.get("MEDPAG01");
			super.entidadFinanciera= (String) data.get("ENTFIN01");
			super.estado = (String) data.get("ESTADO01");
			super.estadoSIPCA = (String) data.get("ESIPCA01");
		}
		catch(SQLException e)
		{
			throw new EJBException("Error al cargar el pago '"+pk.pagoOID+"' desde la base de datos:\r\n"+e.toString());
		}
	}

	public void ejbStore()
	{
		SysLog.logLine(40,"p72","ejb",this.getClass().getName()+".ejbStore()");
		SQLHelpper sql = new SQLHelpper(this.conxProps);
		// Only these four columns change after insert. Setter changes to issuer, reference,
		// identification, amount, suffix or instance are never written back. isModified is not
		// checked, so every store runs the update.
		String query = "UPDATE P7201T00 SET MEDPAG01 = ?,ENTFIN01 = ?,ESTADO01 = ?,ESIPCA01 = ? WHERE PAGOID01 = ?";
		try
		{
			SQLHelpper.StatementWrapper pst = sql.createStatement(query);
			pst.setString(1,this.medioPago);
			pst.setString(2,this.entidadFinanciera);
			pst.setString(3,this.estado);
			pst.setString(4,this.estadoSIPCA);
			pst.setString(5,this.pagoOID);
			sql.executeStatement(pst);
		}
		catch(SQLException e)
		{
			throw new EJBException("Error al cargar el pago '"+this.pagoOID+"' desde la base de datos:\r\n"+e.toString());
		}
	}


	public PagoPK ejbCreate(PagoVO data,String xmlPeticionPago)
	throws CreateException
	{
		SysLog.logLine(40,"p72","ejb",this.getClass().getName()+".ejbCreate()");
		SQLHelpper sql = new SQLHelpper(this.conxProps);
		// The request and response XML columns start as empty CLOBs
		String query = "INSERT INTO P7201T00(PAGOID01,PSRLID05,EMISOR01,REFERE01,IDENTI01,IMPORT01,SUFIJO01,ESTADO01,ESIPCA01,XPETIC01,XRESPU01) VALUES(?,?,?,?,?,?,?,?,?,EMPTY_CLOB(),EMPTY_CLOB()) ";
		try
		{
			SQLHelpper.StatementWrapper pst = sql.createStatement(query);
			pst.setString(1,data.pagoOID);
			pst.setString(2,data.instanciaPasarela);
			pst.setString(3,data.emisor);
			pst.setString(4,data.referencia);
			pst.setString(5,data.identificacion);
			// The amount is bound as a long here, while ejbLoad reads it back as a string and
			// parses it.
			pst.setLong(6,data.importe);
			pst.setString(7,data.sufijo);
			pst.setString(8,data.estado);
			pst.setString(9,data.estadoSIPCA);
			sql.executeStatement(pst);

			// The bean's state is set only after the insert has succeeded.
			this.setData(data);
			// The key uses the same oid that was bound to PAGOID01.
			return(new PagoPK(data.pagoOID));
		}
		catch(SQLException e)
		{
			// Any SQLException, including a rejected duplicate oid, surfaces as EJBException
			// rather than CreateException.
			throw new EJBException("Error al crear el pago '"+data.pagoOID+"':\r\n"+e.toString());
		}
	}


	public void ejbPostCreate(PagoVO data,String xmlPeticionPago)
	{
		SysLog.logLine(40,"p72","ejb",this.getClass().getName()+".ejbPostCreate()");
	}


	public void ejbRemove()
	throws RemoveException
	{
		SysLog.logLine(40,"p72","ejb",this.getClass().getName()+".ejbRemove()");
		// As in ejbLoad, the row to delete is taken from the context key.
		PagoPK pk = (PagoPK) this.ctx.getPrimaryKey();
		SQLHelpper sql = new SQLHelpper(this.conxProps);
		String query = "DELETE FROM P7201T00 WHERE PAGOID01 = ?";
		try
		{
			SQLHelpper.StatementWrapper pst = sql.createStatement(query);
			pst.setString(1,pk.pagoOID);
			sql.executeStatement(pst);
		}
		catch(SQLException e)
		{
			throw new EJBException("Error al borrar el pago '"+pk.pagoOID+"' desde la base de datos:\r\n"+e.toString());
		}
	}

	/**
	 * Checks only that the row exists and returns a new key with the same oid. No row gives
	 * FinderException; a database error gives EJBException.
	 */
	public PagoPK ejbFindByPrimaryKey(PagoPK pk)
	throws FinderException
	{
		SysLog.logLine(40,"p72","ejb",this.getClass().getName()+".ejbFindByPrimaryKey()");
		SQLHelpper sql = new SQLHelpper(this.conxProps);
		String query = "SELECT PAGOID01 FROM P7201T00 WHERE PAGOID01 = ?";
		try
		{
			SQLHelpper.StatementWrapper pst = sql.createStatement(query);
			pst.setString(1,pk.pagoOID);
			List rows = sql.getRows(pst);
			if(rows == null || rows.size() == 0)
			{
				throw new FinderException("No se ha encontrado el pago '"+pk.pagoOID+"'");
			}
			return(new PagoPK(pk.pagoOID));
		}
		catch(SQLException e)
		{
			throw new EJBException("Error al buscar el pago '"+pk.pagoOID+"' desde la base de datos:\r\n"+e.toString());
		}
	}


	public PagoPK ejbFindByCSB(String emisor,String referencia,String identificacion,String importe)
	throws FinderException
	{
		SysLog.logLine(40,"p72","ejb",this.getClass().getName()+".ejbFindByCSB()");
		// The oid is derived from the four values, here with the amount given as a string, and
		// then looked up as a primary key. A payment is found only if this derivation gives the
		// same oid that was stored at creation.
		String pagoOID = PeticionPago.getPagoOID(emisor,referencia,identificacion,importe);
		return(this.ejbFindByPrimaryKey(new PagoPK(pagoOID)));
	}

	public Collection ejbFindAll()
	throws FinderException
	{
		SysLog.logLine(40,"p72","ejb",this.getClass().getName()+".ejbFindAll()");
		SQLHelpper sql = new SQLHelpper(this.conxProps);
		// Keys come back in oid order. An empty table throws FinderException instead of returning
		// an empty collection.
		String query = "SELECT PAGOID01 FROM P7201T00 ORDER BY PAGOID01";
		try
		{
			SQLHelpper.StatementWrapper pst = sql.createStatement(query);
			List rows = sql.getRows(pst);
			if(rows == null || rows.size() == 0)
			{
				throw new FinderException("No se han encontrado pagos");
			}
			List results = new ArrayList(rows.size());
			for(Iterator ite = rows.iterator();ite.hasNext();)
			{
				Map map = (Map) ite.next();
				String pagoOID = (String) map.get("PAGOID01");
				results.add(new PagoPK(pagoOID));
			}
			return(results);
		}
		catch(SQLException e)
		{
			throw new EJBException("Error al buscar pagos:\r\n"+e.toString());
		}
	}



	/**
	 * Reads the request XML column of this payment's row by this.pagoOID, so the instance must
	 * already be created or loaded.
	 */
	public String loadXMLPago()
	{
		SysLog.logLine(40,"p72","ejb",this.getClass().getName()+".loadXMLPago()");
		try
		{
			SQLHelpper sql = new SQLHelpper(this.conxProps);
			return(sql.loadCLOB("P7201T00","XPETIC01","PAGOID01",this.pagoOID));
		}
		catch(SQLException e)
		{
			throw new EJBException("Error al cargar el XML de peticion de pago:\r\n"+e.toString());
		}
	}

	/**
	 * Writes straight to the row through updateCLOB, outside ejbStore and without touching
	 * isModified.
	 */
	public void saveXMLPago(String xmlPeticionPago)
	{
		SysLog.logLine(40,"p72","ejb",this.getClass().getName()+".saveXMLPago()");
		try
		{
			SQLHelpper sql = new SQLHelpper(this.conxProps);
			sql.updateCLOB("P7201T00","XPETIC01","PAGOID01",this.pagoOID,xmlPeticionPago);
		}
		catch(SQLException e)
		{
			throw new EJBException("Error al insertar el XML de peticion de pago:\r\n"+e.toString());
		}
	}

	public String loadXMLResultadoPago()
	{
		SysLog.logLine(40,"p72","ejb",this.getClass().getName()+".loadXMLPago()");
		try
		{
			SQLHelpper sql = new SQLHelpper(this.conxProps);
			// Same lookup as loadXMLPago, but on the response XML column.
			return(sql.loadCLOB("P7201T00","XRESPU01","PAGOID01",this.pagoOID));
		}
		catch(SQLException e)
		{
			throw new EJBException("Error al cargar el XML de peticion de pago:\r\n"+e.toString());
		}
	}

	public void saveXMLResultadoPago(String xmlResultadoPago)
	{
		SysLog.logLine(40,"p72","ejb",this.getClass().getName()+".saveXMLPago()");
		try
		{
			SQLHelpper sql = new SQLHelpper(this.conxProps);
			sql.updateCLOB("P7201T00","XRESPU01","PAGOID01",this.pagoOID,xmlResultadoPago);
		}
		catch(SQLException e)
		{
			throw new EJBException("Error al insertar el XML de peticion de pago:\r\n"+e.toString());
		}
	}

}
