/*
 * Lists sensor kinds; each constant overrides getCode with its own number.
 */
package sensor;

public enum SensorType {
    HUMIDITY {
        @Override
        public int getCode() {
            return 259;
        }
    };

    public abstract int getCode();

}
