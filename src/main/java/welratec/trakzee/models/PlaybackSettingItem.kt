package welratec.trakzee.models

/**
 * The playback settings, kept as JSON in AppPrefs (playBackSettings): the minimum stoppage and
 * idle minutes shown, the speed filter (speedType 1 at least, 0 at most) and the layers shown.
 */
data class PlaybackSettingItem(
    var showStoppage: Boolean = true,
    var stoppage: Int = 5,
    var showIdle: Boolean = true,
    var idle: Int = 5,
    var applySpeed: Boolean = false,
    var speed: Int = 60,
    var speedType: Int = 1,
    var showAlert: Boolean = true,
    var showInactive: Boolean = false,
    var showRoute: Boolean = true,
    var showdatapoints: Boolean = false,
    var showToll: Boolean = false,
    var showLoad: Boolean = false,
    var showPlanRoute: Boolean = false
)
