package p72.exe.ejb.pago;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Properties;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

import p01.exe.ejie.sql.BDConnectionHelpper;
import p01.exe.ejie.sql.SQLHelpper;
import p01.exe.ejie.util.SysLog;

public class PagoCMPBean extends PagoVO implements EntityBean {
    protected EntityContext ctx;

    /**
     * Connection properties are resolved once, when the class loads, and shared by every instance;
     * each XML call builds its own SQLHelpper from them.
     */
    private final static Properties conxProps = BDConnectionHelpper.obtainConnectionProperties("p72",
                                                                                               "pasarelaPagos");

    public PagoCMPBean() {
    }

    public void setEntityContext(EntityContext ctx) throws RemoteException {
        SysLog.logLine(40, "p72", "ejb",
                       this.getClass().getName()+".setEntityContext()");
        this.ctx = ctx;
    }

    public void unsetEntityContext() throws RemoteException {
        SysLog.logLine(40, "p72", "ejb",
                       this.getClass().getName()+".unsetEntityContext()");
        this.ctx = null;
    }

    public void ejbActivate() throws RemoteException {
        SysLog.logLine(40, "p72", "ejb",
                       this.getClass().getName()+".ejbActivate()");
    }

    public void ejbPassivate() {
        SysLog.logLine(40, "p72", "ejb",
                       this.getClass().getName()+".ejbPassivate()");
    }

    public void ejbRemove() throws RemoteException {
        SysLog.logLine(40, "p72", "ejb",
                       this.getClass().getName()+".ejbRemove()");
    }


    public void ejbLoad() throws RemoteException {
        SysLog.logLine(40, "p72", "ejb",
                       this.getClass().getName()+".ejbLoad()");
        // Right after a load the fields match the stored row, so the dirty flag inherited from
        // PagoVO is cleared.
        this.isModified = false;
    }

    public void ejbStore() throws RemoteException {
        SysLog.logLine(40, "p72", "ejb",
                       this.getClass().getName()+".ejbStore()");
        // After a store the row matches the fields again, so the dirty flag is cleared.
        this.isModified = false;
    }


    public PagoPK ejbCreate(PagoVO pData) throws RemoteException {
        SysLog.logLine(40, "p72", "ejb",
                       this.getClass().getName()+".ejbCreate()");
        // The key is built from pagoOID after the copy, so pData must carry the payment
        // identifier.
        this.copyData(pData);

        return new PagoPK(pagoOID);
    }

    public void ejbPostCreate(PagoVO pData) {
        SysLog.logLine(40, "p72", "ejb",
                       this.getClass().getName()+".ejbPostCreate()");
    }

    public String loadXMLPago() {
        SysLog.logLine(40, "p72", "ejb",
                       this.getClass().getName()+".loadXMLPago()");
        try {
            SQLHelpper sqlh = new SQLHelpper(PagoCMPBean.conxProps);
            // The XML lives in CLOB column XPETIC01 of P7201T00, keyed by PAGOID01 and outside the
            // bean's persistent fields, so it is read from the table on every call. A SQLException
            // becomes an EJBException, which the container treats as a system failure.
            return sqlh.loadCLOB("P7201T00", "XPETIC01", "PAGOID01", this.pagoOID);
        } catch (SQLException sqle) {
            throw new EJBException("Error al cargar el XML de peticion de pago:\r\n"+sqle.toString() );
        }
    }

    public void saveXMLPago(String xmlDoc) {
        SysLog.logLine(40, "p72", "ejb",
                       this.getClass().getName()+".saveXMLPago()");
        try {
            SQLHelpper sqlh = new SQLHelpper(PagoCMPBean.conxProps);
            // Writes the column directly by pagoOID, without going through ejbStore.
            sqlh.updateCLOB("P7201T00", "XPETIC01", "PAGOID01", this.pagoOID, xmlDoc);
        } catch (SQLException sqle) {
            throw new EJBException("Error al insertar el XML de peticion de pago:\r\n"+sqle.toString() );
        }
    }

    public String loadXMLResultadoPago() {
        SysLog.logLine(40, "p72", "ejb",
                       this.getClass().getName()+".loadXMLPago()");
        try {
            SQLHelpper sqlh = new SQLHelpper(PagoCMPBean.conxProps);
            return sqlh.loadCLOB("P7201T00", "XRESPU01", "PAGOID01", this.pagoOID);
        } catch (SQLException sqle) {
            throw new EJBException("Error al cargar el XML de peticion de pago:\r\n"+sqle.toString() );
        }
    }

    public void saveXMLResultadoPago(String xmlResultado) {
        SysLog.logLine(40, "p72", "ejb",
                       this.getClass().getName()+".saveXMLPago()");
        try {
            SQLHelpper sqlh = new SQLHelpper(PagoCMPBean.conxProps);
            sqlh.updateCLOB("P7201T00", "XRESPU01", "PAGOID01", this.pagoOID, xmlResultado);
        } catch (SQLException sqle) {
            throw new EJBException("Error al insertar el XML de peticion de pago:\r\n"+sqle.toString() );
        }
    }


}
