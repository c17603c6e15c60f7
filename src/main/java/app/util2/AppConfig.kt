package app.util2

/** Settings held in memory for the running app. */
object AppConfig {
    /** The project the app signs in to when none was chosen. */
    val PROJECT_DEFAULT = 1

    /** The screen rights of the signed-in user; emptied when the stored login is cleared. */
    val screenRight = ArrayList<String>()

    private val measurementPoints = ArrayList<com.google.android.gms.maps.model.LatLng>()
    private var openedFromLiveTracking = false
    private val expiredVehicles = HashMap<Int, app.model.VehicleExpiryInfo>()

    /** The points of the area being measured. */
    fun getMeasurementPoints(): ArrayList<com.google.android.gms.maps.model.LatLng> = measurementPoints

    fun setOpenedFromLiveTracking(opened: Boolean) {
        openedFromLiveTracking = opened
    }

    fun isOpenedFromLiveTracking(): Boolean = openedFromLiveTracking

    /** The user's expired or suspended objects, by vehicle id. */
    fun getExpiredVehicles(): HashMap<Int, app.model.VehicleExpiryInfo> = expiredVehicles

    /** The table a dashboard widget hands to DashboardTableActivity, cleared when that screen goes. */
    var table: welratec.trakzee.models.Table? = null

    /** The Places API key of the build; this build has none. */
    val placesApiKey = ""

    /** The tire graph of the wheel last opened from the TPMS report, read by its detail screen. */
    var graphData: welratec.trakzee.models.TireGraphModel? = null

    /** The new menu's screens pick their object themselves (the live map opens share location without one). */
    val isAppNewMenu = true

    private var receiverLevel = ""

    /** Which receiver field of the announcement editor its one receiver dialog serves. */
    fun subLevel(): String = receiverLevel

    fun setSubLevel(level: String) {
        receiverLevel = level
    }

    private var documentItems = ArrayList<model.DocumentItem>()

    /** The documents of the object being edited, shared by the document screens and the object form. */
    fun getItems(): ArrayList<model.DocumentItem> = documentItems

    fun setItems(items: List<model.DocumentItem>) {
        documentItems = ArrayList(items)
    }

    /** The page the privacy policy screen shows; nothing in the first commit sets it yet. */
    var privacyPolicyUrl = ""

    /** The holder as the Kotlin screens name it. */
    val instance: AppConfig
        get() = this

    private var expenseCategory = ""

    /** The expense category whose detail the expense detail screen opens on. */
    fun saveExpenseCategory(category: String) {
        expenseCategory = category
    }

    /** The saved expense category, read under this name by the expense detail screen. */
    fun getThemeId(): String = expenseCategory
}
