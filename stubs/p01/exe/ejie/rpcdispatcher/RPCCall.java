/*
 * Stand-in for the in-house framework (p01): an RPC call, the module and its functions.
 */
package p01.exe.ejie.rpcdispatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RPCCall {

    String module;
    final List functions = new ArrayList();

    public void setModule(String module) {
        this.module = module;
    }

    public void addFunction(RPCFunction function) throws RPCException {
        functions.add(function);
    }

    public String toXML() {
        StringBuffer xml = new StringBuffer("<rpcCall module='").append(module).append("'>");
        for (Iterator f = functions.iterator(); f.hasNext();) {
            RPCFunction function = (RPCFunction) f.next();
            xml.append("<function name='").append(function.name).append("'>");
            for (Iterator p = function.parameters.iterator(); p.hasNext();) {
                RPCParameter param = (RPCParameter) p.next();
                xml.append("<param name='").append(param.name).append("' type='").append(param.type).append("'>")
                   .append(String.valueOf(param.value).replace("&", "&amp;").replace("<", "&lt;")).append("</param>");
            }
            xml.append("</function>");
        }
        return xml.append("</rpcCall>").toString();
    }
}
