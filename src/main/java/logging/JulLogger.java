package logging;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Must be given init before any other call: the logger and bundles stay null until then.
 */
public class JulLogger implements LogSink {

    /**
     * Underlying java.util.logging logger
     */
    private Logger Logger = null;

    /**
     * Default message bundle
     */
    private ResourceBundle bundle = null;

    /**
     * Message bundle for log messages
     */
    private ResourceBundle messageBundle = null;
    /**
     * Value of key "0" in the message bundle
     */
    private String prefix = null;

    /**
     * The name of this object
     */
    private String name = null;

    /**
     * The logger name
     */
    private String loggerName = null;

    /**
     * Find the localized log message; if the bundle has no entry for it,
     * the message is returned as-is.
     */
    private String localize(ResourceBundle bundle, String message) {
        try {
            // A missing key raises MissingResourceException, caught here so the key text itself
            // becomes the message; a null bundle still throws.
            message = bundle.getString(message);
        } catch (MissingResourceException e) {
        }
        return message;
    }

    /**
     * Build and publish a log record at the given level
     */
    private void emit(Level level, String sourceClassName,
                      String sourceMethodName, String prefix, ResourceBundle bundle, String message, Object[] args, Throwable exception) {
        // Messages containing "=====" skip lookup and formatting, so they are logged verbatim and
        // args are ignored.
        if (message.indexOf("=====") == -1) {
            message = localize(bundle, message);
            // With null args, placeholders such as {0} stay in the text; single quotes act as
            // MessageFormat quoting and disappear.
            message = MessageFormat.format(message, args);
        }
        // Every line starts with the object name; before setName it reads "null: message".
        String l_Message = name + ": " + message;
        LogRecord record = new LogRecord(level, l_Message);
        record.setSourceClassName(sourceClassName);
        record.setSourceMethodName(sourceMethodName);
        record.setLoggerName(loggerName);
        if (exception != null)
            record.setThrown(exception);
        Logger.log(record);
    }

    /**
     * Translate a numeric log level into a java.util.logging level
     */
    private Level toLevel(int level) {
        // Maps 1 to 7 onto SEVERE to FINEST; any other number gives null, which Logger.isLoggable
        // rejects with an exception.
        Level jlevel;
        switch (level) {
            case 1:
                jlevel = Level.SEVERE;
                break;
            case 2:
                jlevel = Level.WARNING;
                break;
            case 3:
                jlevel = Level.INFO;
                break;
            case 4:
                jlevel = Level.CONFIG;
                break;
            case 5:
                jlevel = Level.FINE;
                break;
            case 6:
                jlevel = Level.FINER;
                break;
            case 7:
                jlevel = Level.FINEST;
                break;
            default:
                jlevel = null;
        }
        return jlevel;
    }

    /**
     * Log a message at FINER level
     */
    public void trace(String clazz, String cmd, String operand) {
        // The operand is the message key; no args are passed, so placeholders stay literal.
        logLocalized(6, clazz, cmd, operand, null, null);
    }

    /**
     * Initialise with the message bundle, logger name and object name
     */
    public void init(ResourceBundle bundle, String loggerName, String name) {
        // Overwritten again below; after init, bundle and messageBundle are the same object.
        messageBundle = this.bundle;
        this.name = name;
        this.loggerName = loggerName;
        // The field hides the class name, but this is a static call, so the field being null here
        // does no harm.
        Logger = Logger.getLogger(loggerName);
        this.bundle = bundle;
        messageBundle = bundle;
        // Throws MissingResourceException if the bundle has no key "0", and init then fails.
        prefix = bundle.getString("0");
    }

    /**
     * Log a message at FINE level
     */
    public void debug(String clazz, String cmd, String operand) {
        logLocalized(5, clazz, cmd, operand, null, null);
    }

    /**
     * Set the name of this object
     */
    public void setName(String name) {
        // Affects only messages logged after the change.
        this.name = name;
    }

    /**
     * Log a message with an exception at FINE level
     */
    public void fineThrown(String clazz, String cmd, String operand,
                           Object[] args,
                           Throwable throwable) {
        logLocalized(5, clazz, cmd, operand, args, throwable);
    }

    /**
     * Log a severe message
     */
    public void severe(String clazz, String cmd, String operand,
                       Object[] args) {
        logDefault(1, clazz, cmd, operand, args, null);
    }

    /**
     * Log a fine level message
     */
    public void fine(String clazz, String cmd, String operand,
                     Object[] args) {
        logLocalized(5, clazz, cmd, operand, args, null);
    }

    /**
     * Check whether messages at the given level are logged
     */
    public boolean isLoggable(int level) {
        return Logger.isLoggable(toLevel(level));
    }

    /**
     * Log a message using the default message file
     */
    public void logDefault(int level, String clazz, String cmd,
                           String operand, Object[] args, Throwable throwable) {
        Level jlevel = toLevel(level);
        // Checking the level first avoids lookup and formatting for records that would be dropped.
        if (Logger.isLoggable(jlevel))
            emit(jlevel, clazz, cmd, prefix, bundle, operand, args, throwable);
    }

    /**
     * Log a message using the localized message file
     */
    public void logLocalized(int level, String clazz, String cmd,
                             String operand, Object[] args, Throwable throwable) {
        Level jlevel = toLevel(level);
        // After init this uses the same bundle as logDefault, so both paths resolve the same keys.
        if (Logger.isLoggable(jlevel))
            emit(jlevel, clazz, cmd, prefix, messageBundle, operand,
                    args, throwable);
    }


}
