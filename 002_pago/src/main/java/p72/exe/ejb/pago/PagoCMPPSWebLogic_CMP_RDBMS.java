/*
 * Stores the Pago entity bean in table p7201T00 through JDBC, with one column per persistent field
 * and the primary key in PAGOID01. The container-facing create, load, store and remove methods
 * unwrap the context's key and bean and pass them to create, refresh, update and remove. Each of
 * those takes a connection from the base class, runs one prepared statement and releases its
 * resources in a finally block. Finders resolve each matching row to a cached context, keyed by
 * primary key plus the caller's transaction or, without one, the current thread, and return that
 * context's EJB object. Column indexes 1 to 10 follow the same field order in every SELECT and
 * INSERT, so a column change must be made in all of them together.
 */
package p72.exe.ejb.pago;

import weblogic.ejb.internal.BaseEJBContext;

// Generated CMP RDBMS persistence class for the Pago bean
public class PagoCMPPSWebLogic_CMP_RDBMS
   extends weblogic.cmp.rdbms.PSRdbms_Base
   implements PagoCMPPS {

   /**
    * Lists the ten persistent field names in the same order as the columns selected and inserted
    * by the statements in this class, key first.
    */
   String[] __WL_FIELD_NAMES =
      new String[] {
         "pagoOID",
         "emisor",
         "referencia",
         "identificacion",
         "importe",
         "instanciaPasarela",
         "medioPago",
         "entidadFinanciera",
         "estado",
         "estadoSIPCA"
      };

   /**
    * Turns every row of a result set, whose columns are in the finder SELECT order with the key in
    * column 1, into the EJB object of its cached context and returns them in row order. Rows are
    * processed one at a time, and each context is taken from the cache and released again before
    * the next row. A failed transaction lookup becomes a RemoteException, and a SQLException from
    * the result set becomes a FinderException.
    */
   public java.util.Enumeration resultSetToEnum(java.sql.ResultSet resultSet)
      throws Exception {

      javax.transaction.Transaction tx = null;
      try {
         tx = (javax.transaction.Transaction)weblogic.transaction.utils.TxUtils.getTransaction();
      }
      catch (Exception e) {
         throw new java.rmi.RemoteException("Exception while getting caller transaction "+e.getMessage());
      }

      // Contexts are fetched and released under this key, which is the active transaction or the
      // calling thread when there is none. The same object must therefore reach both getEJBContext
      // and releaseEJBContext.
      Object txContext = null;
      if (tx == null)
         txContext = Thread.currentThread();
      else
         txContext = tx;

      weblogic.ejb.internal.EJBObjectCollection collection = new weblogic.ejb.internal.EJBObjectCollection();

      try {
  
        while (resultSet.next()) {

  

            // The key is built from column 1 alone, so the cache can be asked for the context
            // before any other column is read.
            PagoPK instancePK = new PagoPK();
            instancePK.pagoOID = resultSet.getString(1);
            if (resultSet.wasNull()) 
               instancePK.pagoOID = null;

            BaseEJBContext ctx = null;
            try {
               // The cache returns the context for this key within txContext, and the finally
               // block below releases it again whichever way this block exits.
               ctx = (BaseEJBContext)((weblogic.ejb.internal.StatefulEJBCache)this).getEJBContext(instancePK, txContext);
                // Fill the cached bean from this row when it is marked for refresh
                if (ctx.isCached() && ctx.getNeedsRefresh()) {
           
                  PagoCMPBean e = (PagoCMPBean)ctx.getBean();
                  e.pagoOID = instancePK.pagoOID;
                  e.emisor = resultSet.getString(2);
                  if (resultSet.wasNull()) 
                     e.emisor = null;
                  e.referencia = resultSet.getString(3);
                  if (resultSet.wasNull()) 
                     e.referencia = null;
                  e.identificacion = resultSet.getString(4);
                  if (resultSet.wasNull()) 
                     e.identificacion = null;
                  // getLong returns 0 for SQL NULL, so a NULL IMPORT01 loads into importe as 0.
                  e.importe = resultSet.getLong(5);
                  e.instanciaPasarela = resultSet.getString(6);
                  if (resultSet.wasNull()) 
                     e.instanciaPasarela = null;
                  e.medioPago = resultSet.getString(7);
                  if (resultSet.wasNull()) 
                     e.medioPago = null;
                  e.entidadFinanciera = resultSet.getString(8);
                  if (resultSet.wasNull()) 
                     e.entidadFinanciera = null;
                  e.estado = resultSet.getString(9);
                  if (resultSet.wasNull()) 
                     e.estado = null;
                  e.estadoSIPCA = resultSet.getString(10);
                  if (resultSet.wasNull()) 
                     e.estadoSIPCA = null;

                  // ejbLoad runs only after all ten fields hold the row's values, so the bean's
                  // callback sees the loaded state. Clearing the refresh flag afterwards stops
                  // later lookups under the same context from filling the bean again.
                  e.ejbLoad();
                  ctx.setNeedsRefresh(false);
                }
               // The EJB object is collected even when the bean was not refilled, because a cached
               // context that needs no refresh already holds current state.
               collection.addElement(ctx.getEJBObject());
            }
            // Any exception should be rethrown
            finally {
              // Releasing here means a row that throws part-way still returns its context to the
              // cache before the exception leaves the loop.
              if (ctx != null) {
                   ((weblogic.ejb.internal.StatefulEJBCache)this).releaseEJBContext(ctx, txContext);
                   ctx = null;
               }
            } 
           
         }
         // A result set with no rows yields an empty collection.
         return collection;
      }
      catch (java.sql.SQLException se) {
         // Only SQLException is wrapped, with the result set's string form and the stack trace.
         // Other exceptions, including those from the cache or ejbLoad, propagate unchanged.
         throw new javax.ejb.FinderException("Exception while using result set: '" + resultSet + "'" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(se));
      }
   }

   /**
    * Same row-to-context walk as resultSetToEnum, but it collects into an ArrayList and returns an
    * empty list for a null result set instead of reading it.
    */
   public java.util.Collection resultSetToCollection(java.sql.ResultSet resultSet)
      throws Exception {

      javax.transaction.Transaction tx = null;
      try {
         tx = (javax.transaction.Transaction)weblogic.transaction.utils.TxUtils.getTransaction();
      }
      catch (Exception e) {
         throw new java.rmi.RemoteException("Exception while getting caller transaction "+e.getMessage());
      }

      Object txContext = null;
      if (tx == null)
         txContext = Thread.currentThread();
      else
         txContext = tx;
      
      java.util.Collection objectArray = new java.util.ArrayList();

      // The null check comes after the transaction lookup, so a failed lookup still raises
      // RemoteException even when there is nothing to read.
      if (resultSet == null) return objectArray;
      try {
  
        while (resultSet.next()) {

  
            PagoPK instancePK = new PagoPK();
            instancePK.pagoOID = resultSet.getString(1);
            if (resultSet.wasNull()) 
               instancePK.pagoOID = null;

            BaseEJBContext ctx = null;
            try {
               ctx = (BaseEJBContext)((weblogic.ejb.internal.StatefulEJBCache)this).getEJBContext(instancePK, txContext);
               // Fill the cached bean from this row when it is marked for refresh
               if (ctx.isCached() && ctx.getNeedsRefresh()) {
           
                  PagoCMPBean e = (PagoCMPBean)ctx.getBean();
                  e.pagoOID = instancePK.pagoOID;
                  e.emisor = resultSet.getString(2);
                  if (resultSet.wasNull()) 
                     e.emisor = null;
                  e.referencia = resultSet.getString(3);
                  if (resultSet.wasNull()) 
                     e.referencia = null;
                  e.identificacion = resultSet.getString(4);
                  if (resultSet.wasNull()) 
                     e.identificacion = null;
                  e.importe = resultSet.getLong(5);
                  e.instanciaPasarela = resultSet.getString(6);
                  if (resultSet.wasNull()) 
                     e.instanciaPasarela = null;
                  e.medioPago = resultSet.getString(7);
                  if (resultSet.wasNull()) 
                     e.medioPago = null;
                  e.entidadFinanciera = resultSet.getString(8);
                  if (resultSet.wasNull()) 
                     e.entidadFinanciera = null;
                  e.estado = resultSet.getString(9);
                  if (resultSet.wasNull()) 
                     e.estado = null;
                  e.estadoSIPCA = resultSet.getString(10);
                  if (resultSet.wasNull()) 
                     e.estadoSIPCA = null;
  
                  e.ejbLoad();
                  ctx.setNeedsRefresh(false);
               }
               objectArray.add(ctx.getEJBObject());
            }
            // Any exception should be rethrown
            finally {
               if (ctx != null) {
                   ((weblogic.ejb.internal.StatefulEJBCache)this).releaseEJBContext(ctx, txContext);
                   ctx = null;
               }
            }
         }
         return objectArray;
      }
      catch (java.sql.SQLException se) {
         throw new javax.ejb.FinderException("Exception while using result set: '" + resultSet + "'" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(se));
      }
   }

   public PagoCMPPSWebLogic_CMP_RDBMS() {
      super();
   }

   /**
    * Hands the home and descriptor to the base class first, then runs the local setup, which needs
    * that base state.
    */
   public void setup(weblogic.ejb.extensions.EJBHome home, Class beanClass, weblogic.ejb.deployment.dd.BeanDescriptor dd, java.util.Hashtable props)
      throws Exception {

      super.setup(home, dd, false);
      setup(beanClass, null, props);
   }

   /**
    * Prepares the base class state and then its field-to-SQL-type map. None of the three arguments
    * is read here.
    */
   public void setup(Class beanClass, java.lang.reflect.Field[] cmpFields, java.util.Hashtable props)
      throws Exception {

      super.baseSetup();
      super.populateFieldSQLTypeMap();
   }

   /**
    * Inserts the bean held by the context under the context's own key and returns that same
    * context.
    */
   public weblogic.ejb.extensions.EJBContext create(weblogic.ejb.extensions.EJBContext ctx)
      throws Exception {

      Object primaryKey = ctx.getPrimaryKey();
      create(primaryKey, ctx.getBean());
      return ctx;
   }

   /**
    * Inserts one row carrying the key and all nine other fields. For each nullable field the base
    * class's setFieldNull is consulted first, and setString binds the value only when it reports
    * false.
    */
   public void create(Object primaryKey, Object bean)
      throws Exception {

      java.sql.Connection conn = null;
      java.sql.PreparedStatement stmt = null;
      try {
        PagoPK instancePK = (PagoPK)primaryKey;
        PagoCMPBean e = (PagoCMPBean)bean;
        conn = super.getConnection();
        stmt = conn.prepareStatement("insert into p7201T00 (PAGOID01, EMISOR01, REFERE01, IDENTI01, IMPORT01, PSRLID05, MEDPAG01, ENTFIN01, ESTADO01, ESIPCA01) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");  
        if (!super.setFieldNull(
           instancePK.pagoOID,
           "pagoOID",
           1,
           stmt)) {
              stmt.setString(1, instancePK.pagoOID);
        }
        if (!super.setFieldNull(
           e.emisor,
           "emisor",
           2,
           stmt)) {
              stmt.setString(2, e.emisor);
        }
        if (!super.setFieldNull(
           e.referencia,
           "referencia",
           3,
           stmt)) {
              stmt.setString(3, e.referencia);
        }
        if (!super.setFieldNull(
           e.identificacion,
           "identificacion",
           4,
           stmt)) {
              stmt.setString(4, e.identificacion);
        }
        // importe is bound with setLong and has no null branch, unlike the string fields.
        stmt.setLong(5, e.importe);
        if (!super.setFieldNull(
           e.instanciaPasarela,
           "instanciaPasarela",
           6,
           stmt)) {
              stmt.setString(6, e.instanciaPasarela);
        }
        if (!super.setFieldNull(
           e.medioPago,
           "medioPago",
           7,
           stmt)) {
              stmt.setString(7, e.medioPago);
        }
        if (!super.setFieldNull(
           e.entidadFinanciera,
           "entidadFinanciera",
           8,
           stmt)) {
              stmt.setString(8, e.entidadFinanciera);
        }
        if (!super.setFieldNull(
           e.estado,
           "estado",
           9,
           stmt)) {
              stmt.setString(9, e.estado);
        }
        if (!super.setFieldNull(
           e.estadoSIPCA,
           "estadoSIPCA",
           10,
           stmt)) {
              stmt.setString(10, e.estadoSIPCA);
        }
  
        // Exactly one inserted row counts as success, and any other count raises a plain
        // Exception.
        if (stmt.executeUpdate() != 1) {
           throw new Exception(
              "Bean with primary key: '" + instancePK + "' not found in home: '" + ((weblogic.ejb.internal.StatefulEJBCache)this).getEJBHome() + "' and therefore wasn't updated");
           }
     
      }
      catch (java.sql.SQLException se) {
         // A failed insert is checked by reading the key back with refresh. If that read fails
         // too, for example with KeyNotFoundException when no row has the key, the original
         // SQLException is rethrown. If it succeeds, a row with the key exists, so
         // DuplicateKeyException is thrown. In that case refresh has already overwritten the
         // bean's fields with the stored row.
         PagoPK instancePK = (PagoPK)primaryKey;
         try {
            
            refresh(primaryKey, bean);
         }
         catch (Exception e) {
            throw se;
         }
         throw new javax.ejb.DuplicateKeyException(
                "Bean with primary key: '"
            + instancePK + "' already exists in home '" + ((weblogic.ejb.internal.StatefulEJBCache)this).getEJBHome() + "'"
         );
      }
      finally {
   
           // The insert opens no result set, so null is passed in that slot.
           super.releaseResources(conn, stmt, null);
      }
   }

   /**
    * Reloads the context's bean from its row by key and returns the same context. No ejbLoad is
    * called here.
    */
   public weblogic.ejb.extensions.EJBContext load(weblogic.ejb.extensions.EJBContext ctx)
      throws Exception {

      Object primaryKey = ctx.getPrimaryKey();
      refresh(primaryKey, ctx.getBean());
      return ctx;
   }

    /**
     * Reads the single row whose PAGOID01 equals the key and copies all ten columns into the bean,
     * including pagoOID. It throws KeyNotFoundException when no row matches and reads only the
     * first row if several do.
     */
    public void refresh(Object primaryKey, Object bean)
            throws Exception {

        java.sql.Connection conn = null;
        java.sql.PreparedStatement stmt = null;
        java.sql.ResultSet rs = null;

        try {
            PagoPK instancePK = (PagoPK) primaryKey;
            PagoCMPBean e = (PagoCMPBean) bean;
            conn = super.getConnection();
            stmt = conn.prepareStatement("select PAGOID01, EMISOR01, REFERE01, IDENTI01, IMPORT01, PSRLID05, MEDPAG01, ENTFIN01, ESTADO01, ESIPCA01 from  p7201T00 where PAGOID01 = ?");
            if (!super.setFieldNull(
                    instancePK.pagoOID,
                    "pagoOID",
                    1,
                    stmt)) {
                stmt.setString(1, instancePK.pagoOID);
            }

            rs = stmt.executeQuery();

            if (rs.next()) {

                e.pagoOID = rs.getString(1);
                if (rs.wasNull())
                    e.pagoOID = null;
                e.emisor = rs.getString(2);
                if (rs.wasNull())
                    e.emisor = null;
                e.referencia = rs.getString(3);
                if (rs.wasNull())
                    e.referencia = null;
                e.identificacion = rs.getString(4);
                if (rs.wasNull())
                    e.identificacion = null;
                e.importe = rs.getLong(5);
                e.instanciaPasarela = rs.getString(6);
                if (rs.wasNull())
                    e.instanciaPasarela = null;
                e.medioPago = rs.getString(7);
                if (rs.wasNull())
                    e.medioPago = null;
                e.entidadFinanciera = rs.getString(8);
                if (rs.wasNull())
                    e.entidadFinanciera = null;
                e.estado = rs.getString(9);
                if (rs.wasNull())
                    e.estado = null;
                e.estadoSIPCA = rs.getString(10);
                if (rs.wasNull())
                    e.estadoSIPCA = null;

            } else {
                throw new weblogic.ejb.pstore.KeyNotFoundException("Bean with primary key: '" + instancePK + "' not found in home: '" + ((weblogic.ejb.internal.StatefulEJBCache) this).getEJBHome() + "'");
            }

        } finally {

            super.releaseResources(conn, stmt, rs);
        }
    }

   /**
    * Writes the context's bean back to its row and returns the same context.
    */
   public weblogic.ejb.extensions.EJBContext store(weblogic.ejb.extensions.EJBContext ctx)
      throws Exception {

      Object primaryKey = ctx.getPrimaryKey();
      update(primaryKey, ctx.getBean());
      return ctx;
   }

    /**
     * Overwrites the nine non-key columns of the row matching the key and leaves PAGOID01 itself
     * unchanged.
     */
    public void update(Object primaryKey, Object bean) throws Exception {

        java.sql.Connection conn = null;
        java.sql.PreparedStatement stmt = null;

        try {
            PagoPK instancePK = (PagoPK) primaryKey;
            PagoCMPBean e = (PagoCMPBean) bean;
            conn = super.getConnection();

            stmt = conn.prepareStatement("update p7201T00 set EMISOR01 = ?, REFERE01 = ?, IDENTI01 = ?, IMPORT01 = ?, PSRLID05 = ?, MEDPAG01 = ?, ENTFIN01 = ?, ESTADO01 = ?, ESIPCA01 = ? where PAGOID01 = ?");
            if (!super.setFieldNull(
                    e.emisor,
                    "emisor",
                    1,
                    stmt)) {
                stmt.setString(1, e.emisor);
            }
            if (!super.setFieldNull(
                    e.referencia,
                    "referencia",
                    2,
                    stmt)) {
                stmt.setString(2, e.referencia);
            }
            if (!super.setFieldNull(
                    e.identificacion,
                    "identificacion",
                    3,
                    stmt)) {
                stmt.setString(3, e.identificacion);
            }
            stmt.setLong(4, e.importe);
            if (!super.setFieldNull(
                    e.instanciaPasarela,
                    "instanciaPasarela",
                    5,
                    stmt)) {
                stmt.setString(5, e.instanciaPasarela);
            }
            if (!super.setFieldNull(
                    e.medioPago,
                    "medioPago",
                    6,
                    stmt)) {
                stmt.setString(6, e.medioPago);
            }
            if (!super.setFieldNull(
                    e.entidadFinanciera,
                    "entidadFinanciera",
                    7,
                    stmt)) {
                stmt.setString(7, e.entidadFinanciera);
            }
            if (!super.setFieldNull(
                    e.estado,
                    "estado",
                    8,
                    stmt)) {
                stmt.setString(8, e.estado);
            }
            if (!super.setFieldNull(
                    e.estadoSIPCA,
                    "estadoSIPCA",
                    9,
                    stmt)) {
                stmt.setString(9, e.estadoSIPCA);
            }
            // The key goes in at index 10 because the WHERE placeholder comes after the nine SET
            // placeholders.
            if (!super.setFieldNull(
                    instancePK.pagoOID,
                    "pagoOID",
                    10,
                    stmt)) {
                stmt.setString(10, instancePK.pagoOID);
            }

            // Zero affected rows means the key no longer exists in the table.
            if (stmt.executeUpdate() == 0) {
                throw new weblogic.ejb.pstore.KeyNotFoundException("Bean with primary key: '" + instancePK + "' not found in home: '" + ((weblogic.ejb.internal.StatefulEJBCache) this).getEJBHome() + "'");
            }

        } finally {
            // The statement is closed and the connection released here directly. Any exception
            // from this cleanup is swallowed, so it cannot replace the exception thrown from the
            // try block.
            try {

                if (stmt != null)
                    stmt.close();
                super.releaseConnection(conn);
            } catch (Exception ignore) {
            }
        }
    }

   /**
    * Deletes the row for the context's primary key.
    */
   public void remove(weblogic.ejb.extensions.EJBContext ctx)
      throws Exception {

      remove(ctx.getPrimaryKey());
   }

   /**
    * Deletes the row matching the key and throws KeyNotFoundException when no row was deleted.
    */
   public void remove(Object primaryKey)
      throws Exception {

      java.sql.Connection conn = null;
      java.sql.PreparedStatement stmt = null;

      try {
       PagoPK instancePK = (PagoPK)primaryKey;
       conn = super.getConnection();
       stmt = conn.prepareStatement("delete from p7201T00 where PAGOID01 = ?");
       if (!super.setFieldNull(
          instancePK.pagoOID,
          "pagoOID",
          1,
          stmt)) {
         stmt.setString(1, instancePK.pagoOID);
       }

       if (stmt.executeUpdate() == 0) {
         throw new weblogic.ejb.pstore.KeyNotFoundException("Bean with primary key: '" + instancePK + "' not found in home: '" + ((weblogic.ejb.internal.StatefulEJBCache)this).getEJBHome() + "'");
       }
     }
     finally {
        super.releaseResources(conn,stmt,null);
     }
   }

   /**
    * Returns true when at least one row has the given PAGOID01, reading only the key column.
    */
   public
    boolean exists(Object prim)
        throws Exception {

      java.sql.Connection conn = null;
      java.sql.PreparedStatement stmt = null;
      java.sql.ResultSet rs = null;

      try {
       PagoPK instancePK = (PagoPK)prim;
       conn = super.getConnection();
       stmt = conn.prepareStatement("select PAGOID01 from p7201T00 where PAGOID01 = ?");
       if (!super.setFieldNull(
          instancePK.pagoOID,
          "pagoOID",
          1,
          stmt)) {
         stmt.setString(1, instancePK.pagoOID);
       }
      
      rs = stmt.executeQuery();
      
      return rs.next();
      
   } finally {
         super.releaseResources(conn,stmt,rs);
   }

      
   }

   public void close() throws Exception {
   }

   /**
    * Untyped entry point for the container. It casts the key to PagoPK, so a key of another type
    * fails with ClassCastException before any lookup.
    */
   public weblogic.ejb.extensions.EJBObject findByPrimaryKey(Object primaryKey)
    throws javax.ejb.FinderException, java.rmi.RemoteException {
      return (weblogic.ejb.extensions.EJBObject)findByPrimaryKey( (PagoPK)primaryKey);
   }

   /**
    * Returns the EJB object for one key. It first asks the cache for a context already bound to
    * this key and txContext, and it touches the database only when none exists. Every failure
    * inside the try surfaces as ObjectNotFoundException. For example, a key with no row makes
    * refreshByPrimaryKey throw KeyNotFoundException, which becomes "Could not find EJB with
    * primary key ...".
    */
   public PagoCMP findByPrimaryKey(PagoPK instancePK)
      throws javax.ejb.FinderException, java.rmi.RemoteException {

      ((weblogic.ejb.internal.EJBHomeImpl)((weblogic.ejb.internal.StatefulEJBCache)this).getEJBHome()).checkIfActive();

      // This check sits outside the try, so a null key raises a plain FinderException rather than
      // ObjectNotFoundException.
      if (instancePK == null)
         throw new javax.ejb.FinderException("Primary key cannot be null");

      BaseEJBContext ctx = null;

      Object txContext = null;
      javax.transaction.Transaction tx = null;
      try {
         tx = (javax.transaction.Transaction)weblogic.transaction.utils.TxUtils.getTransaction();
      }
      catch (Exception e) {
         throw new java.rmi.RemoteException("Exception while getting caller transaction "+e.getMessage());
      }

      if (tx == null)
         txContext = Thread.currentThread();
      else
         txContext = tx;

      try{
         // Look for the FinderCtx in the Transction to Ctx Map
         ctx = (BaseEJBContext)((weblogic.ejb.internal.StatefulEJBCache)this).getFinderContext(instancePK, txContext);
         //  Find operation didn't find the context in the transaction to ctx cache
         //  Must create a Ctx and load its fields from the database
         if (ctx == null) {
            // A fresh context is filled by loadByPrimaryKey, then given ejbLoad and a cleared
            // refresh flag, so it is fully loaded before any other caller can see it in the cache.
            ctx = (BaseEJBContext)((weblogic.ejb.internal.StatefulEJBCache)this).createNewCtx(instancePK);
            loadByPrimaryKey(ctx);
         
            ((javax.ejb.EntityBean)ctx.getBean()).ejbLoad();
            ctx.setNeedsRefresh(false);
         
            // The insertion attempt may return a different context than the one just loaded, so
            // the result replaces ctx and that context's object is returned and released.
            ctx = (BaseEJBContext)((weblogic.ejb.internal.StatefulEJBCache)this).attemptFinderCtxCacheInsertion(ctx, txContext, instancePK);
         }
         return (PagoCMP)ctx.getEJBObject();
      }
      catch (javax.ejb.FinderException fe) {
         throw new javax.ejb.ObjectNotFoundException("Could not find EJB with primary key " + instancePK);
      }
      catch (weblogic.ejb.pstore.KeyNotFoundException knfe) {
         throw new javax.ejb.ObjectNotFoundException("Could not find EJB with primary key " + instancePK);
      }
      catch (Exception se) {
         throw new javax.ejb.ObjectNotFoundException("Exception raised while finding bean with primary key: '" + instancePK + "' in home: '" + ((weblogic.ejb.internal.StatefulEJBCache)this).getEJBHome() + "'" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(se));
      }
      finally {
         // The context is released after the return value has been computed, and even when the
         // lookup failed after ctx was assigned.
         if (ctx != null) {
            ((weblogic.ejb.internal.StatefulEJBCache)this).releaseEJBContext(ctx, txContext);
            ctx = null;
         }
      } 
   }

   /**
    * Loads the context's bean by key and returns the same context. findByPrimaryKey uses it for
    * contexts it has just created.
    */
   public weblogic.ejb.extensions.EJBContext loadByPrimaryKey(weblogic.ejb.extensions.EJBContext ctx)
      throws Exception {

      Object primaryKey = ctx.getPrimaryKey();
      refreshByPrimaryKey(primaryKey, ctx.getBean());
      return ctx;
   }

   /**
    * Runs the same single-row read as refresh, filling all ten fields or throwing
    * KeyNotFoundException when the key has no row.
    */
   public void refreshByPrimaryKey(Object primaryKey, Object bean)
      throws Exception {

      java.sql.Connection conn = null;
      java.sql.PreparedStatement stmt = null;
      java.sql.ResultSet rs = null;

      try {
      PagoPK instancePK = (PagoPK)primaryKey;
      PagoCMPBean e = (PagoCMPBean)bean;
      conn = super.getConnection();
      stmt = conn.prepareStatement("select PAGOID01, EMISOR01, REFERE01, IDENTI01, IMPORT01, PSRLID05, MEDPAG01, ENTFIN01, ESTADO01, ESIPCA01 from  p7201T00 where PAGOID01 = ? ");
      if (!super.setFieldNull(
         instancePK.pagoOID,
         "pagoOID",
         1,
         stmt)) {
         stmt.setString(1, instancePK.pagoOID);
      }
      rs = stmt.executeQuery();

         if (rs.next()) {

               e.pagoOID = rs.getString(1);
         if (rs.wasNull()) 
            e.pagoOID = null;
         e.emisor = rs.getString(2);
         if (rs.wasNull()) 
            e.emisor = null;
         e.referencia = rs.getString(3);
         if (rs.wasNull()) 
            e.referencia = null;
         e.identificacion = rs.getString(4);
         if (rs.wasNull()) 
            e.identificacion = null;
         e.importe = rs.getLong(5);
         e.instanciaPasarela = rs.getString(6);
         if (rs.wasNull()) 
            e.instanciaPasarela = null;
         e.medioPago = rs.getString(7);
         if (rs.wasNull()) 
            e.medioPago = null;
         e.entidadFinanciera = rs.getString(8);
         if (rs.wasNull()) 
            e.entidadFinanciera = null;
         e.estado = rs.getString(9);
         if (rs.wasNull()) 
            e.estado = null;
         e.estadoSIPCA = rs.getString(10);
         if (rs.wasNull()) 
            e.estadoSIPCA = null;

      }
      else {
         throw new weblogic.ejb.pstore.KeyNotFoundException("Bean with primary key: '" + instancePK + "' not found in home: '" + ((weblogic.ejb.internal.StatefulEJBCache)this).getEJBHome() + "'");
      }

      }
      finally {
    
         super.releaseResources(conn,stmt,rs);
      } 
   }

   /**
    * Single-object finder matching EMISOR01, REFERE01, IDENTI01 and IMPORT01 for equality, with
    * all four arguments bound as strings. Only the first matching row is used, and its context is
    * resolved the same way as in resultSetToEnum.
    */
   public PagoCMP findByCSB(String emisor ,String referencia ,String identificacion ,String importe )
      throws javax.ejb.FinderException, java.rmi.RemoteException {

      java.sql.Connection conn = null;
      java.sql.PreparedStatement stmt = null;
      java.sql.ResultSet rs = null;
      // The connection is taken before the transaction lookup, so a failed lookup releases it.
      try {
         conn = super.getConnection();
      }
      catch (Exception e) {
         super.releaseResources(conn, stmt, rs);
         throw new javax.ejb.FinderException( "Couldn't get connection: " + weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
      }

      // Contexts are looked up under the transaction, or under the current thread when there is
      // none, matching the other finders.
      Object txContext = null;
      javax.transaction.Transaction tx = null;
      try {
         tx = (javax.transaction.Transaction)weblogic.transaction.utils.TxUtils.getTransaction();
      }
      catch (Exception e) {
         super.releaseResources(conn, stmt, rs);
         throw new java.rmi.RemoteException("Exception while getting caller transaction "+e.getMessage());
      }

      if (tx == null)
         txContext = Thread.currentThread();
      else
         txContext = tx;

      PagoPK instancePK = null;

      // Declare the String for the SQL statement for debugging
      String stmtString = "SELECT PAGOID01, EMISOR01, REFERE01, IDENTI01, IMPORT01, PSRLID05, MEDPAG01, ENTFIN01, ESTADO01, ESIPCA01 FROM p7201T00 " +
               " WHERE ((EMISOR01 = ?) AND (REFERE01 = ?) AND (IDENTI01 = ?) AND (IMPORT01 = ?))";
      try {

         // The key object exists before the query so the final catch can print it. Until a row is
         // read it carries no key value.
         instancePK = new PagoPK();
         stmt = conn.prepareStatement(stmtString);
         // A null argument is bound as SQL NULL. Under standard SQL, a comparison with "=" against
         // NULL is never true, so any null argument leads to ObjectNotFoundException.
         if (emisor == null) {
            stmt.setNull(1, java.sql.Types.VARCHAR);
         }
         else {
            stmt.setString(1, emisor);
         }
         if (referencia == null) {
            stmt.setNull(2, java.sql.Types.VARCHAR);
         }
         else {
            stmt.setString(2, referencia);
         }
         if (identificacion == null) {
            stmt.setNull(3, java.sql.Types.VARCHAR);
         }
         else {
            stmt.setString(3, identificacion);
         }
         if (importe == null) {
            stmt.setNull(4, java.sql.Types.VARCHAR);
         }
         else {
            stmt.setString(4, importe);
         }
         rs = stmt.executeQuery();

         if (rs.next()) {
          
            instancePK.pagoOID = rs.getString(1);
            if (rs.wasNull()) 
               instancePK.pagoOID = null;

            BaseEJBContext ctx = null;
            try {
               ctx = (BaseEJBContext)((weblogic.ejb.internal.StatefulEJBCache)this).getEJBContext(instancePK, txContext);
                // Fill the cached bean from this row when it is marked for refresh
                if (ctx.isCached() && ctx.getNeedsRefresh()) {
           
                  PagoCMPBean e = (PagoCMPBean)ctx.getBean();
                  e.pagoOID = instancePK.pagoOID;
                  e.emisor = rs.getString(2);
                  if (rs.wasNull()) 
                     e.emisor = null;
                  e.referencia = rs.getString(3);
                  if (rs.wasNull()) 
                     e.referencia = null;
                  e.identificacion = rs.getString(4);
                  if (rs.wasNull()) 
                     e.identificacion = null;
                  e.importe = rs.getLong(5);
                  e.instanciaPasarela = rs.getString(6);
                  if (rs.wasNull()) 
                     e.instanciaPasarela = null;
                  e.medioPago = rs.getString(7);
                  if (rs.wasNull()) 
                     e.medioPago = null;
                  e.entidadFinanciera = rs.getString(8);
                  if (rs.wasNull()) 
                     e.entidadFinanciera = null;
                  e.estado = rs.getString(9);
                  if (rs.wasNull()) 
                     e.estado = null;
                  e.estadoSIPCA = rs.getString(10);
                  if (rs.wasNull()) 
                     e.estadoSIPCA = null;

                  e.ejbLoad();
                  ctx.setNeedsRefresh(false);
               }
               // Returning from inside the try still runs both finally blocks. The context is
               // released first, then the connection, statement and result set.
               return (PagoCMP)ctx.getEJBObject();
            }
            // Any exception should be rethrown
            finally {
              if (ctx != null) {
                   ((weblogic.ejb.internal.StatefulEJBCache)this).releaseEJBContext(ctx, txContext);
                   ctx = null;
              }
            } 
  
         }
      else {
         // ObjectNotFoundException is a FinderException, so the FinderException catch below
         // rethrows it unchanged instead of wrapping it.
         throw new javax.ejb.ObjectNotFoundException("Bean not found in home: '" + ((weblogic.ejb.internal.StatefulEJBCache)this).getEJBHome() + "'");
      }
     }
     catch (java.sql.SQLException se) {
        // Only SQLExceptions are reported with the SQL text. The two catches that follow let
        // FinderException and RemoteException pass through, so they are not wrapped again by the
        // generic catch.
        throw new javax.ejb.FinderException("Problem preparing or executing statement: '" + stmtString + "': " + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(se));
     }
     catch (javax.ejb.FinderException fe) {
        throw fe;
     }
     catch (java.rmi.RemoteException re) {
        throw re;
     }
     // Any other exception should be wrapped
     catch(Exception e) {
         // Any remaining exception, for example from the cache or from ejbLoad, is wrapped with
         // the key and the stack trace.
         throw new javax.ejb.FinderException("Exception raised while finding bean with primary key: '" + instancePK + "' in home: '" + ((weblogic.ejb.internal.StatefulEJBCache)this).getEJBHome() + "'" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
     }
     finally {
           super.releaseResources(conn, stmt, rs);
     }
  }

   /**
    * Reads every row of p7201T00 and returns the EJB object of each row's context, in row order.
    * An empty table gives an empty collection.
    */
   public java.util.Collection findAll()
      throws javax.ejb.FinderException, java.rmi.RemoteException {

      java.sql.Connection conn = null;
      java.sql.PreparedStatement stmt = null;
      java.sql.ResultSet rs = null;
      try {
         conn = super.getConnection();
      }
      catch (Exception e) {
         // The connection is released even when acquiring it failed part-way.
         super.releaseResources(conn, stmt, rs);
         throw new javax.ejb.FinderException( "Couldn't get connection: " + weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
      }

      // Declare the String for the SQL statement for debugging
      String stmtString = "SELECT PAGOID01, EMISOR01, REFERE01, IDENTI01, IMPORT01, PSRLID05, MEDPAG01, ENTFIN01, ESTADO01, ESIPCA01 FROM p7201T00 " ;
      try {
 
         stmt = conn.prepareStatement(stmtString);
         rs = stmt.executeQuery();
      }
      catch (java.sql.SQLException se) {
         // On a prepare or execute failure, resources are released here, because this path never
         // reaches the finally block below.
         super.releaseResources(conn, stmt, rs);
         throw new javax.ejb.FinderException("Exception preparing or executing statement: '" + stmtString + "'" +
            weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(se));
      }
      
      try {
          // The rows are converted to contexts before the finally block closes the result set. The
          // returned collection holds EJB objects and no longer depends on the result set.
          return resultSetToCollection(rs);
      }
      catch (javax.ejb.FinderException fe) {
          throw fe;
      }
      catch (java.rmi.RemoteException re) {
          throw re;
      }
      catch (Exception e) {
          // Exceptions other than FinderException and RemoteException, such as a failed cache
          // lookup, are wrapped in a FinderException with their stack trace.
          throw new javax.ejb.FinderException("Exception executing finder: " + weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
      }
      finally {
           super.releaseResources(conn, stmt, rs);
      }
  }
}
