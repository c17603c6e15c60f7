/*
 * Lets a user draw, edit, save and delete a geofence as a circle, rectangle or polygon on
 * whichever map provider the application reports, Google Maps or osmdroid. onCreate runs init,
 * which reads the intent extras, builds the company, type, tolerance and category pickers and
 * hooks up place search. Once the map is ready, onMapReady creates the three shape tools and then
 * either fetches the stored geofence or fills the form from GeofenceViewModel. Map taps, marker
 * drags and shape callbacks update the view model's points, and isDirty records unsaved edits for
 * the back-press prompt. Saving runs validateForm, then onDone to serialize coordinates, then
 * submitGeofence; deleting calls the same endpoint and also removes the local Room row.
 */
package welratec.trakzee.reports.addgeofence

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.URLUtil
import android.widget.SeekBar

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.ViewModelProvider

import com.fleet.express.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.gson.JsonObject
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.snackbar.Snackbar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import network.ApiObserver
import base.BaseActivity
import network.Resource
import databinding.ActivityAddGeofenceBinding
import app.ui.DropDownDialog
import dialogs.PlaceSearchDialog
import app.util.AppUtilsKt.showErrorForFormResult
import app.dialog.DialogHelper
import listener.CheckListener
import app.network.ApiResponse
import app.map.RadiusOverlay
import app.map.ShapeDrawer
import app.map.ShapeEditor
import app.util2.AppConfig
import app.util2.AppUtils
import app.util2.MapProvider
import app.dashboard.GeofenceViewModel
import app.dashboard.PlaceSearchViewModel
import app.dashboard.TireBrandViewModel

import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.models.CompanyDataItem
import welratec.trakzee.models.GeofenceBean
import welratec.trakzee.models.GeofenceBean.GeofencePoint
import welratec.trakzee.models.GeofenceCategoryModel
import welratec.trakzee.models.GeofenceSummaryItem
import welratec.trakzee.models.SearchedPlaceBean
import welratec.trakzee.models.SearchedPlaceCoordinatesBean
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.models.TooltipBean
import welratec.trakzee.models.VehicleInfo

import java.util.Hashtable

import kotlin.math.roundToInt

import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import welratec.trakzee.roomdatabase.AppDatabase

/**
 * The activity is its own listener for marker drags, shape-drawer point changes, the radius seek
 * bar, both text fields, circle centre moves and rectangle edits. Each callback writes into
 * mViewModel, so form state lives in the ViewModel rather than in these fields.
 */
class AddGeofenceActivity :
    BaseActivity<ActivityAddGeofenceBinding>(ActivityAddGeofenceBinding::inflate), GoogleMap.OnMarkerDragListener,
    ShapeDrawer.PointsListener, SeekBar.OnSeekBarChangeListener, TextWatcher,
    RadiusOverlay.CircleChangeListener, ShapeEditor.ShapeListener {
    /**
     * Only one of the two map references is assigned in onMapReady, depending on the provider; the
     * other stays null.
     */
    private var googleMapView: GoogleMap? = null
    private var osmMapView: MapView? = null
    /**
     * Assigned in init through ViewModelProvider, so anything that touches it must run after
     * onCreate has called init.
     */
    lateinit var mViewModel: GeofenceViewModel
    private val placeSearchViewModel: PlaceSearchViewModel by viewModels()


    /**
     * Either "insert" or "update"; it is switched to "update" in init when the intent carries
     * isEditMode. It selects the Insert/Update label sent to the server, the delete menu and where
     * the text watchers get attached.
     */
    private var mode = "insert"
    /**
     * Set only in edit mode from the GeofenceSummaryItem extra. Both loading and deleting
     * dereference it with !!, so those paths need edit mode.
     */
    private var geofenceId: String? = null
    /**
     * Holds the last string built by onDone and is passed to submitGeofence.
     */
    private var coordinates: String? = null
    private var isEditMode: Boolean = false
    private var isFromTracking: Boolean = false
    /**
     * Read from the intent only when isFromTracking is true; its vehicle position seeds a circle
     * in onMapReady.
     */
    private var tooltip: TooltipBean? = null
    /**
     * Text shown by the help snackbar, chosen per geofence type in updateTapHint.
     */
    private var tapHint: String = ""


    /**
     * Filled from the help-video response and checked for an http or https scheme before it is
     * opened.
     */
    private var helpUrl = ""

    private var snackbar: Snackbar? = null

    private var companyDialog: DropDownDialog? = null
    private var typeDialog: DropDownDialog? = null
    private var toleranceDialog: DropDownDialog? = null
    private var categoryDialog: DropDownDialog? = null


    private lateinit var alCompany: ArrayList<SpinnerItem>

    /**
     * Category models keyed by their integer value, filled in loadCategories and read when a
     * category is picked so its colours can be applied.
     */
    private var categoryMap: Hashtable<Int, GeofenceCategoryModel> = Hashtable()

    /**
     * lateinit and assigned only in onCreateOptionsMenu, so the help-video response must not
     * arrive before the menu has been created.
     */
    private lateinit var menuHelpVideo: MenuItem
    /**
     * Set by nearly every edit, including text changes, picks, taps, drags and reset;
     * onBackPressed reads it to decide whether to offer the discard dialog.
     */
    private var isDirty = false
    /**
     * This stroke colour is sent on save; the picker and a loaded geofence overwrite it.
     */
    private var colorHex = "#3388ff"

    /**
     * Marker for the searched place, kept as Any and only handed back to addMarker, updateMarker
     * and removeMapMarker, so either provider's marker type fits.
     */
    private var centerMarker: Any? = null

    /**
     * The three shape tools are created in onMapReady: radiusOverlay for circles (type 1),
     * shapeEditor for rectangles (type 2) and polygonDrawer for polygons (type 3). They stay null
     * until the map is ready.
     */
    private var radiusOverlay: RadiusOverlay? = null
    private var polygonDrawer: ShapeDrawer? = null
    private var shapeEditor: ShapeEditor? = null


    private val tireBrandViewModel: TireBrandViewModel by viewModels()

    private lateinit var mPlaceSearchDialog: PlaceSearchDialog

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires. The result goes to handlePlaceResult.
     */
    private val autocompleteLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handlePlaceResult(result.resultCode, result.data)
        }


    /**
     * Converts the shape tools' List<Any> into GeofencePoints. The list must be non-null and hold
     * LatLng values; an OSM GeoPoint list would fail the cast while iterating.
     */
    private fun toGeofencePoints(points: List<Any>?): ArrayList<GeofencePoint> {
        val list = ArrayList<GeofencePoint>()
        // GeofencePoint takes longitude first, then latitude. For example, LatLng(12.9, 77.6)
        // becomes GeofencePoint(77.6, 12.9).
        for (latLng in points!! as List<LatLng>) {
            list.add(GeofencePoint(latLng.longitude, latLng.latitude))
        }
        return list
    }

    /**
     * Edit-mode load: the stored geofence is fetched and copied into mViewModel, then
     * populateFields draws it and loadCompanies fills the pickers. Both run after the copy so they
     * see the loaded values.
     */
    private fun loadGeofence() {
        if (isNetworkAvailable()) {
            apiService.getGeofenceRecord(prefs.userId, this.geofenceId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    ApiObserver<ApiResponse<GeofenceBean>>(this) {
                    override fun onSuccess(response: ApiResponse<GeofenceBean>) {
                        try {
                            val bean = response.data
                            if (bean != null) {
                                mViewModel.companyId = bean.companyId
                                mViewModel.description = bean.description
                                mViewModel.geofenceName = bean.geofenceName
                                mViewModel.geofenceType = bean.geofenceType
                                mViewModel.categoryId = bean.geofenceCategoryId.toString()
                                // The tolerance is rounded to a whole number. For example, 12.6
                                // becomes 13, stored as "13".
                                mViewModel.tolerance =
                                    bean.tolerance.toDouble().roundToInt().toString()
                                mViewModel.categoryId = bean.geofenceCategoryId.toString()
                                mViewModel.points = bean.geofencePoint
                                mViewModel.radius = bean.region.toDouble().toString()
                                mViewModel.fillColor = bean.fillColor
                                colorHex = bean.strokeColor
                                mViewModel.strokeColor = bean.strokeColor
                                // Marking the tooltip as shown stops onMapReady from seeding a
                                // tracking circle over the loaded shape, and isDrawn lets the form
                                // pass validation without a new drawing.
                                mViewModel.isTooltipShown = true
                                mViewModel.isDrawn = true
                                mViewModel.zoom = 15.6
                                // The seek bar takes the integer part of the stored radius string;
                                // "250.0" gives progress 250.
                                binding.sbRadius.setProgress(mViewModel.radius.toDouble().toInt())
                                populateFields()
                                loadCompanies()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        } else showNoNetwork()
    }

    /**
     * Fetches a help video URL and shows the help menu item only when the response carries a
     * non-empty video_url.
     */
    private fun loadHelpVideo() {
        if (isNetworkAvailable()) {
            apiService.getHelpVideo(
                prefs.userId,
                prefs.selectedProjectId,
                java.lang.Integer.parseInt("1205"),
                prefs.appLanguage
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    ApiObserver<ApiResponse<JsonObject>>(this) {
                    override fun onSuccess(helpApiResponse: ApiResponse<JsonObject>) {
                        if (helpApiResponse.isSuccess) {
                            val data = helpApiResponse.data
                            if (data != null) {
                                if (data.has("video_url")) {
                                    helpUrl = data.get("video_url").asString
                                    if (helpUrl != "") {
                                        menuHelpVideo.isVisible = true
                                    }
                                }
                            }
                        }
                    }
                })
        } else showNoNetwork()
    }

    /**
     * Serializes coordinates as "(lat,lng)" groups joined by "@". A circle centre of 12.5, 77.6
     * gives "(12.5,77.6)", and polygon points (1,2) and (3,4) give "(1.0,2.0)@(3.0,4.0)".
     */
    private fun buildCoordinates(
        points: ArrayList<LatLng>?,
        readLat: Double,
        readLng: Double
    ): String {
        val sb = StringBuilder()
        // The centre form is used only when both values are non-zero; otherwise points must be
        // non-null.
        if (readLat != 0.0 && readLng != 0.0) {
            sb.append("(").append(readLat).append(",").append(readLng).append(")").append("@")
        } else for (latLng in points!!) {
            sb.append("(").append(latLng.latitude).append(",").append(latLng.longitude)
                .append(")")
                .append("@")
        }

        val coord = sb.toString()
        // Drops the trailing "@". This needs at least one group, and onDone checks the list size
        // before calling here.
        return coord.substring(0, sb.length - 1)
    }

    /**
     * Sends the form to the server in insert or update mode. On success it sets RESULT_OK and
     * finishes, so the caller can refresh its list.
     */
    private fun submitGeofence(coordinates: String?) {
        val geofenceName = binding.rdTvGeofenceName.getValueText()?.trim()
        val description = binding.rdTvDescription.getValueText()?.trim()
        var regionStr: String? = null
        // A region value is sent only for circles; the other types send null.
        if (mViewModel.geofenceType == 1) {
            // The overlay radius is divided by 1000, so a radius of 2500.0 is sent as "2.5". A
            // null overlay at this point would throw.
            regionStr = (radiusOverlay?.getRadius()!! / 1000).toString()
        }
        val tolerance = mViewModel.tolerance
        Log.e(
            "data",
            "$geofenceName\t$description\t$tolerance\t${coordinates!!}\t${mViewModel.geofenceType}\t$regionStr\t$geofenceId\t${mViewModel.companyId}\t$mode"
        )
        if (isNetworkAvailable()) {
            showProgress(true)
            // The same endpoint handles insert, update and delete. Here the mode string picks
            // Insert or Update, and a missing id is sent as "0".
            apiService.addNewGeofenceData(
                prefs.userId,
                geofenceName,
                description,
                mViewModel.tolerance,
                coordinates,
                mViewModel.geofenceType.toString(),
                regionStr,
                geofenceId,
                mViewModel.companyId,
                mode,
                colorHex,
                if (mode.equals("insert", ignoreCase = true)) "Insert" else "Update",
                prefs.subAction,
                geofenceId ?: "0",
                "1205",
                "Detail",
                mViewModel.categoryId
            )
                .doOnSuccess {
                    // After a successful response, a tire brand refresh is started on an IO
                    // coroutine. It is not tied to the activity's lifecycle, so it can keep
                    // running after finish.
                    CoroutineScope(Dispatchers.IO).launch {
                        tireBrandViewModel.refresh()
                    }
                }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<ApiResponse<Any>> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    // A null result opens the generic error dialog. A result that is not a success
                    // shows the server message, or a retry prompt when there is no message.
                    override fun onSuccess(apiResponse: ApiResponse<Any>) {
                        showProgress(false)
                        try {
                            if (apiResponse.result != null) {
                                if (apiResponse.isSuccess) {
                                    setResult(RESULT_OK)
                                    showToast(
                                        if (isEditMode) getString(R.string.geofence_updated_successfully)
                                        else getString(R.string.geofence_added_successfully)
                                    )
                                    finish()
                                } else {
                                    if (apiResponse.message == null) showToast(
                                        getString(R.string.try_again)
                                    )
                                    else showToast(apiResponse.message)
                                }
                            } else {
                                showErrorDialog()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Transport errors only stop the progress indicator and show the error dialog;
                    // the form stays as it is, so the user can retry.
                    override fun onError(e: Throwable) {
                        showProgress(false)
                        showErrorDialog()
                    }
                })
        } else showNoNetwork()
    }

    /**
     * Handles the Google Places autocomplete result. On success it places or moves the centre
     * marker, and on error it falls back to the in-app search dialog.
     */
    fun handlePlaceResult(
        resultCode: Int,
        data: Intent?
    ) {
        // The keyboard is hidden before any branch runs, so it also closes when the search is
        // cancelled.
        AppUtils.hideKeyboard(this, binding.ivSearch)
        if (data != null) {
            when (resultCode) {
                RESULT_OK -> {
                    val place = Autocomplete.getPlaceFromIntent(data)
                    if (isNetworkAvailable()) {
                        if (place.latLng != null) {
                            // The first result creates the marker and later results move it, so
                            // only one search marker exists at a time.
                            if (centerMarker == null)
                                centerMarker = addMarker(
                                    place.latLng!!,
                                    AppUtils.getMarkerIcon(this, R.drawable.marker_point),
                                    0.5f,
                                    1.0f
                                )
                            else updateMarker(
                                centerMarker!!,
                                place.latLng!!,
                                AppUtils.getMarkerIcon(this, R.drawable.marker_point)
                            )
                            // The centre point is stored so that resetShapes and populateFields
                            // can put the marker back after the shapes are cleared.
                            mViewModel.centerPoint = place.latLng
                            // When a shape is already drawn, the camera just moves so the current
                            // zoom is kept; otherwise it animates to zoom 13.6.
                            if (mViewModel.isDrawn) moveCameraTo(place.latLng!!)
                            else animateCamera(place.latLng!!, 0.0f, 13.6f)
                        }
                    } else showNoNetwork()
                }

                RESULT_CANCELED -> Log.i("Geofence Search", "resultCode")

                // On an autocomplete error, the status is shown as a toast and the app's own
                // search dialog opens instead.
                AutocompleteActivity.RESULT_ERROR -> {
                    val status = Autocomplete.getStatusFromIntent(data)
                    showToast(status.toString())
                    mPlaceSearchDialog.show()
                }

                else -> {}
            }
        }
    }

    /**
     * Map tap handler. Polygons gain a vertex on every tap, while rectangles and circles are
     * placed only by the first tap while nothing is drawn. Afterwards isDrawn is set.
     */
    private fun addPointAt(latLng: LatLng) {
        AppUtils.hideKeyboard(this, binding.rdTvDescription)
        isDirty = true
        // The previous point list is emptied before each branch rebuilds it from the active tool.
        if (mViewModel.points.size > 0) {
            mViewModel.points.clear()
        }
        // Geofence types: 1 = circle, 2 = rectangle, 3 = polygon
        when (mViewModel.geofenceType) {
            3 -> {
                when (VTSApplication.getInstance().getMapProviderAvailable()) {
                    // The drawer takes LatLng on Google maps and GeoPoint on osmdroid, so the tap
                    // is converted to match the provider.
                    MapProvider.MAP_PROVIDER_GOOGLE -> polygonDrawer?.addVertex(
                        LatLng(latLng.latitude, latLng.longitude),
                        false
                    )

                    else -> polygonDrawer?.addVertex(
                        GeoPoint(latLng.latitude, latLng.longitude),
                        false
                    )
                }
                mViewModel.points = toGeofencePoints(polygonDrawer?.getPoints())
            }

            2 -> {
                if (!mViewModel.isDrawn) {
                    clearMap()
                    // The tap becomes the rectangle's anchor. The editor builds the corners, and
                    // they are read back into mViewModel.points.
                    shapeEditor?.setPoints(latLng, null, false)
                    mViewModel.points = toGeofencePoints(shapeEditor?.getPolygonPoints())
                }
            }

            1 -> {
                if (!mViewModel.isDrawn) {
                    clearMap()
                    // A new circle starts with a radius of 10.0 around the tap and is stored as a
                    // single centre point.
                    radiusOverlay?.showCircle(
                        latLng.latitude,
                        latLng.longitude,
                        10.0,
                        false
                    )
                    mViewModel.points.add(GeofencePoint(latLng.longitude, latLng.latitude))
                }
            }
        }
        if (!mViewModel.isDrawn) {
            mViewModel.isDrawn = true
        }

    }

    /**
     * Shared click handler for the search, help, undo and colour picker icons, dispatched by view
     * id.
     */
    private fun onViewClicked(view: View) {
        when (view.id) {
            R.id.ivColorPicker -> {
                // The picker has no alpha slider. Only the positive button applies the colour; the
                // selection listener is empty.
                ColorPickerDialogBuilder.with(this).setTitle("Choose color")
                    .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER).density(12).showAlphaSlider(false).showLightnessSlider(false)
                    .setOnColorSelectedListener { }
                    .setPositiveButton("ok") { _, selectedColor: Int, _ ->
                        val hexColor = Integer.toHexString(selectedColor)
                        Log.e(
                            "Geofence Search",
                            "onViewClicked: color #80" + hexColor.substring(2) + " #" + hexColor.substring(
                                2
                            ) + " " + Integer.toHexString(selectedColor)
                        )
                        // toHexString gives eight ARGB digits, and substring(2) drops the alpha.
                        // For example, 0xFF3388FF becomes "3388ff": the fill is "#803388ff" (half
                        // transparent) and the stroke is "#3388ff".
                        radiusOverlay?.setColors("#80" + hexColor.substring(2), "#" + hexColor.substring(2))
                        shapeEditor?.setColors("#80" + hexColor.substring(2), "#" + hexColor.substring(2))
                        polygonDrawer?.setColors("#80" + hexColor.substring(2), "#" + hexColor.substring(2))
                        // Only the stroke hex is kept for saving; the fill sent comes from
                        // elsewhere.
                        colorHex = "#" + hexColor.substring(2)
                    }
                    .setNegativeButton("cancel") { _, _ -> }
                    .build().show()
            }

            // One snackbar is created lazily and reused, and only its text is refreshed to the
            // current tap hint.
            R.id.ivHelp -> {
                if (snackbar == null) snackbar =
                    Snackbar.make(binding.clRoot, tapHint, Snackbar.LENGTH_LONG)
                else snackbar?.setText(tapHint)


                snackbar?.show()
            }

            // On Google maps the Places autocomplete overlay is launched and asks for the id,
            // address, coordinates and name. Any other provider uses PlaceSearchDialog.
            R.id.ivSearch -> {
                if (VTSApplication.getInstance()
                        .getMapProviderAvailable() == MapProvider.MAP_PROVIDER_GOOGLE
                ) {
                    try {
                        val fields = listOf(
                            Place.Field.ID,
                            Place.Field.ADDRESS,
                            Place.Field.LAT_LNG,
                            Place.Field.NAME
                        )

                        val intent =
                            Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                                .build(this)
                        autocompleteLauncher.launch(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else mPlaceSearchDialog.show()
            }

            // Undo removes the last polygon vertex and rebuilds the point list from what remains.
            R.id.ivUndo -> {
                isDirty = true
                polygonDrawer?.removeLast()
                mViewModel.points = toGeofencePoints(polygonDrawer?.getPoints())
            }
        }
    }

    /**
     * Runs on every drag event. It replaces the stored points with what the dragged marker now
     * defines: the rectangle's corners for type 2, or the new centre for type 1.
     */
    private fun handleMarkerAdd(marker: Marker) {
        if (mViewModel.points.size > 0) mViewModel.points.clear()
        isDirty = true
        when (mViewModel.geofenceType) {
            2 -> {
                shapeEditor?.onMarkerMoved(marker)
                mViewModel.points =
                    toGeofencePoints(shapeEditor?.getPolygonPoints())
            }

            1 -> {
                radiusOverlay?.onMarkerMoved(marker)
                mViewModel.points.add(
                    GeofencePoint(marker.position.longitude, marker.position.latitude)
                )
            }
        }
    }

    /**
     * Re-adds a saved polygon vertex, picking the coordinate type that matches the provider. It
     * passes true to addVertex, where taps pass false.
     */
    private fun drawStoredPoint(point: GeofencePoint) {
        val coord: Any =
            when (VTSApplication.getInstance().getMapProviderAvailable()) {
                MapProvider.MAP_PROVIDER_GOOGLE -> point.points
                else -> point.pointsOsm
            }
        polygonDrawer?.addVertex(coord, true)
    }

    /**
     * Drag start, drag and drag end all go through handleMarkerAdd, so points stay current during
     * a drag.
     */
    override fun onMarkerDragStart(marker: Marker) {
        handleMarkerAdd(marker)
    }


    /**
     * Undo is shown only while the polygon drawer has points. On osmdroid, for non-circle types,
     * isDrawn follows whether any point exists, so undoing to empty lets a new shape be placed.
     */
    override fun onPointsChanged(points: List<Any>?) {
        points?.let {
            if (it.isNotEmpty()) {
                binding.ivUndo.show()
            } else {
                binding.ivUndo.hide()
            }
            if (VTSApplication.getInstance()
                    .getMapProviderAvailable() == MapProvider.MAP_PROVIDER_OSM
            ) {
                if (mViewModel.geofenceType != 1) {
                    mViewModel.isDrawn = points.isNotEmpty()

                }
            }
        }
    }

    /**
     * The rectangle editor reports its corner list here, and it replaces the stored points.
     */
    override fun onPointsUpdated(updated: ArrayList<LatLng>?) {
        if (mViewModel.points.size > 0) mViewModel.points.clear()
        mViewModel.points = toGeofencePoints(updated)
    }


    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
    /**
     * Any keystroke in a watched field counts as an unsaved change.
     */
    override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
        isDirty = true
    }

    /**
     * Picks the tap hint for the current type. The radius bar is hidden for every type here:
     * circles keep its layout space (INVISIBLE), while rectangles and polygons remove it (GONE).
     */
    fun updateTapHint() {
        when (mViewModel.geofenceType) {
            1 -> {
                tapHint = getString(R.string.tap_circle)
                binding.sbRadius.visibility = View.INVISIBLE
            }

            2 -> {
                tapHint = getString(R.string.tap_Square)
                binding.sbRadius.visibility = View.GONE
            }

            3 -> {
                tapHint = getString(R.string.tap_polygon)
                binding.sbRadius.visibility = View.GONE
            }

            else -> {}
        }
    }

    /**
     * Both fields share this watcher, so the changed field is found by comparing the Editable's
     * hash code with each field's current text. A matching field's text is copied into the view
     * model.
     */
    override fun afterTextChanged(editable: Editable) {
        if ((binding.rdTvDescription.getValueEditText()?.getText()?.hashCode()
                ?: 0) == editable.hashCode()
        ) mViewModel.description =
            binding.rdTvDescription.getValueEditText()?.getText()
                .toString()
        else if ((binding.rdTvGeofenceName.getValueEditText()
                ?.getText()?.hashCode()
                ?: 0) == editable.hashCode()
        ) mViewModel.geofenceName =
            binding.rdTvGeofenceName.getValueEditText()?.getText()
                .toString()
    }

    override fun onMarkerDrag(marker: Marker) {
        handleMarkerAdd(marker)
    }


    /**
     * Builds the shape tools for the active provider, attaches their listeners, then loads or
     * populates the form and installs the zoom and map-click handlers. Tools must exist before
     * populateFields draws into them.
     */
    override fun onMapReady() {

        val drawable = ContextCompat.getDrawable(this, R.drawable.bg_circle_edge)
        // The circle-edge drawable is tinted black with MULTIPLY and becomes the polygon vertex
        // icon. Without it, no polygon drawer is created.
        if (drawable != null) drawable.colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(
                this,
                R.color.black
            ), PorterDuff.Mode.MULTIPLY
        )
        when (VTSApplication.getInstance().getMapProviderAvailable()) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {

                // Google tools get BitmapDescriptors and the shared marker collection; the drag
                // listener is set on that collection.
                val googleMap = mapView as GoogleMap?
                googleMapView = googleMap

                if (googleMap != null) {
                    radiusOverlay = RadiusOverlay(
                        this,
                        googleMap,
                        MapProvider.MAP_PROVIDER_GOOGLE,
                        BitmapDescriptorFactory.fromBitmap(
                            AppCompatResources.getDrawable(this, R.drawable.ic_arrow_center)!!.toBitmap()
                        ),
                        mViewModel.strokeColor,
                        mViewModel.fillColor,
                        markerCollection()
                    )

                    shapeEditor = ShapeEditor(
                        this,
                        googleMap,
                        MapProvider.MAP_PROVIDER_GOOGLE,
                        BitmapDescriptorFactory.fromBitmap(
                            AppCompatResources.getDrawable(this, R.drawable.ic_arrow_center)!!.toBitmap()
                        ),
                        BitmapDescriptorFactory.fromBitmap(
                            AppCompatResources.getDrawable(this, R.drawable.ic_arrow_edge)!!.toBitmap()
                        ),
                        mViewModel.strokeColor,
                        mViewModel.fillColor,
                        markerCollection()
                    )

                    if (drawable != null) {
                        polygonDrawer = ShapeDrawer(
                            this,
                            googleMap,
                            MapProvider.MAP_PROVIDER_GOOGLE,
                            BitmapDescriptorFactory.fromBitmap(drawableToBitmap(drawable)),
                            mViewModel.strokeColor,
                            mViewModel.fillColor
                        )
                    }
                }

                markerCollection()
                    .setOnMarkerDragListener(this)

            }

            else -> {

                // The osmdroid tools take raw drawables and no marker collection.
                val osmView = mapView as MapView?
                osmMapView = osmView

                if (osmView != null) {
                    radiusOverlay = RadiusOverlay(
                        this,
                        osmView,
                        MapProvider.MAP_PROVIDER_OSM,
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_arrow_center,
                            null
                        )!!,
                        mViewModel.strokeColor,
                        mViewModel.fillColor
                    )

                    shapeEditor = ShapeEditor(
                        this,
                        osmView,
                        MapProvider.MAP_PROVIDER_OSM,
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_arrow_center,
                            null
                        )!!,
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_arrow_edge,
                            null
                        )!!,
                        mViewModel.strokeColor,
                        mViewModel.fillColor
                    )

                    polygonDrawer = if (drawable != null) {
                        ShapeDrawer(
                            this,
                            osmView,
                            MapProvider.MAP_PROVIDER_OSM,
                            drawable,
                            mViewModel.strokeColor,
                            mViewModel.fillColor
                        )
                    } else null
                }
            }
        }


        // Listeners are attached after construction, so callbacks from tools that are null are
        // skipped through the safe calls.
        polygonDrawer?.setListener(this)

        radiusOverlay?.setCircleListener(this)
        shapeEditor?.setListener(this)


        // An edit that has not been loaded fetches from the server. Otherwise the form is filled
        // from the view model, which covers new geofences and re-created activities.
        if (isEditMode && !mViewModel.isLoaded) this.loadGeofence() else {
            populateFields()
            loadCompanies()
        }
        // The latest zoom is kept in the view model.
        this.setOnZoomChangeListener { zoom -> mViewModel.zoom = zoom }
        if (prefs.isHelpVideo) loadHelpVideo()
        tooltip?.let {
            val info: VehicleInfo? = it.vehicleInfo
            // Coming from tracking, a 10.0 circle is placed at the vehicle's position once, unless
            // the tooltip has already been handled.
            if (info != null && isFromTracking && !mViewModel.isTooltipShown) {
                mViewModel.isDrawn = true

                radiusOverlay?.showCircle(info.lat, info.lng, 10.0, false)
            }
        }
        // Every map tap goes to addPointAt.
        this.setOnMapClickListener { latLng -> addPointAt(latLng) }
    }

    override fun getMapContainerId(): Int {
        return R.id.geoFenceMapContainer
    }

    /**
     * Ends a drag by updating points. It then shows the circle fill and fits the camera to the
     * circle, or shows the rectangle's markers again.
     */
    override fun onMarkerDragEnd(marker: Marker) {

        val type = mViewModel.geofenceType
        // With types 1 to 3, the type is never 4 here, so handleMarkerAdd runs for each drag end.
        if (type != 4) handleMarkerAdd(marker)

        when (mViewModel.geofenceType) {
            1 -> {
                radiusOverlay?.setFillVisible(true)

                radiusOverlay?.fitCircleBounds(true, radiusOverlay?.getRadius()!!)
            }
            2 -> {
                shapeEditor?.setMarkersVisible(true)
            }
        }

    }

    /**
     * The discard prompt appears only for an edited geofence with unsaved changes when the third
     * permission flag is set; otherwise the keyboard is hidden and the screen closes.
     */
    override fun onBackPressed() {
        if (isDirty && isEditMode && checkPermission("3194").third) {
            showDiscardDialog()
        } else {
            AppUtils.hideKeyboard(this, binding.rdTvDescription)
            super.onBackPressed()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        // Places is initialized once per process, before the search icon can launch autocomplete.
        if (!Places.isInitialized()) {
            Places.initialize(this, AppConfig.placesApiKey)
        }
    }

    /**
     * The first permission flag controls save visibility, and delete appears only in update mode
     * when the third flag is set.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_detail_screen, menu)
        val deleteMenu = menu.findItem(R.id.menu_delete)
        // This assignment is what makes menuHelpVideo usable by loadHelpVideo's response.
        menuHelpVideo = menu.findItem(R.id.menu_help)
        val permission = checkPermission("3194")
        menu.findItem(R.id.menu_save)?.isVisible = permission.first

        deleteMenu.isVisible =
            mode.equals("update", ignoreCase = true) && permission.third

        return true
    }

    override fun onDestroy() {
        // The launcher is unregistered before the superclass tears down the activity.
        autocompleteLauncher.unregister()
        super.onDestroy()

    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menu_save -> {
                // Save runs only after validation passes; onDone then builds the coordinates and
                // submits them.
                if (this.validateForm()) this.onDone()
            }

            R.id.menu_delete -> confirmDelete()
            R.id.menu_help -> {
                // Only http and https URLs are opened; anything else, including the empty default,
                // shows an invalid-URL toast.
                if (URLUtil.isHttpsUrl(helpUrl) || URLUtil.isHttpUrl(helpUrl)) openUrl(helpUrl) else {
                    showToast(getString(R.string.invalid_url))
                }
            }

            // Reset clears all drawn shapes but keeps the searched centre marker, and marks the
            // form as changed.
            R.id.menu_reset -> {
                isDirty = true

                mViewModel.isDrawn = false
                mViewModel.isReset = true
                resetShapes()

                mViewModel.radius = "10.0"
                // When the bar is not already at 0, this re-enters onProgressChanged, which moves
                // it to 100 and stores that value in mViewModel.radius.
                binding.sbRadius.progress = 0
                mViewModel.points.clear()
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * The radius is ten times the progress, so progress 50 gives 500.0. Progress 0 is pushed to
     * 100; SeekBar reports that change to this same listener with fromUser false, so the
     * re-entrant call sets the radius to 1000.0.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) isDirty = true
        if (progress > 0) {
            radiusOverlay?.setRadius((progress * 10).toDouble())
        } else seekBar.progress = 100

        // Re-applies osmdroid's current zoom level. On Google maps osmMapView is null, and the
        // safe call skips the whole statement, argument included.
        osmMapView?.controller?.setZoom(osmMapView?.zoomLevelDouble!!)

        // The view model keeps the bar's progress value, not the scaled radius.
        mViewModel.radius = seekBar.progress.toString()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}

    /**
     * Clears the three shape tools and the centre marker, then re-adds the marker at the stored
     * centre point, so a searched place survives type changes and resets.
     */
    fun resetShapes() {
        polygonDrawer?.clear()
        shapeEditor?.clear()
        radiusOverlay?.clear()
        centerMarker?.let {
            removeMapMarker(it)
            centerMarker = null
        }
        if (mViewModel.centerPoint != null) {
            centerMarker = addMarker(
                mViewModel.centerPoint!!,
                AppUtils.getMarkerIcon(this, R.drawable.marker_point),
                0.5f,
                0.5f,
                0.0f
            )
        }
    }

    /**
     * A moved circle centre becomes the only stored point.
     */
    override fun onCenterChanged(latLng: LatLng) {
        if (mViewModel.points.size > 0) mViewModel.points.clear()
        mViewModel.points.add(GeofencePoint(latLng.longitude, latLng.latitude))
    }

    /**
     * Asks for confirmation before deleting; a positive answer deletes only when the network is
     * available.
     */
    fun confirmDelete() {
        try {
            DialogHelper
                .showConfirmDialog(
                    this, getString(R.string.delete_geofence),
                    getString(R.string.are_you_sure_want_to_log_out),
                    getString(R.string.yes),
                    getString(R.string.no),
                    false,
                    object : DialogHelper.DialogButtonListener {
                        override fun onPositive() {
                            if (isNetworkAvailable()) deleteGeofence()
                            else showNoNetwork()
                        }

                        override fun onNegative() {}
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes by sending blank form fields with mode "delete" to the save endpoint. geofenceId
     * must be set, as it is in edit mode.
     */
    fun deleteGeofence() {
        if (isNetworkAvailable()) {
            showProgress(true)

            // doOnSuccess sits upstream of subscribeOn, so the local Room delete in
            // onDeleteResponse runs on the new-thread scheduler, off the main thread, before the
            // UI callback.
            apiService.addNewGeofenceData(
                prefs.userId, "", "", "", "", "", "",
                geofenceId, "", "delete", "", "Delete",
                prefs.subAction, geofenceId!!, "1205", "Detail",
                mViewModel.categoryId
            )
                .doOnSuccess { response ->
                    this.onDeleteResponse(response)
                }

                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<ApiResponse<Any>> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    // Success finishes with RESULT_OK. A failed delete reopens the confirmation
                    // dialog and shows a retry toast.
                    override fun onSuccess(apiResponse: ApiResponse<Any>) {
                        showProgress(false)
                        try {
                            if (apiResponse.result != null) {
                                if (apiResponse.isSuccess) {
                                    setResult(RESULT_OK)
                                    showToast(getString(R.string.geofence_deleted_successfully))
                                    finish()
                                } else {

                                    confirmDelete()
                                    showToast(getString(R.string.try_again))
                                }
                            } else {
                                showErrorDialog()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(e: Throwable) {
                        showProgress(false)
                        showErrorDialog()
                    }
                })
        } else showNoNetwork()
    }

    /**
     * Removes the cached geofence row only when the server reports success; an id that cannot be
     * parsed as an integer or a database error is printed and ignored.
     */
    private fun onDeleteResponse(response: ApiResponse<Any>) {
        if (response.isSuccess) {
            geofenceId?.let {
                try {
                    (AppDatabase.Companion).getDatabase(application).getGeofenceDetailDao().delete(Integer.parseInt(it))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Redraws the form from mViewModel: it clears the shapes, fills the text fields, restores the
     * centre marker and colours, then draws the stored shape for the current type.
     */
    private fun populateFields() {
        this.resetShapes()

        binding.rdTvDescription.setValueText(mViewModel.description)
        binding.rdTvGeofenceName.setValueText(mViewModel.geofenceName)

        // In update mode the watchers are attached only after the loaded text is set, so filling
        // the fields does not mark the form dirty; insert mode attaches them in init.
        if (mode.equals("update", ignoreCase = true)) {
            binding.rdTvDescription.setTextWatcher(this)
            binding.rdTvGeofenceName.setTextWatcher(this)
        }

        // A marker is added only when none exists, and the camera centres on the stored point.
        if (mViewModel.centerPoint != null) {
            if (centerMarker == null) centerMarker = addMarker(
                mViewModel.centerPoint!!,
                AppUtils.getMarkerIcon(this, R.drawable.marker_point),
                0.5f,
                0.5f,
                0.0f
            )
            moveCameraTo(mViewModel.centerPoint!!)

        }
        this.updateTapHint()

        // The stored fill and stroke colours are applied to all three tools before a shape is
        // drawn.
        radiusOverlay?.setColors(mViewModel.fillColor, mViewModel.strokeColor)
        shapeEditor?.setFillColor(mViewModel.fillColor)
        polygonDrawer?.setColors(mViewModel.fillColor, mViewModel.strokeColor)
        shapeEditor?.setStrokeColor(mViewModel.strokeColor)


        if (mViewModel.points.size > 0) {

            when (mViewModel.geofenceType) {

                // A circle is drawn from its single stored point and radius. It is passed as
                // editable only for an edit that has already been loaded.
                1 -> {
                    val radius = mViewModel.radius.toDouble()
                    val gp = mViewModel.points[0].points

                    radiusOverlay?.showCircle(
                        gp.latitude,
                        gp.longitude,
                        radius,
                        isEditMode && mViewModel.isLoaded
                    )

                }

                2 -> {
                    val pts = ArrayList<LatLng>()
                    for (g in mViewModel.points) pts.add(g.points)

                    // The editor receives the corners only when there are more than three of them,
                    // for example the four corners of a rectangle. The camera still fits any
                    // number of points.
                    if (pts.size > 3)
                        shapeEditor?.setPoints(null, pts, isEditMode)

                    // The camera fits all points with 150 padding.
                    zoomToBounds(150, pts, false)
                }

                3 -> {

                    val pts = ArrayList<LatLng>()
                    for (g in mViewModel.points) {
                        // Each stored vertex is re-added to the drawer while its LatLng is
                        // collected for the camera fit.
                        drawStoredPoint(g)
                        pts.add(g.points)
                    }

                    zoomToBounds(150, pts, false)

                }
            }
        }
        // Geofences opened from tracking count as drawn, so they can be saved without a new tap.
        if (isFromTracking) mViewModel.isDrawn = true
    }

    /**
     * Renders a drawable into an ARGB_8888 bitmap for a Google marker icon. Drawables with no
     * intrinsic size get a 1x1 bitmap.
     */
    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        var bitmap: Bitmap? =
            if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) Bitmap.createBitmap(
                1,
                1,
                Bitmap.Config.ARGB_8888
            )
            else Bitmap.createBitmap(
                drawable.intrinsicWidth, drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )

        // A BitmapDrawable returns its own bitmap, and the bitmap created above is not used.
        if (drawable is BitmapDrawable) {
            if (drawable.bitmap != null) {
                return drawable.bitmap
            }
        }
        // Other drawables are scaled to the bitmap's full size and drawn onto it.
        val canvas = Canvas(bitmap!!)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * One-time setup from onCreate: toolbar, map host, search dialog, view model, intent extras,
     * seek bar, picker dialogs and click handlers. setupMap is called here, while the shape tools
     * wait for onMapReady.
     */
    private fun init() {
        this.setupToolbar()
        this.setupMap()
        setToolbarTitle(getString(R.string.geofence_detail))
        // The keyboard stays hidden when the screen opens, so the map is visible.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        this.setToolbarNavigationIcon(R.drawable.ic_close_new)

        mPlaceSearchDialog = PlaceSearchDialog(
            this,
            R.style.FullScreenDialogFilter, placeSearchViewModel
        )
        mPlaceSearchDialog.setTitle(getString(R.string.search_type))
        // A picked search suggestion is passed to the view model, which answers through the
        // coordinates LiveData observed below.
        mPlaceSearchDialog.setOnSearchListener { checkId, checkedName ->
            placeSearchViewModel.select(checkId, checkedName)

        }



        alCompany = ArrayList()
        mViewModel = ViewModelProvider(this).get(GeofenceViewModel::class.java)

        isEditMode =
            this.intent.getBooleanExtra("isEditMode", false)
        isFromTracking = this.intent.getBooleanExtra("isFromTracking", false)
        // Edit mode takes its id from the serialized summary item, switches to update mode and
        // locks the company field. New geofences get a company picker that opens only when it has
        // items.
        if (isEditMode) {
            val item = this.intent.getSerializableExtra("geofenceItem")
                    as GeofenceSummaryItem

            geofenceId = item.geofenceId.toString()
            mode = "update"
            binding.rdTvCompany.setDisabled(true)
        } else {
            binding.rdTvCompany.setOnValueTextViewClick {
                if (companyDialog?.getItems()?.size!! > 0) {
                    companyDialog?.show()
                    mViewModel.setHasChanges(true)
                }
            }
            updateTapHint()
        }
        // The tooltip extra is read only when coming from tracking and must be a TooltipBean, or
        // the cast fails.
        if (isFromTracking)
            tooltip = this.intent.getSerializableExtra("toolTipModel") as TooltipBean

        // The bar is set from the stored radius before its maximum of 10000 and its listener are
        // applied, so this initial value does not reach onProgressChanged.
        binding.sbRadius.setProgress(mViewModel.radius.toDouble().toInt())
        binding.sbRadius.max = 10000
        binding.sbRadius.setOnSeekBarChangeListener(this)


        // New geofences watch the text fields from the start; edits attach the watchers in
        // populateFields.
        if (!isEditMode) {
            binding.rdTvDescription.setTextWatcher(this)
            binding.rdTvGeofenceName.setTextWatcher(this)
        }
        // The company picker's selection writes both the id and the name into the view model and
        // marks the form dirty.
        companyDialog =
            DropDownDialog(this, R.style.FullScreenDialogFilter)
        companyDialog?.setCheckListener(object :
            CheckListener {
            override fun onCheckSelected(checkId: String, checkName: String) {
                binding.rdTvCompany.setValueText(checkName)
                isDirty = true
                mViewModel.companyName = checkName
                mViewModel.companyId = checkId
                mViewModel.setHasChanges(true)
            }
        })
        companyDialog?.setTitle(getString(R.string.company))


        typeDialog =
            DropDownDialog(this, R.style.FullScreenDialogFilter)
        typeDialog?.setCheckListener(object :
            CheckListener {
            // Changing the type clears every drawn shape and resets isDrawn, so the next tap
            // starts the new shape type. The id string is parsed back into the integer type.
            override fun onCheckSelected(checkId: String, checkName: String) {
                binding.rdTvType.setValueText(checkName)
                resetShapes()
                mViewModel.geofenceType = Integer.valueOf(checkId)
                mViewModel.isDrawn = false
                updateTapHint()
                isDirty = true
            }
        })
        typeDialog?.setTitle(getString(R.string.type))
        typeDialog?.setup()

        toleranceDialog =
            DropDownDialog(this, R.style.FullScreenDialogFilter)
        toleranceDialog?.setCheckListener(object : CheckListener {
            // The tolerance label is stored as the value, matching the tolerance list where id and
            // text are equal.
            override fun onCheckSelected(checkId: String, checkName: String) {
                binding.rdTvTolerance.setValueText(checkName)
                mViewModel.tolerance = checkName
                isDirty = true
            }
        })
        toleranceDialog?.setTitle(getString(R.string.tolerence))
        toleranceDialog?.setup()

        categoryDialog =
            DropDownDialog(this, R.style.FullScreenDialogFilter)
        categoryDialog?.setCheckListener(object :
            CheckListener {
            // Picking a category stores its id and name, then looks up the model in categoryMap to
            // apply its fill and stroke to all tools and to the view model. An id not in the map
            // changes no colours.
            override fun onCheckSelected(checkId: String, checkName: String) {
                binding.rdTvCategory.setValueText(checkName)
                mViewModel.categoryName = checkName
                mViewModel.categoryId = checkId
                isDirty = true
                val category =
                    categoryMap[Integer.parseInt(checkId)]

                category?.let {
                    radiusOverlay?.setColors(it.fillColor, it.strokeColor)
                    shapeEditor?.setFillColor(it.fillColor)
                    polygonDrawer?.setColors(it.fillColor, it.strokeColor)
                    shapeEditor?.setStrokeColor(it.strokeColor)
                    mViewModel.fillColor = it.fillColor
                    mViewModel.strokeColor = it.strokeColor
                }
            }
        })
        categoryDialog?.setTitle(getString(R.string.geofence_category))
        categoryDialog?.setup()

        // All four icons share onViewClicked, which dispatches by view id.
        binding.ivSearch.setOnClickListener { view -> onViewClicked(view) }
        binding.ivHelp.setOnClickListener { view -> onViewClicked(view) }
        binding.ivUndo.setOnClickListener { view -> onViewClicked(view) }
        binding.ivColorPicker.setOnClickListener { view -> onViewClicked(view) }
        binding.rdTvType.setOnValueTextViewClick { typeDialog?.show() }
        binding.rdTvTolerance.setOnValueTextViewClick { toleranceDialog?.show() }
        // The category picker opens only after loadCategories has given it items.
        binding.rdTvCategory.setOnValueTextViewClick {
            if (categoryDialog?.getItems()?.size!! > 0) {
                categoryDialog?.show()
            }
        }

        // Place search results and resolved coordinates arrive through LiveData tied to this
        // activity's lifecycle.
        placeSearchViewModel.searchResults.observe(
            this
        ) { result -> this.onPlaceSearchResult(result) }
        placeSearchViewModel.coordinates.observe(
            this
        ) { result -> this.onPlaceCoordinates(result) }
    }


    /**
     * Successful searches fill the dialog's suggestion list; errors go to the form error helper;
     * other states are ignored.
     */
    private fun onPlaceSearchResult(result: Resource<*>?) {
        if (result is Resource.Success<*>) {
            mPlaceSearchDialog.setSuggestions((result.data as SearchedPlaceBean).suggestions)
        } else if (result is Resource.Error<*>) {
            showErrorForFormResult(result, this)
        }
    }

    /**
     * Uses only the first returned location, where geometry y is the latitude and x the longitude.
     * It places or moves the centre marker, moves the camera and closes the dialog. An empty or
     * null list does nothing.
     */
    private fun onPlaceCoordinates(result: Resource<*>?) {
        if (result is Resource.Success<*>) {
            val items = (result.data as SearchedPlaceCoordinatesBean).locations
            if (!items.isNullOrEmpty()) {
                if (centerMarker == null)
                    centerMarker = addMarker(
                        LatLng(
                            items[0].feature.geometry.y,
                            items[0].feature.geometry.x
                        ),
                        AppUtils.getMarkerIcon(this, R.drawable.marker_point),
                        0.5f,
                        1.0f
                    )
                else updateMarker(
                    centerMarker!!,
                    LatLng(
                        items[0].feature.geometry.y,
                        items[0].feature.geometry.x
                    ),
                    AppUtils.getMarkerIcon(this, R.drawable.marker_point)
                )
                mViewModel.centerPoint = LatLng(
                    items[0].feature.geometry.y,
                    items[0].feature.geometry.x
                )

                // Same camera rule as Google search: move when a shape exists, else animate to
                // 13.6.
                if (mViewModel.isDrawn) moveCameraTo(
                    LatLng(
                        items[0].feature.geometry.y,
                        items[0].feature.geometry.x
                    )
                ) else animateCamera(
                    LatLng(
                        items[0].feature.geometry.y,
                        items[0].feature.geometry.x
                    ), 0.0f, 13.6f
                )
                mPlaceSearchDialog.dismiss()
            }
        }
    }

    /**
     * Loads companies, then fills the company, type and tolerance pickers in one pass. Category
     * loading starts from this observer's onStart rather than waiting for onSuccess.
     */
    private fun loadCompanies() {
        this.showProgress(true)
        apiService.getCompanyRights(
            prefs.userId,
            "1205",
            "Open",
            "Detail", prefs.subAction, 0
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ApiObserver<ApiResponse<ArrayList<CompanyDataItem>>>(this) {
                override fun onStart() {
                    super.onStart()
                    loadCategories()
                }

                override fun onSuccess(response: ApiResponse<ArrayList<CompanyDataItem>>) {
                    try {
                        // The shared search text preference is cleared each time companies arrive.
                        prefs.searchText = ""

                        // A null result from the block (no data or no dialog) falls back to "no record"
                        response.data?.let { items ->
                            if (items.size > 0) {
                                var companyName = ""
                                // Each company is appended to alCompany, and the name whose id
                                // matches the current companyId (case-insensitive) becomes the
                                // label.
                                for ((itemId, itemName) in items) {
                                    alCompany.add(SpinnerItem(itemId, itemName))
                                    if (mViewModel.companyId.equals(itemId, ignoreCase = true)) {
                                        companyName = itemName
                                    }
                                }
                                // With no company chosen yet, the first entry becomes the default.
                                // For example, companies [("7","A"),("9","B")] select id "7" and
                                // label "A".
                                if (mViewModel.companyId.equals("", ignoreCase = true)) {
                                    if (alCompany.size > 0) {
                                        mViewModel.companyId = alCompany[0].spinnerId
                                        companyName = alCompany[0].spinnerText
                                    }
                                }
                                binding.rdTvCompany.setValueText(companyName)
                                val companyId = mViewModel.companyId
                                companyDialog?.setItems(
                                    alCompany,
                                    companyId
                                )
                            } else {
                                binding.rdTvCompany.setValueText(getString(R.string.no_record_found))
                            }
                        } ?: binding.rdTvCompany.setValueText(
                            getString(R.string.no_record_found)
                        )

                        // Type ids are 1-based positions in the geofence type array, so index 0
                        // gets id "1". Ids 1, 2 and 3 match circle, rectangle and polygon in
                        // addPointAt.
                        val list = ArrayList<SpinnerItem>()
                        val typeCount =
                            resources.getStringArray(R.array.array_geofence_type).size
                        var name = ""
                        for (i in 0 until typeCount) {
                            list.add(
                                SpinnerItem(
                                    (i + 1).toString(),
                                    resources.getStringArray(R.array.array_geofence_type)[i]
                                )
                            )
                            if (mViewModel.geofenceType == i + 1) name =
                                resources.getStringArray(R.array.array_geofence_type)[i]
                        }
                        // For type 1 the label comes from the first list entry, whose id is also
                        // "1"; otherwise it comes from the name matched in the loop.
                        if (mViewModel.geofenceType == 1 && list.size > 0) {
                            mViewModel.geofenceType =
                                Integer.parseInt(list[0].spinnerId)
                            binding.rdTvType.setValueText(list[0].spinnerText)
                        } else {
                            binding.rdTvType.setValueText(name)
                        }
                        typeDialog?.setItems(list, mViewModel.geofenceType.toString())

                        // Tolerance entries use the array string as both id and text, and a
                        // case-insensitive match is rewritten in the array's own spelling.
                        val toleranceCount =
                            resources.getStringArray(R.array.array_tolerence).size
                        val toleranceList = ArrayList<SpinnerItem>()
                        for (i in 0 until toleranceCount) {
                            toleranceList.add(
                                SpinnerItem(
                                    resources.getStringArray(R.array.array_tolerence)[i],
                                    resources.getStringArray(R.array.array_tolerence)[i]
                                )
                            )
                            if (mViewModel.tolerance.equals(
                                    resources.getStringArray(R.array.array_tolerence)[i],
                                    ignoreCase = true
                                )
                            ) mViewModel.tolerance =
                                resources.getStringArray(R.array.array_tolerence)[i]
                        }
                        // With no tolerance set, the first entry becomes the value and the label.
                        // Id and text are the same string here, so the two assignments agree.
                        if (mViewModel.tolerance.equals("", ignoreCase = true) && toleranceList.size > 0) {
                            mViewModel.tolerance =
                                toleranceList[0].spinnerId
                            mViewModel.tolerance =
                                toleranceList[0].spinnerText
                            binding.rdTvTolerance.setValueText(
                                toleranceList[0].spinnerText
                            )
                        } else {
                            binding.rdTvTolerance.setValueText(
                                mViewModel.tolerance
                            )
                        }

                        toleranceDialog?.setItems(
                            toleranceList,
                            mViewModel.tolerance
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Fetches categories, builds the picker and fills categoryMap for colour lookups. An empty or
     * missing list shows the no-record label.
     */
    fun loadCategories() {
        if (isNetworkAvailable()) {
            apiService.getGeofenceCategories(prefs.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    ApiObserver<ApiResponse<ArrayList<GeofenceCategoryModel>>>(
                        this@AddGeofenceActivity
                    ) {
                    override fun onSuccess(apiResponse: ApiResponse<ArrayList<GeofenceCategoryModel>>) {
                        val list = ArrayList<SpinnerItem>()
                        // A null result from the block (no data or no dialog) falls back to "no record"
                        apiResponse.data?.let { categories ->
                            if (categories.size > 0) {
                                var name = ""
                                // Each category's integer value becomes the picker id as a string.
                                // The name whose value matches the current categoryId becomes the
                                // label.
                                for (category in categories) {
                                    list.add(
                                        SpinnerItem(
                                            category.value.toString(),
                                            category.name
                                        )
                                    )
                                    if (mViewModel.categoryId.equals(
                                            category.value.toString(),
                                            ignoreCase = true
                                        )
                                    ) name = category.name
                                    categoryMap[category.value] = category
                                }
                                // With no category chosen yet, the first one becomes the default;
                                // its colours are not applied here.
                                if (mViewModel.categoryId.equals("", ignoreCase = true) && list.size > 0) {
                                    mViewModel.categoryId =
                                        list[0].spinnerId
                                    binding.rdTvCategory.setValueText(list[0].spinnerText)
                                } else
                                    binding.rdTvCategory.setValueText(name)

                                val categoryId = mViewModel.categoryId
                                categoryDialog?.setItems(
                                    list,
                                    categoryId
                                )
                            } else binding.rdTvCategory.setValueText(getString(R.string.no_record_found))
                        } ?: binding.rdTvCategory.setValueText(getString(R.string.no_record_found))
                    }
                })
        } else showNoNetwork()
    }


    /**
     * Builds the coordinate string for the current type and submits it. When the shape has no
     * centre or no points, or the type is unknown, nothing is sent.
     */
    fun onDone() {
        var readLat = 0.0
        var readLng = 0.0
        var points: ArrayList<LatLng>? = null

        val pointsSize: Int?
        var coordsReady = true

        when (mViewModel.geofenceType) {
            1 -> {
                // A circle is saved as its centre only; the radius travels separately as the
                // region in submitGeofence.
                if (radiusOverlay?.getCenter() == null) coordsReady = false
                else {
                    if (VTSApplication.getInstance()
                            .getMapProviderAvailable() == MapProvider.MAP_PROVIDER_GOOGLE
                    ) {
                        // getCenter returns LatLng on Google maps and GeoPoint on osmdroid, so the
                        // cast follows the provider.
                        val center = radiusOverlay?.getCenter() as LatLng
                        readLat = center.latitude
                        readLng = center.longitude
                    } else {
                        val center = radiusOverlay?.getCenter() as GeoPoint
                        readLat = center.latitude
                        readLng = center.longitude
                    }
                    coordinates = buildCoordinates(null, readLat, readLng)
                }
            }

            2 -> {
                // Rectangle corners come from the editor, and at least one point is needed before
                // buildCoordinates is called.
                points = shapeEditor?.getPoints()
                pointsSize = points?.size
                if (pointsSize!! > 0)
                    coordinates = buildCoordinates(points, readLat, readLng)
                else
                    coordsReady = false
            }

            3 -> {
                // Polygon vertices come from buildLatLngs, which gives LatLngs for either
                // provider; at least one is needed.
                points = polygonDrawer?.buildLatLngs()
                pointsSize = points?.size
                if (pointsSize!! > 0)
                    coordinates = buildCoordinates(points, readLat, readLng)
                else
                    coordsReady = false
            }

            else -> coordsReady = false
        }
        if (coordsReady)
            submitGeofence(coordinates)
    }

    /**
     * Opens the URL with ACTION_VIEW so another app on the device handles it.
     */
    private fun openUrl(url: String) {
        val urlIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url)
        )
        startActivity(urlIntent)
    }

    /**
     * Requires a drawn shape and a non-empty name. Missing company or category only show a toast
     * and do not change the result.
     */
    private fun validateForm(): Boolean {
        val isValid: Boolean
        if (!mViewModel.isDrawn) {
            showToast(getString(R.string.please_draw_geofence))

            return false
        }
        if (mViewModel.companyId.isEmpty()) {
            showToast(getString(R.string.please_select_company))

        }
        if (mViewModel.categoryId.isEmpty()) {
            showToast(getString(R.string.please_select_geofence))

        }

        if (binding.rdTvGeofenceName.getValueText().isNullOrEmpty()) {
            showToast(getString(R.string.error_geofence_name))
            isValid = false
        } else {
            isValid = true
        }
        // isDrawn was already checked at the start, so the result here follows the name check.
        return isValid && mViewModel.isDrawn
    }

    /**
     * Offered on back press for unsaved edits. Save validates and submits, or shows a snackbar
     * asking for a drawn geofence; Discard leaves the screen.
     */
    private fun showDiscardDialog() {
        try {
            DialogHelper
                .showConfirmDialog(
                    this, getString(R.string.discard_changes),
                    getString(R.string.discard_changes_label),
                    getString(R.string.save),
                    getString(R.string.discard),
                    false,
                    object : DialogHelper.DialogButtonListener {
                        override fun onPositive() {
                            if (validateForm()) onDone()
                            else Snackbar.make(
                                binding.clRoot,
                                getString(R.string.please_draw_geofence),
                                Snackbar.LENGTH_LONG
                            ).show()
                        }

                        // isDirty is cleared before calling onBackPressed, so that call skips this
                        // dialog and closes the screen.
                        override fun onNegative() {
                            isDirty = false
                            onBackPressed()
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object
}
