/*
 * Stand-in for WebLogic's API: marker of the generated remote objects.
 */
package weblogic.ejb.internal;

public interface MethodConstants {
}
