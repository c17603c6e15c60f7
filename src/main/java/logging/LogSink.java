package logging;

import java.util.ResourceBundle;

/**
 * LoggerFactory calls init on a new implementation before returning it, so callers never see one
 * without it.
 */
public interface LogSink {

    /**
     * Log a message at FINER level
     */
    void trace(String param1, String param2, String param3);

    /**
     * Initialise with the message bundle, logger name and object name
     */
    void init(ResourceBundle param1, String param2, String param3);

    /**
     * Log a message at FINE level
     */
    void debug(String param1, String param2, String param3);

    /**
     * Set the name of this object
     */
    void setName(String param1);

    /**
     * Log a message with an exception at FINE level
     */
    void fineThrown(String param1, String param2, String param3,
                    Object[] param4, Throwable param5);

    /**
     * Log a severe message
     */
    void severe(String param1, String param2, String param3,
                Object[] param4);

    /**
     * Log a fine level message
     */
    void fine(String param1, String param2, String param3,
              Object[] param4);

    /**
     * Takes the same numeric levels as the logging calls; 1 is most severe.
     */
    boolean isLoggable(int param1);
}
