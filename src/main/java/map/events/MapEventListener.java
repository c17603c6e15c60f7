/*
 * Callback contract for map scroll and zoom events, each handler returning a boolean result.
 */
package map.events;

import org.osmdroid.events.ScrollEvent;
import org.osmdroid.events.ZoomEvent;

public interface MapEventListener {

    public boolean onScroll(ScrollEvent event);

    public boolean onZoom(ZoomEvent event);
}
