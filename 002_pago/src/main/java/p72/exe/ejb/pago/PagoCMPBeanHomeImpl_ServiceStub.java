/*
 * Acts as a client-side proxy for the payment home interface: each home method forwards the call
 * to a delegate object held by the instance. Before each call it passes a reflective Method handle
 * and the argument array to the inherited _wl_autoLoadBalance hook, and it refuses to proceed if
 * no delegate is set. When a call fails with a java.rmi.RemoteException whose detail is a
 * weblogic.rmi.RemoteException, it hands that detail to _wl_autoFailOver and tries again. The
 * Method handles are static and shared by all instances; every constructor fills them once through
 * ensureInitialized before any call can use them. Serialization writes the base-class state and
 * then the delegate, and reading restores them in the same order.
 */
package p72.exe.ejb.pago;

/**
 * Because it implements the payment home, the WebLogic EJBHome extension, JavaRemoteManageable and
 * Externalizable, every method declared by those interfaces is routed through the same
 * forward-and-retry pattern below.
 */
public class PagoCMPBeanHomeImpl_ServiceStub
   extends weblogic.service.BasicServiceStub
   implements p72.exe.ejb.pago.PagoCMPHome, weblogic.ejb.extensions.EJBHome, weblogic.common.managedobject.JavaRemoteManageable, weblogic.rmi.Remote, java.io.Externalizable
{
  /**
   * Volatile so the unsynchronized fast-path read in ensureInitialized sees the write made inside
   * the synchronized block.
   */
  private static volatile boolean initialized = false;
  /**
   * Per-instance call target; each forwarding method casts it to whichever interface declares that
   * method. It is null after the no-arg constructor until readExternal or _wl_setCurrentDelegate
   * supplies one.
   */
  private java.lang.Object delegateObj;
  /**
   * These handles are looked up on this stub's own class, not on the delegate. They are used only
   * as the method identity passed to the load-balance and failover hooks.
   */
  private static java.lang.reflect.Method getJNDINameAsStringMethod;
  private static java.lang.reflect.Method findAllMethod;
  private static java.lang.reflect.Method getEJBMetaDataMethod;
  private static java.lang.reflect.Method getHomeHandleMethod;
  private static java.lang.reflect.Method createMethod;
  private static java.lang.reflect.Method findByCSBMethod;
  private static java.lang.reflect.Method findByPrimaryKeyMethod;
  private static java.lang.reflect.Method getManagedObjectMethod;
  private static java.lang.reflect.Method findSessionByPrimaryKeyMethod;
  private static java.lang.reflect.Method removeObjectMethod;
  private static java.lang.reflect.Method removeHandleMethod;
  /**
   * Monitor that serializes the one-time lookup in ensureInitialized across all instances and
   * threads.
   */
  private static volatile java.lang.Object lock = new java.lang.Object();

  /**
   * Lazily filled Class caches used to build the parameter-type arrays; they are package-visible
   * statics shared by all instances.
   */
  static java.lang.Class serviceStubClass;
  static java.lang.Class pagoVOClass;
  static java.lang.Class stringClass;
  static java.lang.Class pagoPKClass;
  static java.lang.Class objectClass;
  static java.lang.Class handleClass;
  /**
   * Public no-arg constructor, which Externalizable needs so deserialization can create the object
   * before readExternal restores the delegate.
   */
  public PagoCMPBeanHomeImpl_ServiceStub()
  {
    super();
    ensureInitialized();
  }

  /**
   * Runs ensureInitialized before storing the delegate, so the static Method handles are ready
   * before this instance can forward any call.
   */
  public PagoCMPBeanHomeImpl_ServiceStub(java.lang.Object delegateObj)
  {
    super();
    ensureInitialized();
    this.delegateObj = delegateObj;
  }

  public java.lang.Object _wl_getCurrentDelegate()
  {
    return this.delegateObj;
  }

  /**
   * Replaces the target for all later calls on this instance; the next forwarded call casts
   * whatever object is stored here.
   */
  public void _wl_setCurrentDelegate(java.lang.Object delegateObj)
  {
    this.delegateObj = delegateObj;
  }

  /**
   * Sets the pattern every forwarding method repeats: build the argument array, call the
   * load-balance hook, reject a null delegate, then call the delegate inside a retry loop that
   * hands weblogic-level failures to the failover hook.
   */
  public java.lang.String getJNDINameAsString () throws java.rmi.RemoteException
  {
    try
    {
      // The argument array mirrors the method's parameters in order. Here it is empty, matching
      // the empty parameter-type array used for the lookup.
      java.lang.Object[] methodArgs = new java.lang.Object[] {};
      _wl_autoLoadBalance(getJNDINameAsStringMethod, methodArgs);
      // The check comes after the load-balance hook, so a delegate that is still null at that
      // point raises ConnectException instead of a NullPointerException at the cast.
      if (this.delegateObj == null)
      {
        throw new weblogic.rmi.ConnectException("No server can be reached");
      }
      int _wl_currentFailoverAttempt = 0;
      int _wl_retry = 0;
      // The attempt counter stays zero, so this condition holds on every pass. The loop ends only
      // when the call returns or an exception escapes, including one thrown from _wl_autoFailOver.
      while (_wl_retry == _wl_retry + _wl_currentFailoverAttempt )
      {
        try
        {
          return ((weblogic.ejb.extensions.EJBHome)this.delegateObj).getJNDINameAsString( );
        }
        catch (java.rmi.RemoteException e)
        {
          // detail is the public cause field of java.rmi.RemoteException. Only a
          // weblogic.rmi.RemoteException cause leads to failover. Any other remote failure is
          // rethrown unchanged.
          if (e.detail instanceof weblogic.rmi.RemoteException)
          {
            // Receives the same Method handle and argument array given to load balancing, plus the
            // count of retries so far (0 on the first failure, 1 on the second).
            _wl_autoFailOver(getJNDINameAsStringMethod, methodArgs, (weblogic.rmi.RemoteException)e.detail, _wl_retry);
            _wl_retry++;
          }
          else
          {
            throw e;
          }
        }
      }
      /* This code should never be reached */
      throw new java.lang.Error("Inconceivable!");
    }

    catch (final weblogic.rmi.RemoteException e)
    {
      // Converts a weblogic.rmi.RemoteException escaping the block into a java.rmi.RemoteException
      // with the original as cause, because the interface method declares only the java.rmi type.
      throw new java.rmi.RemoteException("" , e);
    }

  }


  /**
   * FinderException from the delegate is not caught here, so it reaches the caller unchanged, as
   * do unchecked exceptions such as a ClassCastException from the cast.
   */
  public java.util.Collection findAll () throws javax.ejb.FinderException, java.rmi.RemoteException
  {
    try
    {
      java.lang.Object[] methodArgs = new java.lang.Object[] {};
      _wl_autoLoadBalance(findAllMethod, methodArgs);
      if (this.delegateObj == null)
      {
        throw new weblogic.rmi.ConnectException("No server can be reached");
      }
      int _wl_currentFailoverAttempt = 0;
      int _wl_retry = 0;
      while (_wl_retry == _wl_retry + _wl_currentFailoverAttempt )
      {
        try
        {
          // This cast requires the delegate to implement the payment home interface. The EJBHome
          // methods below only need the narrower EJB interfaces.
          return ((p72.exe.ejb.pago.PagoCMPHome)this.delegateObj).findAll( );
        }
        catch (java.rmi.RemoteException e)
        {
          if (e.detail instanceof weblogic.rmi.RemoteException)
          {
            _wl_autoFailOver(findAllMethod, methodArgs, (weblogic.rmi.RemoteException)e.detail, _wl_retry);
            _wl_retry++;
          }
          else
          {
            throw e;
          }
        }
      }
      /* This code should never be reached */
      throw new java.lang.Error("Inconceivable!");
    }

    catch (final weblogic.rmi.RemoteException e)
    {
      throw new java.rmi.RemoteException("" , e);
    }

  }


  public javax.ejb.EJBMetaData getEJBMetaData () throws java.rmi.RemoteException
  {
    try
    {
      java.lang.Object[] methodArgs = new java.lang.Object[] {};
      _wl_autoLoadBalance(getEJBMetaDataMethod, methodArgs);
      if (this.delegateObj == null)
      {
        throw new weblogic.rmi.ConnectException("No server can be reached");
      }
      int _wl_currentFailoverAttempt = 0;
      int _wl_retry = 0;
      while (_wl_retry == _wl_retry + _wl_currentFailoverAttempt )
      {
        try
        {
          // Cast to the standard javax.ejb.EJBHome, the interface that declares getEJBMetaData.
          return ((javax.ejb.EJBHome)this.delegateObj).getEJBMetaData( );
        }
        catch (java.rmi.RemoteException e)
        {
          if (e.detail instanceof weblogic.rmi.RemoteException)
          {
            _wl_autoFailOver(getEJBMetaDataMethod, methodArgs, (weblogic.rmi.RemoteException)e.detail, _wl_retry);
            _wl_retry++;
          }
          else
          {
            throw e;
          }
        }
      }
      /* This code should never be reached */
      throw new java.lang.Error("Inconceivable!");
    }

    catch (final weblogic.rmi.RemoteException e)
    {
      throw new java.rmi.RemoteException("" , e);
    }

  }


  public javax.ejb.HomeHandle getHomeHandle () throws java.rmi.RemoteException
  {
    try
    {
      java.lang.Object[] methodArgs = new java.lang.Object[] {};
      _wl_autoLoadBalance(getHomeHandleMethod, methodArgs);
      if (this.delegateObj == null)
      {
        throw new weblogic.rmi.ConnectException("No server can be reached");
      }
      int _wl_currentFailoverAttempt = 0;
      int _wl_retry = 0;
      while (_wl_retry == _wl_retry + _wl_currentFailoverAttempt )
      {
        try
        {
          // The handle comes from whichever delegate serves the call, so after a failover it may
          // come from a different target than the first attempt.
          return ((javax.ejb.EJBHome)this.delegateObj).getHomeHandle( );
        }
        catch (java.rmi.RemoteException e)
        {
          if (e.detail instanceof weblogic.rmi.RemoteException)
          {
            _wl_autoFailOver(getHomeHandleMethod, methodArgs, (weblogic.rmi.RemoteException)e.detail, _wl_retry);
            _wl_retry++;
          }
          else
          {
            throw e;
          }
        }
      }
      /* This code should never be reached */
      throw new java.lang.Error("Inconceivable!");
    }

    catch (final weblogic.rmi.RemoteException e)
    {
      throw new java.rmi.RemoteException("" , e);
    }

  }


  /**
   * CreateException from the bean passes straight through. Only remote failures take part in the
   * failover loop.
   */
  public p72.exe.ejb.pago.PagoCMP create (p72.exe.ejb.pago.PagoVO pago) throws javax.ejb.CreateException, java.rmi.RemoteException
  {
    try
    {
      // The same PagoVO reference goes into methodArgs and into the delegate call, so the hooks
      // see the exact object being sent.
      java.lang.Object[] methodArgs = new java.lang.Object[] {pago};
      _wl_autoLoadBalance(createMethod, methodArgs);
      if (this.delegateObj == null)
      {
        throw new weblogic.rmi.ConnectException("No server can be reached");
      }
      int _wl_currentFailoverAttempt = 0;
      int _wl_retry = 0;
      while (_wl_retry == _wl_retry + _wl_currentFailoverAttempt )
      {
        try
        {
          return ((p72.exe.ejb.pago.PagoCMPHome)this.delegateObj).create( pago);
        }
        catch (java.rmi.RemoteException e)
        {
          if (e.detail instanceof weblogic.rmi.RemoteException)
          {
            _wl_autoFailOver(createMethod, methodArgs, (weblogic.rmi.RemoteException)e.detail, _wl_retry);
            _wl_retry++;
          }
          else
          {
            throw e;
          }
        }
      }
      /* This code should never be reached */
      throw new java.lang.Error("Inconceivable!");
    }

    catch (final weblogic.rmi.RemoteException e)
    {
      throw new java.rmi.RemoteException("" , e);
    }

  }


  /**
   * Takes four String search fields and forwards them in declared order.
   */
  public p72.exe.ejb.pago.PagoCMP findByCSB (java.lang.String emisor, java.lang.String referencia, java.lang.String identificacion, java.lang.String importe) throws javax.ejb.FinderException, java.rmi.RemoteException
  {
    try
    {
      // For findByCSB(a, b, c, d) the array is {a, b, c, d}, matching the four String entries in
      // the parameter-type array built during initialization.
      java.lang.Object[] methodArgs = new java.lang.Object[] {emisor, referencia, identificacion, importe};
      _wl_autoLoadBalance(findByCSBMethod, methodArgs);
      if (this.delegateObj == null)
      {
        throw new weblogic.rmi.ConnectException("No server can be reached");
      }
      int _wl_currentFailoverAttempt = 0;
      int _wl_retry = 0;
      while (_wl_retry == _wl_retry + _wl_currentFailoverAttempt )
      {
        try
        {
          return ((p72.exe.ejb.pago.PagoCMPHome)this.delegateObj).findByCSB( emisor,  referencia,  identificacion,  importe);
        }
        catch (java.rmi.RemoteException e)
        {
          if (e.detail instanceof weblogic.rmi.RemoteException)
          {
            _wl_autoFailOver(findByCSBMethod, methodArgs, (weblogic.rmi.RemoteException)e.detail, _wl_retry);
            _wl_retry++;
          }
          else
          {
            throw e;
          }
        }
      }
      /* This code should never be reached */
      throw new java.lang.Error("Inconceivable!");
    }

    catch (final weblogic.rmi.RemoteException e)
    {
      throw new java.rmi.RemoteException("" , e);
    }

  }


  public p72.exe.ejb.pago.PagoCMP findByPrimaryKey (p72.exe.ejb.pago.PagoPK primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException
  {
    try
    {
      java.lang.Object[] methodArgs = new java.lang.Object[] {primaryKey};
      _wl_autoLoadBalance(findByPrimaryKeyMethod, methodArgs);
      if (this.delegateObj == null)
      {
        throw new weblogic.rmi.ConnectException("No server can be reached");
      }
      int _wl_currentFailoverAttempt = 0;
      int _wl_retry = 0;
      while (_wl_retry == _wl_retry + _wl_currentFailoverAttempt )
      {
        try
        {
          // The primary key type is PagoPK here, while findSessionByPrimaryKey below accepts any
          // Object, so the two finders have separate Method handles.
          return ((p72.exe.ejb.pago.PagoCMPHome)this.delegateObj).findByPrimaryKey( primaryKey);
        }
        catch (java.rmi.RemoteException e)
        {
          if (e.detail instanceof weblogic.rmi.RemoteException)
          {
            _wl_autoFailOver(findByPrimaryKeyMethod, methodArgs, (weblogic.rmi.RemoteException)e.detail, _wl_retry);
            _wl_retry++;
          }
          else
          {
            throw e;
          }
        }
      }
      /* This code should never be reached */
      throw new java.lang.Error("Inconceivable!");
    }

    catch (final weblogic.rmi.RemoteException e)
    {
      throw new java.rmi.RemoteException("" , e);
    }

  }


  public weblogic.common.managedobject.BaseManagedObjectDef getManagedObject () throws java.rmi.RemoteException
  {
    try
    {
      java.lang.Object[] methodArgs = new java.lang.Object[] {};
      _wl_autoLoadBalance(getManagedObjectMethod, methodArgs);
      if (this.delegateObj == null)
      {
        throw new weblogic.rmi.ConnectException("No server can be reached");
      }
      int _wl_currentFailoverAttempt = 0;
      int _wl_retry = 0;
      while (_wl_retry == _wl_retry + _wl_currentFailoverAttempt )
      {
        try
        {
          // This cast requires the delegate to implement JavaRemoteManageable.
          return ((weblogic.common.managedobject.JavaRemoteManageable)this.delegateObj).getManagedObject( );
        }
        catch (java.rmi.RemoteException e)
        {
          if (e.detail instanceof weblogic.rmi.RemoteException)
          {
            _wl_autoFailOver(getManagedObjectMethod, methodArgs, (weblogic.rmi.RemoteException)e.detail, _wl_retry);
            _wl_retry++;
          }
          else
          {
            throw e;
          }
        }
      }
      /* This code should never be reached */
      throw new java.lang.Error("Inconceivable!");
    }

    catch (final weblogic.rmi.RemoteException e)
    {
      throw new java.rmi.RemoteException("" , e);
    }

  }


  public weblogic.ejb.extensions.EJBObject findSessionByPrimaryKey (java.lang.Object key) throws javax.ejb.FinderException, java.rmi.RemoteException
  {
    try
    {
      java.lang.Object[] methodArgs = new java.lang.Object[] {key};
      _wl_autoLoadBalance(findSessionByPrimaryKeyMethod, methodArgs);
      if (this.delegateObj == null)
      {
        throw new weblogic.rmi.ConnectException("No server can be reached");
      }
      int _wl_currentFailoverAttempt = 0;
      int _wl_retry = 0;
      while (_wl_retry == _wl_retry + _wl_currentFailoverAttempt )
      {
        try
        {
          return ((weblogic.ejb.extensions.EJBHome)this.delegateObj).findSessionByPrimaryKey( key);
        }
        catch (java.rmi.RemoteException e)
        {
          if (e.detail instanceof weblogic.rmi.RemoteException)
          {
            _wl_autoFailOver(findSessionByPrimaryKeyMethod, methodArgs, (weblogic.rmi.RemoteException)e.detail, _wl_retry);
            _wl_retry++;
          }
          else
          {
            throw e;
          }
        }
      }
      /* This code should never be reached */
      throw new java.lang.Error("Inconceivable!");
    }

    catch (final weblogic.rmi.RemoteException e)
    {
      throw new java.rmi.RemoteException("" , e);
    }

  }


  /**
   * This remove overload takes a primary key typed as Object. It is told apart from the Handle
   * overload by removeObjectMethod.
   */
  public void remove (java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    try
    {
      java.lang.Object[] methodArgs = new java.lang.Object[] {primaryKey};
      _wl_autoLoadBalance(removeObjectMethod, methodArgs);
      if (this.delegateObj == null)
      {
        throw new weblogic.rmi.ConnectException("No server can be reached");
      }
      int _wl_currentFailoverAttempt = 0;
      int _wl_retry = 0;
      while (_wl_retry == _wl_retry + _wl_currentFailoverAttempt )
      {
        try
        {
          ((javax.ejb.EJBHome)this.delegateObj).remove( primaryKey);
          
          // A void method has no value to return, so this explicit return is what exits the retry
          // loop after a successful call.
          return;
          
        }
        catch (java.rmi.RemoteException e)
        {
          if (e.detail instanceof weblogic.rmi.RemoteException)
          {
            _wl_autoFailOver(removeObjectMethod, methodArgs, (weblogic.rmi.RemoteException)e.detail, _wl_retry);
            _wl_retry++;
          }
          else
          {
            throw e;
          }
        }
      }
      /* This code should never be reached */
      throw new java.lang.Error("Inconceivable!");
    }

    catch (final weblogic.rmi.RemoteException e)
    {
      throw new java.rmi.RemoteException("" , e);
    }

  }


  /**
   * Removes by EJB handle. RemoveException from the delegate passes through uncaught.
   */
  public void remove (javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    try
    {
      java.lang.Object[] methodArgs = new java.lang.Object[] {handle};
      _wl_autoLoadBalance(removeHandleMethod, methodArgs);
      if (this.delegateObj == null)
      {
        throw new weblogic.rmi.ConnectException("No server can be reached");
      }
      int _wl_currentFailoverAttempt = 0;
      int _wl_retry = 0;
      while (_wl_retry == _wl_retry + _wl_currentFailoverAttempt )
      {
        try
        {
          ((javax.ejb.EJBHome)this.delegateObj).remove( handle);
          
          return;
          
        }
        catch (java.rmi.RemoteException e)
        {
          if (e.detail instanceof weblogic.rmi.RemoteException)
          {
            _wl_autoFailOver(removeHandleMethod, methodArgs, (weblogic.rmi.RemoteException)e.detail, _wl_retry);
            _wl_retry++;
          }
          else
          {
            throw e;
          }
        }
      }
      /* This code should never be reached */
      throw new java.lang.Error("Inconceivable!");
    }

    catch (final weblogic.rmi.RemoteException e)
    {
      throw new java.rmi.RemoteException("" , e);
    }

  }


  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the same
   * message, so the lookups can run inside the conditional expressions below. Being an Error, it
   * is not caught by the catch (Exception) clauses in ensureInitialized and escapes unwrapped.
   */
  static java.lang.Class classForName(java.lang.String className) 
  {
    try 
    {
       return java.lang.Class.forName(className);
    }	
    catch (java.lang.ClassNotFoundException e)
    {
       throw new java.lang.NoClassDefFoundError(e.getMessage());
    }    
  }

  /**
   * Uses double-checked locking: a cheap volatile read first, then a second check under the lock.
   * Only the first thread to get past the second check performs the eleven reflective lookups.
   */
  private static void ensureInitialized()
  {
    if (initialized) 
    {
      return;
    }
    try
    {
      synchronized(lock)
      {
        // The second check stops threads that were waiting on the lock from repeating the lookups
        // after the first thread has finished.
        if (initialized) return;
        initialized = true;
        /* Method paramTypes array for creating java.lang.reflect.Method objects */
        java.lang.Class[] paramTypes;
        try
        {
          // getMethod matches parameter types exactly, so each array must equal the declared
          // signature. An empty array selects the no-argument method.
          paramTypes = new java.lang.Class[] {};
          // The ternary loads the class only the first time and caches it in the static field. The
          // lookup reflects on this stub's own public methods, so renaming a method or changing
          // its parameters makes the stub's constructors fail with ExceptionInInitializerError.
          getJNDINameAsStringMethod = (serviceStubClass == null && (serviceStubClass = classForName("p72.exe.ejb.pago.PagoCMPBeanHomeImpl_ServiceStub")) != null?serviceStubClass:serviceStubClass).
            getMethod("getJNDINameAsString", paramTypes);
        }
        catch (java.lang.Exception e)
        {
          // Each failed lookup is wrapped in ExceptionInInitializerError. Since that is an Error,
          // the outer catch (Exception) does not wrap it a second time, and it propagates out of
          // the constructor that triggered initialization.
          throw new java.lang.ExceptionInInitializerError(e);
        }

        try
        {
          paramTypes = new java.lang.Class[] {};
          findAllMethod = (serviceStubClass == null && (serviceStubClass = classForName("p72.exe.ejb.pago.PagoCMPBeanHomeImpl_ServiceStub")) != null?serviceStubClass:serviceStubClass).
            getMethod("findAll", paramTypes);
        }
        catch (java.lang.Exception e)
        {
          throw new java.lang.ExceptionInInitializerError(e);
        }

        try
        {
          paramTypes = new java.lang.Class[] {};
          getEJBMetaDataMethod = (serviceStubClass == null && (serviceStubClass = classForName("p72.exe.ejb.pago.PagoCMPBeanHomeImpl_ServiceStub")) != null?serviceStubClass:serviceStubClass).
            getMethod("getEJBMetaData", paramTypes);
        }
        catch (java.lang.Exception e)
        {
          throw new java.lang.ExceptionInInitializerError(e);
        }

        try
        {
          paramTypes = new java.lang.Class[] {};
          getHomeHandleMethod = (serviceStubClass == null && (serviceStubClass = classForName("p72.exe.ejb.pago.PagoCMPBeanHomeImpl_ServiceStub")) != null?serviceStubClass:serviceStubClass).
            getMethod("getHomeHandle", paramTypes);
        }
        catch (java.lang.Exception e)
        {
          throw new java.lang.ExceptionInInitializerError(e);
        }

        try
        {
          // Selects create(PagoVO). A different parameter class would make getMethod throw
          // NoSuchMethodException, which is then wrapped below.
          paramTypes = new java.lang.Class[] {pagoVOClass == null && (pagoVOClass = classForName("p72.exe.ejb.pago.PagoVO")) != null?pagoVOClass:pagoVOClass};
          createMethod = (serviceStubClass == null && (serviceStubClass = classForName("p72.exe.ejb.pago.PagoCMPBeanHomeImpl_ServiceStub")) != null?serviceStubClass:serviceStubClass).
            getMethod("create", paramTypes);
        }
        catch (java.lang.Exception e)
        {
          throw new java.lang.ExceptionInInitializerError(e);
        }

        try
        {
          // All four entries resolve to the same cached String class. The first conditional loads
          // it, and the next three find the cache already set.
          paramTypes = new java.lang.Class[] {stringClass == null && (stringClass = classForName("java.lang.String")) != null?stringClass:stringClass, stringClass == null && (stringClass = classForName("java.lang.String")) != null?stringClass:stringClass, stringClass == null && (stringClass = classForName("java.lang.String")) != null?stringClass:stringClass, stringClass == null && (stringClass = classForName("java.lang.String")) != null?stringClass:stringClass};
          findByCSBMethod = (serviceStubClass == null && (serviceStubClass = classForName("p72.exe.ejb.pago.PagoCMPBeanHomeImpl_ServiceStub")) != null?serviceStubClass:serviceStubClass).
            getMethod("findByCSB", paramTypes);
        }
        catch (java.lang.Exception e)
        {
          throw new java.lang.ExceptionInInitializerError(e);
        }

        try
        {
          // Uses PagoPK rather than Object, so this lookup resolves the typed finder declared on
          // the payment home.
          paramTypes = new java.lang.Class[] {pagoPKClass == null && (pagoPKClass = classForName("p72.exe.ejb.pago.PagoPK")) != null?pagoPKClass:pagoPKClass};
          findByPrimaryKeyMethod = (serviceStubClass == null && (serviceStubClass = classForName("p72.exe.ejb.pago.PagoCMPBeanHomeImpl_ServiceStub")) != null?serviceStubClass:serviceStubClass).
            getMethod("findByPrimaryKey", paramTypes);
        }
        catch (java.lang.Exception e)
        {
          throw new java.lang.ExceptionInInitializerError(e);
        }

        try
        {
          paramTypes = new java.lang.Class[] {};
          getManagedObjectMethod = (serviceStubClass == null && (serviceStubClass = classForName("p72.exe.ejb.pago.PagoCMPBeanHomeImpl_ServiceStub")) != null?serviceStubClass:serviceStubClass).
            getMethod("getManagedObject", paramTypes);
        }
        catch (java.lang.Exception e)
        {
          throw new java.lang.ExceptionInInitializerError(e);
        }

        try
        {
          // Object as the parameter type selects findSessionByPrimaryKey(Object), the extension
          // finder that accepts any key.
          paramTypes = new java.lang.Class[] {objectClass == null && (objectClass = classForName("java.lang.Object")) != null?objectClass:objectClass};
          findSessionByPrimaryKeyMethod = (serviceStubClass == null && (serviceStubClass = classForName("p72.exe.ejb.pago.PagoCMPBeanHomeImpl_ServiceStub")) != null?serviceStubClass:serviceStubClass).
            getMethod("findSessionByPrimaryKey", paramTypes);
        }
        catch (java.lang.Exception e)
        {
          throw new java.lang.ExceptionInInitializerError(e);
        }

        try
        {
          // remove is overloaded. This lookup uses Object and the next uses javax.ejb.Handle,
          // giving two distinct Method handles for the two overloads.
          paramTypes = new java.lang.Class[] {objectClass == null && (objectClass = classForName("java.lang.Object")) != null?objectClass:objectClass};
          removeObjectMethod = (serviceStubClass == null && (serviceStubClass = classForName("p72.exe.ejb.pago.PagoCMPBeanHomeImpl_ServiceStub")) != null?serviceStubClass:serviceStubClass).
            getMethod("remove", paramTypes);
        }
        catch (java.lang.Exception e)
        {
          throw new java.lang.ExceptionInInitializerError(e);
        }

        try
        {
          paramTypes = new java.lang.Class[] {handleClass == null && (handleClass = classForName("javax.ejb.Handle")) != null?handleClass:handleClass};
          removeHandleMethod = (serviceStubClass == null && (serviceStubClass = classForName("p72.exe.ejb.pago.PagoCMPBeanHomeImpl_ServiceStub")) != null?serviceStubClass:serviceStubClass).
            getMethod("remove", paramTypes);
        }
        catch (java.lang.Exception e)
        {
          throw new java.lang.ExceptionInInitializerError(e);
        }

      }
    }
    catch (java.lang.Exception e)
    {
      // Catches any remaining Exception from the synchronized block and reports it the same way as
      // a failed lookup.
      throw new java.lang.ExceptionInInitializerError(e);
    }
  }
  /**
   * Writes the base-class state first and then the delegate, so readExternal must read in that
   * same order.
   */
  public void writeExternal (java.io.ObjectOutput out) throws java.io.IOException
  {
    super.writeExternal(out);
    // A WLObjectOutput stream gets the delegate through writeObjectWL. Any other ObjectOutput uses
    // standard writeObject.
    if (out instanceof weblogic.common.WLObjectOutput)
    {
      ((weblogic.common.WLObjectOutput)out).writeObjectWL(delegateObj);
    }
    else
    {
      out.writeObject(delegateObj);
    }
  }

  public void readExternal (java.io.ObjectInput in) throws java.io.IOException, java.lang.ClassNotFoundException
  {
    // Restores the base-class state before the delegate, mirroring writeExternal. The static
    // Method handles are not serialized; they come from ensureInitialized in the no-arg
    // constructor.
    super.readExternal(in);
    // Chooses readObjectWL for a WLObjectInput stream and standard readObject for any other,
    // matching the two branches in writeExternal.
    if (in instanceof weblogic.common.WLObjectInput)
    {
      delegateObj = ((weblogic.common.WLObjectInput)in).readObjectWL();
    }
    else
    {
      delegateObj = in.readObject();
    }
  }

}
