/* Stand-in for WebLogic's API (compile only): base of generated service stubs; picks and fails over the delegate. */
package weblogic.service;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;

import weblogic.rmi.RemoteException;

public abstract class BasicServiceStub implements Externalizable {
    public BasicServiceStub() {
    }

    public abstract Object _wl_getCurrentDelegate();

    public abstract void _wl_setCurrentDelegate(Object delegate);

    protected void _wl_autoLoadBalance(Method method, Object[] args) throws RemoteException {
    }

    protected void _wl_autoFailOver(Method method, Object[] args, RemoteException cause, int retry)
            throws RemoteException {
        // This stub rethrows at once, with no retry on another delegate, unlike WebLogic's
        // failover.
        throw cause;
    }

    public void writeExternal(ObjectOutput out) throws IOException {
        throw new UnsupportedOperationException();
    }

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        throw new UnsupportedOperationException();
    }
}
