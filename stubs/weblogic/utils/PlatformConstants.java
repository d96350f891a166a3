/*
 * Stand-in for WebLogic's API: platform constants.
 */
package weblogic.utils;

public interface PlatformConstants {
    String EOL = System.lineSeparator();
}
