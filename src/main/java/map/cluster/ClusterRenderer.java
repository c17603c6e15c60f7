/*
 * Customizes how the map clustering library draws OverlayItem markers. Clusters are bucketed and
 * labelled by their exact item count, and they form only while clustering is enabled. Each single
 * marker is drawn flat and centred. Its icon is a vehicle icon or a POI icon, chosen by marker
 * type. A vehicle icon is either a generated labelled bitmap that takes the heading angle, or a
 * resource icon on a marker that is rotated instead.
 */
package map.cluster;

import android.content.Context;

import app.util2.AppPrefs;
import app.util2.AppUtils;
import app.util2.IconProvider;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import kotlin.text.StringsKt;

import markers.OverlayItem;

import kotlin.jvm.internal.Intrinsics;

public final class ClusterRenderer extends DefaultClusterRenderer<OverlayItem> {

    /**
     * Read only through isShowMarkerLabel, which picks between the labelled and the plain vehicle
     * icon.
     */
    private final AppPrefs vehicleIconFactory;
    private boolean clusterEnabled = true;
    private final IconProvider markerIconFactory;

    public ClusterRenderer(Context context, GoogleMap map, ClusterManager<OverlayItem> clusterManager) {
        super(context, map, clusterManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(clusterManager, "clusterManager");
        this.vehicleIconFactory = new AppPrefs(context);
        this.markerIconFactory = new IconProvider(context);
    }

    @Override
    protected int getBucket(Cluster<OverlayItem> cluster) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        return cluster.getItems().size();
    }

    @Override
    protected String getClusterText(int bucket) {
        String clusterText = super.getClusterText(bucket);
        Intrinsics.checkNotNullExpressionValue(clusterText, "super.getClusterText(bucket)");
        // The superclass adds a plus sign to buckets at or above its first threshold. Removing
        // every plus sign turns a label such as "25+" into "25".
        return StringsKt.replace(clusterText, "+", "", false);
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster<OverlayItem> cluster) {
        // Always false while clustering is disabled. Otherwise getSize() must be above 3, so a size of 3
        // or less never qualifies.
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        return clusterEnabled && cluster.getSize() > 3;
    }

    @Override
    protected void onClusterItemRendered(OverlayItem item, Marker marker) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(marker, "marker");
        super.onClusterItemRendered(item, marker);
        String vehicleType = item.getVehicleType();
        String vehicleStatus = item.getVehicleStatus();
        float f10 = item.getAngle();

        marker.setFlat(true);
        // The centre anchor makes setRotation turn the icon about its middle, and a flat marker
        // stays aligned to the map surface.
        marker.setAnchor(.5f, .5f);

        BitmapDescriptor bitmapDescriptor;

        if (Intrinsics.areEqual(item.getMarkerType(), "typeVehicle")) {

            // For an unknown vehicle type the heading becomes 0, so its icon is never turned in
            // either branch below.
            if (AppUtils.Companion.isUnknownVehicleType(vehicleType)) {
                f10 = 0;
            }
            // Rotation is reset to 0 first. Only the plain-icon branch turns the marker itself,
            // while the labelled branch passes the angle to the icon builder.
            marker.setRotation(0);
            if (vehicleIconFactory.isShowMarkerLabel()) {
                bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(markerIconFactory.createLabeledVehicleIcon(vehicleType, vehicleStatus, item.getVehicleNumber(), f10));
            } else {
                marker.setRotation(f10);
                bitmapDescriptor = BitmapDescriptorFactory.fromResource(markerIconFactory.getVehicleIconRes(vehicleType, vehicleStatus));
            }
        } else {
            bitmapDescriptor = BitmapDescriptorFactory.fromResource(markerIconFactory.getPoiIconRes(item.getPoiImageId()));
        }

        marker.setIcon(bitmapDescriptor);
    }

    /**
     * Only changes the flag read by later shouldRenderAsCluster calls and does not redraw anything
     * by itself.
     */
    public final void setClusterEnabled(boolean enabled) {
        this.clusterEnabled = enabled;
    }
}
