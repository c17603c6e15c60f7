/*
 * Shows one report record on a map. The record arrives as a serializable fragment argument. When
 * the map is ready, the map is cleared and the record is drawn in one of two ways: a single marker
 * with the camera moved onto it, or a path with start and end markers, a polyline and a camera
 * fitted to the points. initView starts map setup through refreshMap and stores the record in
 * item. onMapReady then dispatches on the record's runtime type and calls the map helpers
 * inherited from BaseBindingFragment, with drawableToBitmap producing most marker images. A record
 * whose type matches no branch leaves the map empty after clearMap.
 */
package app.reports.mapcard

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.databinding.FragmentMapCardBinding
import app.ui.BaseBindingFragment
import app.util2.IconProvider
import com.fleet.express.R
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import welratec.trakzee.models.AcDetailItem
import welratec.trakzee.models.AcMisusedDetailItem
import welratec.trakzee.models.AdasDmsObjectDetailItem
import welratec.trakzee.models.EcoDrivingDetailItem
import welratec.trakzee.models.EvvelinStatusItem
import welratec.trakzee.models.FuelTripListItem
import welratec.trakzee.models.IdleDetailItem
import welratec.trakzee.models.IgnitionDetailItem
import welratec.trakzee.models.InactiveDetailItem
import welratec.trakzee.models.LoadingUnloadingDetailItem
import welratec.trakzee.models.LockUnlockDetailItem
import welratec.trakzee.models.POIDetailItem
import welratec.trakzee.models.StoppageDetailItem
import welratec.trakzee.models.RaldeViaDetailItem
import welratec.trakzee.models.TripListItem
import welratec.trakzee.models.ViolationDetailItem

/**
 * Generic over the record type T so one fragment can hold any report record. T is erased at
 * runtime, so the drawing is chosen by the is checks in onMapReady, not by T itself.
 * BindingInflater supplies the view binding to the base class.
 */
class CardMapFragment<T : Any> : BaseBindingFragment<FragmentMapCardBinding>(BindingInflater) {


    /**
     * Hands the base class R.id.map_container as the id of the view that holds the map.
     */
    override fun getMapContainerId() = R.id.map_container

    /**
     * The record is read from the "Item" argument. The cast to T is unchecked because of erasure,
     * so a record of an unexpected type is not caught here and simply matches no branch in
     * onMapReady. refreshMap runs before the assignment, yet item must be set before onMapReady
     * fires, since reading an unassigned lateinit property throws
     * UninitializedPropertyAccessException.
     */
    override fun initView(rootView: View, bundle: Bundle?) {
        refreshMap()
        item = requireArguments().getSerializable("Item") as T
    }

    override fun getScreenName(): String {
        return ""
    }


    override fun onPause() {
        super.onPause()
        Log.i("onPause","onPause")
}

    /**
     * Renders a drawable resource into an ARGB_8888 bitmap at the drawable's intrinsic size, with
     * bounds set to the full canvas so the whole image is drawn. If the resource cannot be loaded,
     * it returns a blank 20 by 20 bitmap instead. Each call creates a new bitmap.
     */
    private fun drawableToBitmap(resId:Int):Bitmap{
        val drawable = ContextCompat.getDrawable(requireActivity(), resId)
        var bmp = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        if (drawable != null) {
        bmp = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        }
        return bmp
    }

    /**
     * Set in initView and read in onMapReady. Each branch there casts it again because Kotlin does
     * not smart cast a mutable class property after an is check.
     */
    lateinit var item: T

    /**
     * Public wrapper that only forwards to initMap. initView calls it to begin map setup.
     */
    fun refreshMap() {
        initMap()
    }

    /**
     * Starts from clearMap so each callback draws only the current record. Point records call
     * addMarker with 1.0f, 1.0f, 0.5f and pass their point to setFocusPoints with false. Path
     * records call addMarker with 0.5f, 0.5f, 0.0f and pass the whole list with true.
     */
    override fun onMapReady() {

        clearMap()

        when (item) {

            is EcoDrivingDetailItem.EcoDrivingDetail -> {
               // Eco driving, lock/unlock and AC misuse records supply a ready position field;
               // most other point records build a LatLng from lat and lon.
               addMarker((item as EcoDrivingDetailItem.EcoDrivingDetail).position,
                   drawableToBitmap(R.drawable.ic_map_normal_marker), 1.0f, 1.0f, 0.5f)
                moveCamera((item as EcoDrivingDetailItem.EcoDrivingDetail).position)
                setFocusPoints(null, (item as EcoDrivingDetailItem.EcoDrivingDetail).position, false)

            }

            is LockUnlockDetailItem -> {
                addMarker((item as LockUnlockDetailItem).position,
                    drawableToBitmap(R.drawable.ic_report_map_icon), 1.0f, 1.0f, 0.5f)
                moveCamera((item as LockUnlockDetailItem).position)
                setFocusPoints(null, (item as LockUnlockDetailItem).position, false)

            }

            is AcMisusedDetailItem -> {
                addMarker((item as AcMisusedDetailItem).position,
                    drawableToBitmap(R.drawable.ic_trip_report_end), 1.0f, 1.0f, 0.5f)
                moveCamera((item as AcMisusedDetailItem).position)
                setFocusPoints(null, (item as AcMisusedDetailItem).position, false)

            }

            is IdleDetailItem -> {
                // Idle markers take the path-style 0.5f, 0.5f, 0.0f arguments. After moveCamera,
                // zoomToPosition is called at 13f, so that zoom step comes last.
                addMarker((item as IdleDetailItem).position,
                    drawableToBitmap(R.drawable.ic_report_idle_map_icon), 0.5f, 0.5f, 0.0f)
                moveCamera((item as IdleDetailItem).position)
                zoomToPosition((item as IdleDetailItem).position, 13f)
                setFocusPoints(null, (item as IdleDetailItem).position, false)

            }

            is TripListItem.TripData -> {

                // Path positions are kept in order. With three points A, B, C, the running icon
                // goes on A, the polyline runs A to B to C, and the report icon goes on C. A
                // single point gets both markers at the same place.
                val list = (item as TripListItem.TripData).path.map { it.position }

                // An empty path returns from onMapReady right after clearMap, leaving the map
                // blank; without this, list.get(0) would throw IndexOutOfBoundsException.
                if (list.size <= 0) {
                    return;
                }

                val pathStartPos: LatLng = list.get(0)
                addMarker(pathStartPos, drawableToBitmap(R.drawable.ic_report_running_map_icon),
                    0.5f, 0.5f, 0.0f)
                drawPolyline(ContextCompat.getColor(requireActivity(), R.color.report_path_color), 5,list)

                val pathEndPos: LatLng = list.get(list.size - 1)
                addMarker(pathEndPos, drawableToBitmap(R.drawable.ic_report_map_icon), 0.5f, 0.5f, 0.0f)

                // Focus points are the whole path with true, then the camera is fitted to every
                // point with 150 as the first argument to zoomToBounds.
                setFocusPoints(list, null, true)



                // Any exception from zoomToBounds is printed and swallowed, so the markers and
                // polyline already added stay on the map.
                try {
                    zoomToBounds(150, list, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            is StoppageDetailItem -> {

                // Stoppage records build the same LatLng from lat and lon three times. This branch
                // has no moveCamera call and relies on zoomToPosition at 13f alone.
                addMarker(LatLng((item as StoppageDetailItem).lat, (item as StoppageDetailItem).lon),
                    drawableToBitmap(R.drawable.ic_report_stoppage_map_pin),
                    0.5f, 0.5f, 0.0f)
                zoomToPosition(LatLng((item as StoppageDetailItem).lat, (item as StoppageDetailItem).lon), 13f)
                setFocusPoints(null, LatLng((item as StoppageDetailItem).lat, (item as StoppageDetailItem).lon), false)

            }

            is InactiveDetailItem -> {


                val list: MutableList<LatLng> = ArrayList()

                list.add(LatLng((item as InactiveDetailItem).fromLat!!.toDouble(),
                    (item as InactiveDetailItem).fromLon!!.toDouble()))
                list.add(LatLng((item as InactiveDetailItem).toLat!!.toDouble(),
                    (item as InactiveDetailItem).toLon!!.toDouble()))

                if (list.size <= 0) {
                    return;
                }

                val pathStartPos: LatLng = list.get(0)
                addMarker(pathStartPos, drawableToBitmap(R.drawable.ic_inactive_report_start_location),
                    0.5f, 0.5f, 0.0f)
                // Inactive records use their own path color and start/end icons but otherwise
                // follow the trip drawing steps.
                drawPolyline(ContextCompat.getColor(requireActivity(), R.color.report_inactive_path_color), 5,list)

                val pathEndPos: LatLng = list.get(list.size - 1)
                addMarker(pathEndPos, drawableToBitmap(R.drawable.ic_inactive_report_end_location), 0.5f, 0.5f, 0.0f)

                setFocusPoints(list, null, true)



                try {
                    zoomToBounds(150, list, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            is POIDetailItem -> {
                addMarker(LatLng((item as POIDetailItem).lat, (item as POIDetailItem).lon),
                    drawableToBitmap(R.drawable.ic_report_map_icon), 1.0f, 1.0f, 0.5f)
                moveCamera(LatLng((item as POIDetailItem).lat, (item as POIDetailItem).lon))
                setFocusPoints(null, LatLng((item as POIDetailItem).lat, (item as POIDetailItem).lon), false)

            }

            is IgnitionDetailItem -> {
                val list: MutableList<LatLng> = ArrayList()
                // Ignition records always yield exactly two points, start then end, so the
                // polyline is a single straight segment between them, with a start icon and an end
                // icon.
                list.add(LatLng((item as IgnitionDetailItem).startLat, (item as IgnitionDetailItem).startLng))
                list.add(LatLng((item as IgnitionDetailItem).endLat, (item as IgnitionDetailItem).endLng))

                if (list.size > 0) {

                    addMarker(list.get(0),
                        drawableToBitmap(R.drawable.ic_ignition_start),
                        0.5f, 0.5f, 0.0f)
                    // Shares report_inactive_path_color with inactive and AC records.
                    drawPolyline(ContextCompat.getColor(requireActivity(), R.color.report_inactive_path_color), 5, list)
                    addMarker(list.get(list.size - 1), drawableToBitmap(R.drawable.ic_analog_report_ignition),
                        0.5f, 0.5f, 0.0f)

                    setFocusPoints(list, null, true)

                    try {
                        zoomToBounds(150, list, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }

            is ViolationDetailItem -> {
                addMarker(LatLng((item as ViolationDetailItem).lat, (item as ViolationDetailItem).lon),
                    drawableToBitmap(R.drawable.ic_report_map_icon), 1.0f, 1.0f, 0.5f)
                moveCamera(LatLng((item as ViolationDetailItem).lat, (item as ViolationDetailItem).lon))
                setFocusPoints(null, LatLng((item as ViolationDetailItem).lat, (item as ViolationDetailItem).lon), false)

            }

            is EvvelinStatusItem -> {

                addMarker(LatLng((item as EvvelinStatusItem).lat, (item as EvvelinStatusItem).lon),
                    drawableToBitmap(R.drawable.ic_report_map_icon), 1.0f, 1.0f, 0.5f)
                moveCamera(LatLng((item as EvvelinStatusItem).lat, (item as EvvelinStatusItem).lon))
                setFocusPoints(null, LatLng((item as EvvelinStatusItem).lat, (item as EvvelinStatusItem).lon), false)

            }


            is AdasDmsObjectDetailItem -> {
                addMarker(LatLng((item as AdasDmsObjectDetailItem).lat, (item as AdasDmsObjectDetailItem).lon),
                    drawableToBitmap(R.drawable.ic_map_normal_marker), 1.0f, 1.0f, 0.5f)
                moveCamera(LatLng((item as AdasDmsObjectDetailItem).lat, (item as AdasDmsObjectDetailItem).lon))
                setFocusPoints(null,
                    LatLng((item as AdasDmsObjectDetailItem).lat, (item as AdasDmsObjectDetailItem).lon), false)

            }

            is AcDetailItem ->  {

                val list: MutableList<LatLng> = ArrayList()

                // Like ignition, an AC record gives two points, start then end, marked with the
                // AC-on and AC-off icons.
                list.add(LatLng((item as AcDetailItem).startLat, (item as AcDetailItem).startLng))
                list.add(LatLng((item as AcDetailItem).endLat, (item as AcDetailItem).endLng))

                if (list.size > 0) {

                    addMarker(list.get(0), drawableToBitmap(R.drawable.ic_ac_on_report), 0.5f, 0.5f, 0.0f)
                    drawPolyline(ContextCompat.getColor(requireActivity(), R.color.report_inactive_path_color),
                        5,list)
                    addMarker(list.get(list.size - 1),
                        drawableToBitmap(R.drawable.ic_off_ac_report), 0.5f, 0.5f, 0.0f)

                    setFocusPoints(list, null, true)

                    try {
                        zoomToBounds(150, list, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }


            is FuelTripListItem.TripData -> {

                // A fuel trip path is drawn just like a TripListItem.TripData path. An empty path
                // skips drawing through the if check instead of returning early.
                val list = (item as FuelTripListItem.TripData).path.map { it.position }


                if (list.size > 0) {


                    addMarker(list.get(0), drawableToBitmap(R.drawable.ic_report_running_map_icon),
                        0.5f, 0.5f, 0.0f)
                    drawPolyline(ContextCompat.getColor(requireActivity(), R.color.report_path_color), 5,list)
                    addMarker(list.get(list.size - 1),
                        drawableToBitmap(R.drawable.ic_report_map_icon), 0.5f, 0.5f, 0.0f)

                    setFocusPoints(list, null, true)

                    try {
                        zoomToBounds(150, list, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }


            is LoadingUnloadingDetailItem -> {

                // The only branch whose icon comes from IconProvider. getIcon receives true when
                // the lowercased event equals "loading", so "LOADING" gives true and "Unloading"
                // gives false. Locale.ENGLISH keeps the case mapping the same whatever the device
                // language.
                addMarker(LatLng((item as LoadingUnloadingDetailItem).lat, (item as LoadingUnloadingDetailItem).lon),
                    IconProvider(requireActivity()).getIcon(
                        (item as LoadingUnloadingDetailItem).event.lowercase(Locale.ENGLISH) == "loading"),
                    1.0f, 1.0f, 0.5f)
                moveCamera(LatLng((item as LoadingUnloadingDetailItem).lat, (item as LoadingUnloadingDetailItem).lon))
                setFocusPoints(null,
                    LatLng((item as LoadingUnloadingDetailItem).lat, (item as LoadingUnloadingDetailItem).lon), false)


            }

            is RaldeViaDetailItem -> {

                // Uses the stoppage pin, but with the point-marker arguments and moveCamera,
                // unlike the stoppage branch itself.
                addMarker(LatLng((item as RaldeViaDetailItem).lat, (item as RaldeViaDetailItem).lon),
                    drawableToBitmap(R.drawable.ic_report_stoppage_map_pin), 1.0f, 1.0f, 0.5f)
                moveCamera(LatLng((item as RaldeViaDetailItem).lat, (item as RaldeViaDetailItem).lon))
                setFocusPoints(null, LatLng((item as RaldeViaDetailItem).lat, (item as RaldeViaDetailItem).lon), false)

            }
        }
    }

        // Inflates the view binding used by this fragment.
        object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMapCardBinding {
            /**
             * Forwards the inflater, parent and attachToRoot flag unchanged to the generated
             * inflate method.
             */
            override fun invoke(
                inflater: LayoutInflater,
                viewGroup: ViewGroup?,
                attachToRoot: Boolean
            ) = FragmentMapCardBinding.inflate(
                inflater,
                viewGroup,
                attachToRoot
            )
        }
    }
