/*
 * A GeoPoint that carries an optional text label, which survives cloning and Parcel round-trips.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import org.osmdroid.util.GeoPoint;

public class LabeledPoint extends GeoPoint {
	String label;

    /**
     * Leaves the label null.
     */
    public LabeledPoint(double latitude, double longitude)
    {
        super(latitude, longitude);
    }

    public LabeledPoint(double latitude, double longitude, double altitude, String label) {
        super(latitude, longitude, altitude);
        this.label = label;
    }

    private LabeledPoint(Parcel in) {
        // Reads in the order writeToParcel writes: first the three doubles of the superclass part,
        // then the label string.
        super(in.readDouble(), in.readDouble(), in.readDouble());
        setLabel(in.readString());
    }

    @Override
    public LabeledPoint clone() {
       // Builds a new point from the coordinates and shares the same label String.
       return new LabeledPoint(getLatitude(), getLongitude(), getAltitude(), label);
    }


    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the superclass fields, so the Parcel constructor reads it last; a null
        // label is allowed.
        dest.writeString(label);
    }

    public static final Parcelable.Creator<LabeledPoint> CREATOR = new Parcelable.Creator<LabeledPoint>() {
        @Override
        public LabeledPoint createFromParcel(Parcel in) {
            return new LabeledPoint(in);
        }

        @Override
        public LabeledPoint[] newArray(int size) {
            return new LabeledPoint[size];
        }
    };
}
