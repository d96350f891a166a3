/*
 * Stand-in for the in-house framework (p01): a map that keeps insertion order.
 */
package p01.exe.ejie.util;

import java.util.LinkedHashMap;

public class FifoMap extends LinkedHashMap {
}
