/*
 * Stand-in for the in-house framework (p01): list of broken business rules.
 * Each entry is a String "code: message".
 */
package p01.exe.ejie.util;

import java.util.ArrayList;
import java.util.Iterator;

public class BrokenRules extends ArrayList {

    public void addBrokenRule(int code, String message) {
        add(code + ": " + message);
    }

    public String toXML() {
        StringBuffer xml = new StringBuffer("<brokenRules>");
        for (Iterator it = iterator(); it.hasNext();) {
            String rule = String.valueOf(it.next());
            xml.append("<brokenRule>").append(rule.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
               .append("</brokenRule>");
        }
        return xml.append("</brokenRules>").toString();
    }
}
