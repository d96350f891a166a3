/*
 * Stand-in for WebLogic's API: the remote objects a finder returns, read as a collection or an
 * enumeration.
 */
package weblogic.ejb.internal;

import java.util.Enumeration;
import java.util.Vector;

public class EJBObjectCollection extends Vector implements Enumeration {
    private int next;

    public boolean hasMoreElements() {
        return next < size();
    }

    public Object nextElement() {
        return get(next++);
    }
}
