/*
 * Carries the map view that raised a zoom and the zoom level it reached, with getters and a
 * readable string form.
 */
package map.events;

import org.osmdroid.views.MapView;

public class ZoomEvent {


    /**
     * Stored exactly as passed to the constructor; a null view is not rejected.
     */
    protected MapView source;

    /**
     * Zoom level
     */
    protected double zoomLevel;

    public ZoomEvent(final MapView pMapView, final double pZoomLevel) {
        this.source = pMapView;
        this.zoomLevel = pZoomLevel;
    }

    public MapView getSource() {
        return this.source;
    }

    public double getZoomLevel() {
        return this.zoomLevel;
    }

    @Override
    public String toString() {
        // Built from the same two fields as the getters, so the output changes whenever they do.
        return "ZoomEvent [source=" + source + ", zoomLevel=" + zoomLevel + "]";
    }

}
