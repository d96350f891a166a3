/*
 * Stand-in for WebLogic's API: the rows a finder read, as key/bean pairs.
 */
package weblogic.ejb.pstore;

import java.util.Enumeration;

public interface FindEnumeration extends Enumeration {
    void close() throws Exception;
}
