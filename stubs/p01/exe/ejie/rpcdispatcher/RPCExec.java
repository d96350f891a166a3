/*
 * Stand-in for the in-house framework (p01): an RPC module. The dispatcher creates one per
 * request, fills rpcContext, calls initialize and then the function asked for, or service().
 */
package p01.exe.ejie.rpcdispatcher;

public abstract class RPCExec {

    protected RPCContext rpcContext;

    public abstract void initialize(RPCContext context) throws RPCException;

    public abstract String service() throws RPCException;
}
