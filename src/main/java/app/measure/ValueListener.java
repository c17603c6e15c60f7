/*
 * Declares a listener for Measurement updates: active and enabled flags, a range test on two
 * heights, a scale mapping, and select, change and remove callbacks.
 */
package app.measure;

public interface ValueListener {

    void onUpdate(Measurement measure, Double values, Long date);

    boolean isActive();

    void setActive(boolean active);

    boolean isInRange(int viewHeight, int height);

    double scale(double index);

    boolean isEnabled();

    void onSelect(Measurement measureBars);

    void onChange(Measurement measureBars, Double values, Long date, Float representationTime, Boolean active);

    void onRemove(Measurement measureBars);
}
