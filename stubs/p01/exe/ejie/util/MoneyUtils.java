/*
 * Stand-in for the in-house framework (p01): money helpers.
 */
package p01.exe.ejie.util;

public class MoneyUtils {

    /** The amount in euro cents, rounded: 12.34 gives 1234. */
    public static long getCenteuros(double euros) {
        return Math.round(euros * 100);
    }
}
