/*
 * Renders a Properties object as a framed, multi-line block of text for a log, with one padded
 * "name:  value" row per property.
 */
package app.mqtt.util;

import org.eclipse.paho.client.mqttv3.internal.ClientComms;

import org.eclipse.paho.client.mqttv3.logging.Logger;
import org.eclipse.paho.client.mqttv3.logging.LoggerFactory;

import java.util.Enumeration;
import java.util.Properties;

public class PropertiesFormatter {
    private static final String className = ClientComms.class.getName();
    private static final Logger logger = LoggerFactory.getLogger("org.eclipse.paho.client.mqttv3.internal.nls.logcat", className);
    private static final String lineSeparator = System.getProperty("line.separator", "\n");

    public static String formatProperties(Properties properties, String title) {
        StringBuffer logLines = new StringBuffer();
        Enumeration<?> names = properties.propertyNames();
        // The block opens with a line separator, and the header, every row and the closing rule
        // each end with one, so the block always starts on a fresh line.
        logLines.append(lineSeparator + "==============" + " " + title + " " + "==============" + lineSeparator);
        while (names.hasMoreElements()) {
            String name = (String) names.nextElement();
            // Names are padded to 28 columns so the values line up; for example, "timeout" (7
            // chars) gets 21 spaces, then ":  ". propertyNames also lists names that exist only in
            // the defaults, but get reads only the table itself, so such names print null.
            logLines.append(padRight(name, 28, ' ') + ":  " + properties.get(name) + lineSeparator);
        }
        logLines.append("==========================================" + lineSeparator);
        return logLines.toString();
    }

    /**
     * Right-pads s with pad to exactly i characters; a string already i or more long comes back
     * unchanged and is never cut. For example, ("ab", 5, '.') gives "ab...", because --j counts
     * down 3 times.
     */
    public static String padRight(String s, int i, char pad) {
        if (s.length() < i) {
            StringBuffer buf = new StringBuffer(i);
            buf.append(s);
            int j = i - s.length();
            while (--j >= 0) {
                buf.append(pad);
            }
            return buf.toString();
        }
        return s;
    }
}
