/*
 * Stand-in for the in-house framework (p01): one argument of an RPC function.
 */
package p01.exe.ejie.rpcdispatcher;

public class RPCParameter {

    final String name;
    final String type;
    final String value;

    public RPCParameter(String name, String type, String value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }
}
