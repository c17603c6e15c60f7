/*
 * Holds one immutable marker for the clustering library, set whole by the constructor. The cluster
 * manager reads position, title and snippet through ClusterItem, and the other getters hand out
 * the marker type, vehicle details, angle and image id.
 */
package markers;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/** A marker of the live map's Google cluster: a vehicle ("typeVehicle") or a point of interest. */
public class OverlayItem implements ClusterItem {
    private final LatLng position;
    private final String markerType;
    private final String vehicleNumber;
    private final String vehicleType;
    private final String vehicleStatus;
    private final float angle;
    private final int poiImageId;

    public OverlayItem(LatLng position, String markerType, String vehicleNumber, String vehicleType, String vehicleStatus, float angle, int poiImageId) {
        this.position = position;
        this.markerType = markerType;
        this.vehicleNumber = vehicleNumber;
        this.vehicleType = vehicleType;
        this.vehicleStatus = vehicleStatus;
        this.angle = angle;
        this.poiImageId = poiImageId;
    }

    @Override
    public LatLng getPosition() { return position; }
    /**
     * The title is the vehicle number and the snippet is the vehicle status, so a
     * point-of-interest marker shows whatever its caller passed in those two arguments.
     */
    @Override
    public String getTitle() { return vehicleNumber; }
    @Override
    public String getSnippet() { return vehicleStatus; }
    /**
     * Compare this with "typeVehicle" to tell a vehicle marker from a point of interest.
     */
    public String getMarkerType() { return markerType; }
    public String getVehicleNumber() { return vehicleNumber; }
    public String getVehicleType() { return vehicleType; }
    public String getVehicleStatus() { return vehicleStatus; }
    public float getAngle() { return angle; }
    public int getPoiImageId() { return poiImageId; }
}
