/*
 * Exposes a reading as a double value paired with a double threshold.
 */
package app.measure;

public interface Measurement {

    double getValue();

    double getThreshold();
}
