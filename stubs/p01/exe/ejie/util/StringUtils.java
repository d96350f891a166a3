/*
 * Stand-in for the in-house framework (p01): string helpers.
 */
package p01.exe.ejie.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class StringUtils {

    public static char[] getCharArray(char c, int length) {
        char[] chars = new char[length];
        java.util.Arrays.fill(chars, c);
        return chars;
    }

    /** Pads on the right up to length; null counts as empty and longer text is kept whole. */
    public static String rPadWithChar(String text, char c, int length) {
        String s = (text == null) ? "" : text;
        return (s.length() >= length) ? s : s + new String(getCharArray(c, length - s.length()));
    }

    /** Pads on the left up to length; null counts as empty and longer text is kept whole. */
    public static String lPadWithChar(String text, char c, int length) {
        String s = (text == null) ? "" : text;
        return (s.length() >= length) ? s : new String(getCharArray(c, length - s.length())) + s;
    }

    /** Replaces each prefix+name of the template by the value of name in values (longest names first). */
    public static String replaceVariableValues(String template, String prefix, Map values) {
        List names = new ArrayList(values.keySet());
        names.sort((a, b) -> ((String) b).length() - ((String) a).length());
        String result = template;
        for (Iterator it = names.iterator(); it.hasNext();) {
            String name = (String) it.next();
            Object value = values.get(name);
            result = result.replace(prefix + name, value == null ? "" : value.toString());
        }
        return result;
    }
}
