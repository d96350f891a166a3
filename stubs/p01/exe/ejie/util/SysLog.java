/*
 * Stand-in for the in-house framework (p01): the application log.
 * Levels: 10 error, 30 info, 40 debug; a line is printed when its level is not above the
 * level set in the application's settings (key log/nivel; 30 when the application has none).
 */
package p01.exe.ejie.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import p01.exe.ejie.xmlproperties.XMLProperties;

public class SysLog {

    private static final Map LEVELS = new ConcurrentHashMap();

    public static void logLine(int level, String app, String module, String text) {
        Integer max = (Integer) LEVELS.get(app);
        if (max == null) {
            String nivel = null;
            try {
                nivel = XMLProperties.get(app, "log/nivel");
            } catch (IllegalStateException e) {
                // aplicacion sin fichero de configuracion
            }
            max = Integer.valueOf(nivel == null ? 30 : Integer.parseInt(nivel));
            LEVELS.put(app, max);
        }
        if (level <= max.intValue()) {
            String hora = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
            System.out.println(hora + " [" + level + "] " + app + "." + module + ": " + text);
        }
    }
}
