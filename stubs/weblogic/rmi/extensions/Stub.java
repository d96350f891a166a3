/* Stand-in for WebLogic's API (compile only): base of generated client stubs. */
package weblogic.rmi.extensions;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;

import weblogic.rmi.RemoteException;

public abstract class Stub implements Externalizable {
    protected RemoteObjectReference ror;

    protected Stub() {
    }

    protected Stub(RemoteObjectReference ror) throws RemoteException {
        this.ror = ror;
    }

    protected abstract int get_weblogic_template_version();

    public abstract Method[] get_weblogic_methods();

    /**
     * Always throws in this stub, whereas WebLogic's stubs are serialized to pass remote
     * references.
     */
    public void writeExternal(ObjectOutput out) throws IOException {
        throw new UnsupportedOperationException();
    }

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        throw new UnsupportedOperationException();
    }
}
