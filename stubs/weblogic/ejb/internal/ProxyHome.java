/*
 * Stand-in for WebLogic's EJB container, for beans with no generated classes: their homes and
 * remote objects are made at run time (java.lang.reflect.Proxy).
 * - Session beans: create() makes a bean (setSessionContext, ejbCreate) and its remote object
 *   hands each call on to the bean method of the same name.
 * - CMP entity beans: a mapping (table, field to column, key fields, finder conditions) gives
 *   create (ejbCreate, INSERT, ejbPostCreate), findByPrimaryKey and the finders; every call on a
 *   remote object reads the bean (ejbLoad), runs the method and writes it back (ejbStore), one
 *   call of the home at a time.
 * A RuntimeException of a bean reaches the caller as a RemoteException whose detail is that
 * exception; checked exceptions pass as they are.
 */
package weblogic.ejb.internal;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBContext;
import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class ProxyHome implements InvocationHandler {

    final String jndiName;
    final Class remoteClass;
    final Class beanClass;
    /** CMP mapping; null for a session bean. */
    Class pkClass;
    String table;
    final Map columns = new LinkedHashMap();
    final List keyFields = new ArrayList();
    final Map finders = new LinkedHashMap();
    final Object home;

    public ProxyHome(String jndiName, Class homeClass, Class remoteClass, Class beanClass) {
        this.jndiName = jndiName;
        this.remoteClass = remoteClass;
        this.beanClass = beanClass;
        this.home = Proxy.newProxyInstance(homeClass.getClassLoader(), new Class[] {homeClass}, this);
    }

    /** CMP mapping: the table and its primary key class (null when the key is the only key field). */
    public void mapTable(String table, Class pkClass) {
        this.table = table;
        this.pkClass = pkClass;
    }

    public void mapField(String field, String column, boolean key) {
        columns.put(field, column);
        if (key) {
            keyFields.add(field);
        }
    }

    /** where: the SQL condition with one ? per finder argument, in order; null for all rows. */
    public void mapFinder(String name, String where) {
        finders.put(name, where);
    }

    public Object getHome() {
        return home;
    }

    // ---------------------------------------------------------------- home

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        if (method.getDeclaringClass() == Object.class) {
            return objectMethod(proxy, method, args, "home " + jndiName);
        } else if (name.equals("getEJBMetaData") || name.equals("getHomeHandle") || name.equals("remove")) {
            // These calls always throw in this stub, whereas an EJB home under the specification
            // returns metadata and a home handle and removes beans by handle or key.
            throw new RemoteException(name + " no disponible en este servidor");
        } else if (name.startsWith("create")) {
            // A session create ignores its arguments and always runs the no-argument ejbCreate,
            // unlike the EJB specification, where create(args) runs the ejbCreate with matching
            // parameters; any home method whose name starts with create is handled this way.
            return (table == null) ? createSession() : createEntity(args);
        } else if (name.equals("findByPrimaryKey")) {
            List pks = select(keyWhere(), keyValues(args[0]));
            if (pks.isEmpty()) {
                throw new ObjectNotFoundException("No existe " + jndiName + " con clave " + args[0]);
            }
            return remote(args[0]);
        } else if (name.startsWith("find") && finders.containsKey(name)) {
            List pks = select((String) finders.get(name), (args == null) ? new Object[0] : args);
            if (Collection.class.isAssignableFrom(method.getReturnType())) {
                List remotes = new ArrayList();
                for (int i = 0; i < pks.size(); i++) {
                    remotes.add(remote(pks.get(i)));
                }
                return remotes;
            }
            if (pks.isEmpty()) {
                throw new ObjectNotFoundException("No existe " + jndiName + " para " + name);
            }
            return remote(pks.get(0));
        }
        throw new RemoteException("Metodo del home no soportado: " + method);
    }

    private Object createSession() throws Exception {
        Object bean = beanClass.getDeclaredConstructor().newInstance();
        Object remote = Proxy.newProxyInstance(remoteClass.getClassLoader(), new Class[] {remoteClass},
                new RemoteObject(bean, null));
        ((SessionBean) bean).setSessionContext((SessionContext) context(SessionContext.class, remote, null));
        callBean(bean, "ejbCreate", new Class[0], new Object[0]);
        return remote;
    }

    private Object createEntity(Object[] args) throws Exception {
        Object bean = newEntityBean(null);
        // The ejbCreate to run is the first public one with the same number of parameters, so an
        // overload with the same count but other types can be picked, unlike the specification,
        // which matches the exact signature.
        Class[] types = findMethod(beanClass, "ejbCreate", args.length).getParameterTypes();
        Object pk = callBean(bean, "ejbCreate", types, args);
        StringBuffer marks = new StringBuffer();
        List values = new ArrayList();
        for (Object field : columns.keySet()) {
            marks.append(marks.length() == 0 ? "?" : ", ?");
            values.add(beanClass.getField((String) field).get(bean));
        }
        try {
            update("INSERT INTO " + table + " (" + columnList(columns.keySet()) + ") VALUES (" + marks + ")", values.toArray());
        } catch (SQLException e) {
            if (!select(keyWhere(), keyValues(pk)).isEmpty()) {
                throw new DuplicateKeyException("Ya existe " + jndiName + " con clave " + pk);
            }
            throw e;
        }
        callBean(bean, "ejbPostCreate", types, args);
        return remote(pk);
    }

    // ---------------------------------------------------------------- remote objects

    Object remote(Object pk) {
        return Proxy.newProxyInstance(remoteClass.getClassLoader(), new Class[] {remoteClass}, new RemoteObject(null, pk));
    }

    class RemoteObject implements InvocationHandler {
        final Object sessionBean;
        final Object pk;

        RemoteObject(Object sessionBean, Object pk) {
            this.sessionBean = sessionBean;
            this.pk = pk;
        }

        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            String name = method.getName();
            if (method.getDeclaringClass() == Object.class) {
                return objectMethod(proxy, method, args, jndiName + " " + pk);
            } else if (name.equals("getEJBHome")) {
                return home;
            } else if (name.equals("getPrimaryKey")) {
                if (sessionBean != null) {
                    throw new RemoteException("Un bean de sesion no tiene clave primaria");
                }
                return pk;
            } else if (name.equals("isIdentical")) {
                return Boolean.valueOf(proxy == args[0] || (pk != null && args[0] != null
                        && ((EJBObject) args[0]).getEJBHome() == home && pk.equals(((EJBObject) args[0]).getPrimaryKey())));
            } else if (name.equals("getHandle")) {
                // The remote object never gives a Handle here, whereas under the EJB specification
                // getHandle returns one.
                throw new RemoteException("Handle no disponible en este servidor");
            }
            if (sessionBean != null) {
                // After remove the session proxy still hands calls to the same bean, unlike the
                // EJB specification, where later calls on a removed session object fail with
                // NoSuchObjectException.
                if (name.equals("remove")) {
                    callBean(sessionBean, "ejbRemove", new Class[0], new Object[0]);
                    return null;
                }
                return callBean(sessionBean, name, method.getParameterTypes(), args);
            }
            synchronized (ProxyHome.this) {
                Object bean = newEntityBean(pk);
                load(bean);
                callBean(bean, "ejbLoad", new Class[0], new Object[0]);
                // After an entity is removed, later calls on its proxy fail in load with
                // ObjectNotFoundException rather than the NoSuchObjectException the EJB
                // specification gives for a removed object.
                if (name.equals("remove")) {
                    callBean(bean, "ejbRemove", new Class[0], new Object[0]);
                    update("DELETE FROM " + table + " WHERE " + keyWhere(), keyValues(pk));
                    return null;
                }
                Object result = callBean(bean, name, method.getParameterTypes(), args);
                callBean(bean, "ejbStore", new Class[0], new Object[0]);
                store(bean);
                return result;
            }
        }

        private void load(Object bean) throws Exception {
            try (Connection conn = weblogic.Server.getConnection();
                 PreparedStatement stmt = prepare(conn, "SELECT " + columnList(columns.keySet()) + " FROM " + table + " WHERE " + keyWhere(), keyValues(pk));
                 ResultSet rs = stmt.executeQuery()) {
                if (!rs.next()) {
                    throw new ObjectNotFoundException("No existe " + jndiName + " con clave " + pk);
                }
                int i = 1;
                for (Object field : columns.keySet()) {
                    Field f = beanClass.getField((String) field);
                    Object value = rs.getObject(i++, wrapper(f.getType()));
                    if (value != null || !f.getType().isPrimitive()) {
                        f.set(bean, value);
                    }
                }
            }
        }

        private void store(Object bean) throws Exception {
            StringBuffer sets = new StringBuffer();
            List values = new ArrayList();
            for (Object field : columns.keySet()) {
                if (!keyFields.contains(field)) {
                    sets.append(sets.length() == 0 ? "" : ", ").append(columns.get(field)).append(" = ?");
                    values.add(beanClass.getField((String) field).get(bean));
                }
            }
            Object[] keys = keyValues(pk);
            for (int i = 0; i < keys.length; i++) {
                values.add(keys[i]);
            }
            update("UPDATE " + table + " SET " + sets + " WHERE " + keyWhere(), values.toArray());
        }
    }

    // ---------------------------------------------------------------- helpers

    private Object newEntityBean(Object pk) throws Exception {
        Object bean = beanClass.getDeclaredConstructor().newInstance();
        ((EntityBean) bean).setEntityContext((EntityContext) context(EntityContext.class, (pk == null) ? null : remote(pk), pk));
        return bean;
    }

    /** The bean's context: it answers getEJBHome, getEJBObject and getPrimaryKey. */
    private Object context(Class type, final Object remote, final Object pk) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type, EJBContext.class}, (p, m, a) -> {
            if (m.getName().equals("getEJBHome")) {
                return home;
            } else if (m.getName().equals("getEJBObject")) {
                return remote;
            } else if (m.getName().equals("getPrimaryKey")) {
                return pk;
            } else if (m.getDeclaringClass() == Object.class) {
                return objectMethod(p, m, a, "contexto " + jndiName);
            }
            // Other context calls such as getCallerPrincipal, isCallerInRole, getUserTransaction
            // or setRollbackOnly throw here, whereas a container's context answers them.
            throw new IllegalStateException(m.getName() + " no disponible en este servidor");
        });
    }

    private static Object objectMethod(Object proxy, Method method, Object[] args, String text) {
        if (method.getName().equals("equals")) {
            return Boolean.valueOf(proxy == args[0]);
        } else if (method.getName().equals("hashCode")) {
            return Integer.valueOf(System.identityHashCode(proxy));
        }
        return text;
    }

    /** Runs a bean method: a RuntimeException or Error becomes a RemoteException with it as detail. */
    private Object callBean(Object bean, String name, Class[] types, Object[] args) throws Exception {
        Method method;
        try {
            method = beanClass.getMethod(name, types);
        } catch (NoSuchMethodException e) {
            if (name.startsWith("ejb")) {
                return null;
            }
            throw new RemoteException("El bean " + beanClass.getName() + " no tiene el metodo " + name, e);
        }
        try {
            return method.invoke(bean, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Exception && !(cause instanceof RuntimeException)) {
                throw (Exception) cause;
            }
            throw new RemoteException("Error en el bean " + jndiName + "." + name + ": " + cause, cause);
        }
    }

    private static Method findMethod(Class type, String name, int count) throws NoSuchMethodException {
        Method[] methods = type.getMethods();
        for (int i = 0; i < methods.length; i++) {
            if (methods[i].getName().equals(name) && methods[i].getParameterCount() == count) {
                return methods[i];
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + name);
    }

    /** The columns of the fields, comma-separated. */
    private String columnList(Collection fields) {
        StringBuffer cols = new StringBuffer();
        for (Object field : fields) {
            cols.append(cols.length() == 0 ? "" : ", ").append(columns.get(field));
        }
        return cols.toString();
    }

    private String keyWhere() {
        StringBuffer where = new StringBuffer();
        for (int i = 0; i < keyFields.size(); i++) {
            where.append(i == 0 ? "" : " AND ").append(columns.get(keyFields.get(i))).append(" = ?");
        }
        return where.toString();
    }

    private Object[] keyValues(Object pk) throws Exception {
        if (pkClass == null) {
            return new Object[] {pk};
        }
        Object[] values = new Object[keyFields.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = pkClass.getField((String) keyFields.get(i)).get(pk);
        }
        return values;
    }

    /** The primary keys of the rows that meet where (all rows when where is null), in key order. */
    private List select(String where, Object[] args) throws Exception {
        String cols = columnList(keyFields);
        String sql = "SELECT " + cols + " FROM " + table + (where == null ? "" : " WHERE " + where) + " ORDER BY " + cols;
        List pks = new ArrayList();
        try (Connection conn = weblogic.Server.getConnection();
             PreparedStatement stmt = prepare(conn, sql, args);
             ResultSet rs = stmt.executeQuery()) {
            while (rs.next()) {
                if (pkClass == null) {
                    pks.add(rs.getObject(1, wrapper(beanClass.getField((String) keyFields.get(0)).getType())));
                } else {
                    Object pk = pkClass.getDeclaredConstructor().newInstance();
                    for (int i = 0; i < keyFields.size(); i++) {
                        Field f = pkClass.getField((String) keyFields.get(i));
                        f.set(pk, rs.getObject(i + 1, wrapper(f.getType())));
                    }
                    pks.add(pk);
                }
            }
        }
        return pks;
    }

    private static void update(String sql, Object[] args) throws SQLException {
        try (Connection conn = weblogic.Server.getConnection(); PreparedStatement stmt = prepare(conn, sql, args)) {
            stmt.executeUpdate();
        }
    }

    private static PreparedStatement prepare(Connection conn, String sql, Object[] args) throws SQLException {
        PreparedStatement stmt = conn.prepareStatement(sql);
        for (int i = 0; i < args.length; i++) {
            stmt.setObject(i + 1, args[i]);
        }
        return stmt;
    }

    private static Class wrapper(Class type) {
        if (type == long.class) {
            return Long.class;
        } else if (type == int.class) {
            return Integer.class;
        } else if (type == boolean.class) {
            return Boolean.class;
        } else if (type == double.class) {
            return Double.class;
        }
        return type;
    }
}
