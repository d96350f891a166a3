/*
 * Stand-in for the in-house framework (p01): the application log.
 * Levels: 10 error, 30 info, 40 debug; a line is printed when its level is not above the
 * level set in the application's settings (key log/nivel, 30 when absent).
 */
package p01.exe.ejie.util;

import java.text.SimpleDateFormat;
import java.util.Date;

import p01.exe.ejie.xmlproperties.XMLProperties;

public class SysLog {

    public static void logLine(int level, String app, String module, String text) {
        String nivel = XMLProperties.get(app, "log/nivel");
        int max = (nivel == null) ? 30 : Integer.parseInt(nivel.trim());
        if (level <= max) {
            String hora = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
            System.out.println(hora + " [" + level + "] " + app + "." + module + ": " + text);
        }
    }
}
