package app.util2

/** Settings held in memory for the running app. */
object AppConfig {
    /** The project the app signs in to when none was chosen. */
    val PROJECT_DEFAULT = 1

    /** The screen rights of the signed-in user; emptied when the stored login is cleared. */
    val screenRight = ArrayList<String>()

    /** The table a dashboard widget hands to DashboardTableActivity, cleared when that screen goes. */
    var table: welratec.trakzee.models.Table? = null

    /** The Places API key of the build; this build has none. */
    val placesApiKey = ""

    /** The tire graph of the wheel last opened from the TPMS report, read by its detail screen. */
    var graphData: welratec.trakzee.models.TireGraphModel? = null
}
