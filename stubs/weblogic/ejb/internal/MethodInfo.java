/*
 * Stand-in for WebLogic's API: the container's data on one bean method, named by its signature.
 */
package weblogic.ejb.internal;

public class MethodInfo {
    final String signature;

    MethodInfo(String signature) {
        this.signature = signature;
    }

    public String toString() {
        return signature;
    }
}
