/*
 * Stand-in for the in-house framework (p01): an RPC function and its arguments, in order.
 */
package p01.exe.ejie.rpcdispatcher;

import java.util.ArrayList;
import java.util.List;

public class RPCFunction {

    final String name;
    final List parameters = new ArrayList();

    public RPCFunction(String name) {
        this.name = name;
    }

    public void putParameter(RPCParameter parameter) throws RPCException {
        parameters.add(parameter);
    }
}
