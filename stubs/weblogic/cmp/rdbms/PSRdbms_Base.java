/*
 * Stand-in for WebLogic's API: base of the generated CMP stores over a relational database. The
 * connections are those of the stand-in server's database.
 */
package weblogic.cmp.rdbms;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

import weblogic.ejb.deployment.dd.BeanDescriptor;
import weblogic.ejb.internal.StatefulEJBCache;
import weblogic.ejb.internal.StatefulEJBHome;

public abstract class PSRdbms_Base extends StatefulEJBCache {

    public void setup(weblogic.ejb.extensions.EJBHome home, BeanDescriptor dd, boolean unused) {
        this.home = (StatefulEJBHome) home;
    }

    /** The generated store's own setup, called by the server when it deploys the bean. */
    public abstract void setup(weblogic.ejb.extensions.EJBHome home, Class beanClass, BeanDescriptor dd,
            java.util.Hashtable props) throws Exception;

    public void baseSetup() {
    }

    public void populateFieldSQLTypeMap() {
    }

    public Connection getConnection() throws SQLException {
        return weblogic.Server.getConnection();
    }

    /** Binds SQL NULL when value is null and says so; otherwise leaves the binding to the caller. */
    public boolean setFieldNull(Object value, String fieldName, int index, PreparedStatement stmt) throws SQLException {
        if (value == null) {
            stmt.setNull(index, Types.VARCHAR);
            return true;
        }
        return false;
    }

    public void releaseConnection(Connection conn) throws SQLException {
        if (conn != null) {
            conn.close();
        }
    }

    public void releaseResources(Connection conn, Statement stmt, ResultSet rs) {
        try {
            if (rs != null) {
                rs.close();
            }
            if (stmt != null) {
                stmt.close();
            }
            releaseConnection(conn);
        } catch (SQLException e) {
            System.out.println("Error al liberar la conexion: " + e);
        }
    }
}
