package map.events;

import geo.GeoPoint;

/**
 * Receives the map position for touch down and touch up.
 */
public interface MapTouchListener {

    public boolean onTouchDown(GeoPoint p);

    public boolean onTouchUp(GeoPoint p);
}
