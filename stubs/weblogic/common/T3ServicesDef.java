/*
 * Stand-in for WebLogic's API: the server services handed to a startup class.
 */
package weblogic.common;

public interface T3ServicesDef {
}
