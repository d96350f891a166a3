/*
 * Stand-in for WebLogic's API: a primary key and the bean read for it.
 */
package weblogic.ejb.pstore;

public interface KeyValuePair {
    Object getKey();

    Object getValue();
}
