/*
 * Creates LogSink loggers from a class name by reflection. getLogger uses the override name when
 * one is set, otherwise JulLogger, and loads the named resource bundle. instantiate builds the
 * object with its no-argument constructor and initialises it. A failure to find or construct the
 * class yields null, which getLogger turns into a MissingResourceException.
 */
package logging;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class LoggerFactory {
    /**
     * Class name reported when no logger can be created
     */
    private static final String factoryClassName;
    /**
     * Optional override of the logger class name
     */
    private static String overrideClassName;
    /**
     * The default logger class name
     */
    private static String defaultClassName;

    static {
        factoryClassName = "fe.c";
        overrideClassName = null;
        defaultClassName = JulLogger.class.getName();
    }

    /**
     * Get a logger object
     */
    public static LogSink getLogger(String messageName,
                                    String loggerName) {

        LogSink logger;
        String className;
        className = overrideClassName != null
                ? overrideClassName : defaultClassName;
        logger = instantiate(className,
                ResourceBundle.getBundle(messageName), loggerName, null);
        if (logger == null)
            throw new MissingResourceException(
                    "Error locating the logging class",
                    factoryClassName,
                    loggerName);
        return logger;
    }

    /**
     * Instantiate a class.
     */
    private static LogSink instantiate(String className,
                                       ResourceBundle bundle, String loggerName, String errorMessage) {
        Class clazz;
        try {
            clazz = Class.forName(className);
        } catch (NoClassDefFoundError e) {
            return null;
        } catch (ClassNotFoundException e) {
            return null;
        }
        LogSink object;
        try {
            // The loaded class must implement LogSink, because the cast is not covered by the
            // catch clauses below.
            object = (LogSink) clazz.newInstance();
        } catch (IllegalAccessException e) {
            return null;
        } catch (InstantiationException e) {
            return null;
        } catch (ExceptionInInitializerError e) {
            return null;
        } catch (SecurityException e) {
            return null;
        }
        // init receives null as the object name; JulLogger also reads key "0" from the bundle, so
        // a bundle lacking that key fails here.
        object.init(bundle, loggerName, errorMessage);
        return object;
    }
}
