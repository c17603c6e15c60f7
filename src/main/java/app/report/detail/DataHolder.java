/*
 * Holds a single object set at construction and returns it through getData.
 */
package app.report.detail;

public final class DataHolder {
    private final Object data;

    public DataHolder(Object obj) {
        this.data = obj;
    }

    public final Object getData() {
        return this.data;
    }
}
