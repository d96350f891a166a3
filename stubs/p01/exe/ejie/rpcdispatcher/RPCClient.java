/*
 * Stand-in for the in-house framework (p01): sends an RPCCall to the dispatcher servlet as the
 * form it reads (module, function, and the arguments in order as repeated "param").
 */
package p01.exe.ejie.rpcdispatcher;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import p01.exe.ejie.net.HttpRequest;

public class RPCClient {

    private final String url;

    public RPCClient(String url) {
        this.url = url;
    }

    public InputStream sendGetRPCCall(RPCCall call) throws IOException {
        HttpRequest request = new HttpRequest(url);
        request.putParameter(RPCDispatcherServlet.MODULE, call.module);
        for (Iterator f = call.functions.iterator(); f.hasNext();) {
            RPCFunction function = (RPCFunction) f.next();
            request.putParameter(RPCDispatcherServlet.FUNCTION, function.name);
            for (Iterator p = function.parameters.iterator(); p.hasNext();) {
                request.putParameter(RPCDispatcherServlet.PARAM, ((RPCParameter) p.next()).value);
            }
        }
        return request.sendUsingPost();
    }
}
