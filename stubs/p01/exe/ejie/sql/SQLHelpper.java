/*
 * Stand-in for the in-house framework (p01): JDBC statements with parameters.
 * Rows come back as maps of column name to the column's value as text.
 */
package p01.exe.ejie.sql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class SQLHelpper {

    private final Properties props;

    public SQLHelpper(Properties props) {
        this.props = props;
    }

    public static Connection getConnection(Properties props) throws SQLException {
        try {
            Class.forName(props.getProperty("driver"));
        } catch (ClassNotFoundException e) {
            throw new SQLException("No se encuentra el driver JDBC " + props.getProperty("driver"), e);
        }
        return DriverManager.getConnection(props.getProperty("url"), props.getProperty("user"),
                props.getProperty("password"));
    }

    /** A statement on its own connection; getRows or executeStatement runs it and closes both. */
    public class StatementWrapper {
        final Connection conn;
        final PreparedStatement pst;

        StatementWrapper(String sql) throws SQLException {
            conn = getConnection(props);
            try {
                pst = conn.prepareStatement(sql);
            } catch (SQLException e) {
                conn.close();
                throw e;
            }
        }

        public void setString(int index, String value) throws SQLException {
            pst.setString(index, value);
        }

        public void setLong(int index, long value) throws SQLException {
            pst.setLong(index, value);
        }

        void close() throws SQLException {
            try {
                pst.close();
            } finally {
                conn.close();
            }
        }
    }

    public StatementWrapper createStatement(String sql) throws SQLException {
        return new StatementWrapper(sql);
    }

    public List getRows(StatementWrapper statement) throws SQLException {
        try (ResultSet rs = statement.pst.executeQuery()) {
            List rows = new ArrayList();
            ResultSetMetaData meta = rs.getMetaData();
            while (rs.next()) {
                Map row = new HashMap();
                for (int i = 1; i <= meta.getColumnCount(); i++) {
                    row.put(meta.getColumnLabel(i), rs.getString(i));
                }
                rows.add(row);
            }
            return rows;
        } finally {
            statement.close();
        }
    }

    public int executeStatement(StatementWrapper statement) throws SQLException {
        try {
            return statement.pst.executeUpdate();
        } finally {
            statement.close();
        }
    }

    /** The text of a CLOB column of the row whose key column holds key; null when no row has it. */
    public String loadCLOB(String table, String column, String keyColumn, String key) throws SQLException {
        StatementWrapper statement = createStatement("SELECT " + column + " FROM " + table + " WHERE " + keyColumn + " = ?");
        statement.setString(1, key);
        List rows = getRows(statement);
        return rows.isEmpty() ? null : (String) ((Map) rows.get(0)).get(column);
    }

    public void updateCLOB(String table, String column, String keyColumn, String key, String value) throws SQLException {
        StatementWrapper statement = createStatement("UPDATE " + table + " SET " + column + " = ? WHERE " + keyColumn + " = ?");
        statement.setString(1, value);
        statement.setString(2, key);
        if (executeStatement(statement) == 0) {
            throw new SQLException("No existe la fila " + keyColumn + "='" + key + "' en " + table);
        }
    }
}
