/*
 * Stand-in for WebLogic's API: no row in the store has the key asked for.
 */
package weblogic.ejb.pstore;

public class KeyNotFoundException extends Exception {
    public KeyNotFoundException(String msg) {
        super(msg);
    }
}
