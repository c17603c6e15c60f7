package map.cluster;

import android.content.Context;

import app.util2.AppPrefs;
import app.util2.AppUtils;
import app.util2.IconProvider;

import cd.h_2;

import h4.c_2;

import j4.BitmapDescriptor;
import j4.BitmapDescriptorFactory;
import j4.k_2;

import markers.OverlayItem;

import uc.Intrinsics;

import x7.b_2;

/**
 * Renders OverlayItem markers with vehicle or point-of-interest icons, and clustering can be
 * switched off at runtime.
 */
public final class ClusterRenderer extends b_2<OverlayItem> {

    private final AppPrefs vehicleIconFactory;
    private boolean clusterEnabled = true;
    private final IconProvider markerIconFactory;

    public ClusterRenderer(Context context, c_2 map, v7.c_2<OverlayItem> clusterManager) {
        super(context, map, clusterManager);
        Intrinsics.g(context, "context");
        Intrinsics.g(map, "map");
        Intrinsics.g(clusterManager, "clusterManager");
        this.vehicleIconFactory = new AppPrefs(context);
        this.markerIconFactory = new IconProvider(context);
    }

    @Override
    protected int F(v7.a_2<OverlayItem> cluster) {
        Intrinsics.g(cluster, "cluster");
        return cluster.a().size();
    }

    @Override
    protected String G(int bucket) {
        String clusterText = super.G(bucket);
        Intrinsics.f(clusterText, "super.getClusterText(bucket)");
        return h_2.y(clusterText, "+", "", false, 4, null);
    }

    @Override
    protected boolean R(v7.a_2<OverlayItem> cluster) {
        // Always false while clustering is disabled. Otherwise c() must be above 3, so a c() of 3
        // or less never qualifies.
        Intrinsics.g(cluster, "cluster");
        return clusterEnabled && cluster.c() > 3;
    }

    @Override
    protected void N(OverlayItem item, k_2 marker) {
        Intrinsics.g(item, "item");
        Intrinsics.g(marker, "marker");
        // The parent setup runs first so that the calls below override anything it set on the
        // marker.
        super.N(item, marker);
        String vehicleType = item.getVehicleType();
        String vehicleStatus = item.getVehicleStatus();
        float f10 = item.getAngle();

        marker.j(true);
        marker.h(.5f, .5f);

        BitmapDescriptor bitmapDescriptor;

        if (Intrinsics.b(item.getMarkerType(), "typeVehicle")) {

            // Unknown vehicle types always get an angle of 0, whichever icon path follows.
            if (AppUtils.Companion.isUnknownVehicleType(vehicleType)) {
                f10 = 0;
            }
            // Labeled icons carry the angle inside the bitmap, so n keeps 0 on that path. Only the
            // plain icon path passes the angle to n.
            marker.n(0);
            if (vehicleIconFactory.isShowMarkerLabel()) {
                bitmapDescriptor = BitmapDescriptorFactory.c(markerIconFactory.createLabeledVehicleIcon(vehicleType, vehicleStatus, item.getVehicleNumber(), f10));
            } else {
                marker.n(f10);
                bitmapDescriptor = BitmapDescriptorFactory.d(markerIconFactory.getVehicleIconRes(vehicleType, vehicleStatus));
            }
        } else {
            // Non-vehicle items ignore the angle and pick their icon only by POI image id.
            bitmapDescriptor = BitmapDescriptorFactory.d(markerIconFactory.getPoiIconRes(item.getPoiImageId()));
        }

        marker.k(bitmapDescriptor);
    }

    public final void setClusterEnabled(boolean enabled) {
        this.clusterEnabled = enabled;
    }
}
