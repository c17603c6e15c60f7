/*
 * Lets Java callers place a bitmap marker on a map screen's map.
 */
package base

import android.graphics.Bitmap
import com.google.android.gms.maps.model.LatLng

object MapUtils {
    @JvmStatic
    fun addMarker(activity: BaseActivity<*>, position: LatLng, icon: Bitmap) = activity.addMarker(position, icon)
}
