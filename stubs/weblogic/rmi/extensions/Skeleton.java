/* Stand-in for WebLogic's API (compile only): base of generated server skeletons; dispatches a call by method index. */
package weblogic.rmi.extensions;

public abstract class Skeleton {
    protected abstract int get_weblogic_template_version();

    public abstract OutgoingResponse invoke(ServerObjectReference ref, int methodIndex, IncomingRequest request,
            OutgoingResponse response) throws Throwable;

    protected String methodInfo(int methodIndex) {
        return null;
    }
}
