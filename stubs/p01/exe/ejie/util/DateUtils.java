/*
 * Stand-in for the in-house framework (p01): date helpers (java.text patterns).
 */
package p01.exe.ejie.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /** The date in the pattern given; null for a null date. */
    public static String getDateFormated(Date date, String pattern) {
        return (date == null) ? null : new SimpleDateFormat(pattern).format(date);
    }

    /** The date read strictly with the pattern given; null when the text does not match it whole. */
    public static Date getDateFromFormatedString(String text, String pattern) {
        if (text == null || pattern == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false);
        ParsePosition pos = new ParsePosition(0);
        Date date = format.parse(text, pos);
        return (pos.getIndex() == text.length() && pos.getErrorIndex() < 0) ? date : null;
    }

    public static String getTimeStamp() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
    }
}
