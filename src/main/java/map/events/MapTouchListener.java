/*
 * Callback contract receiving the geographic point where a touch on the map goes down and where it
 * comes up.
 */
package map.events;

import org.osmdroid.util.GeoPoint;

public interface MapTouchListener {

    public boolean onTouchDown(GeoPoint p);

    public boolean onTouchUp(GeoPoint p);
}
