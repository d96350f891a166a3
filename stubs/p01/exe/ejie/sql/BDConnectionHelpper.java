/*
 * Stand-in for the in-house framework (p01): JDBC settings of a named database.
 * Read from the application's settings: bd/<name>/driver, url, user, password.
 */
package p01.exe.ejie.sql;

import java.util.Properties;

import p01.exe.ejie.xmlproperties.XMLProperties;

public class BDConnectionHelpper {

    public static Properties obtainConnectionProperties(String app, String name) {
        Properties props = new Properties();
        String[] keys = {"driver", "url", "user", "password"};
        for (int i = 0; i < keys.length; i++) {
            String value = XMLProperties.get(app, "bd/" + name + "/" + keys[i]);
            props.setProperty(keys[i], value == null ? "" : value);
        }
        return props;
    }
}
