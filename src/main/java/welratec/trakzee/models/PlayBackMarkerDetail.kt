/*
 * Wraps one playback event: a timestamp, position index, optional flag name and a payload of any
 * type. The typed getters cast that payload to one concrete class, so callers must use the getter
 * that matches what was stored, or the cast throws ClassCastException.
 */
package welratec.trakzee.models

class PlayBackMarkerDetail<T>(var date: Long, type: String, var index: Int, var data: T, var flagName: String?) {

    private var type: String? = null
    var isShowAlert: Boolean = false


    val trip: TripWisePlaybackItem.Trip
        get() {
            return data as TripWisePlaybackItem.Trip
        }

    val dataPointItem: TripWisePlaybackItem.Trip.Path
        get() {
            return data as TripWisePlaybackItem.Trip.Path
        }

    val idleItem: TripWisePlaybackItem.Trip.Idle
        get() {
            return data as TripWisePlaybackItem.Trip.Idle
        }

    val binItem: JobDetailItem.Checkpoint
        get() {
            return data as JobDetailItem.Checkpoint
        }

    val inactiveItem: TripWisePlaybackItem.Inactive
        get() {
            return data as TripWisePlaybackItem.Inactive
        }
    val stopItem: TripWisePlaybackItem.Stoppage
        get() {
            return data as TripWisePlaybackItem.Stoppage

        }

    /**
     * Casts to the same Path type as dataPointItem, so the two getters give the same result.
     */
    val flagItem: TripWisePlaybackItem.Trip.Path
        get() {
            return data as TripWisePlaybackItem.Trip.Path
        }

    val tollItem: TripWisePlaybackItem.TollInfo
        get() {
            return data as TripWisePlaybackItem.TollInfo
        }

    val loadEvent: TripWisePlaybackItem.Trip.LoadEvent
        get() {
            return data as TripWisePlaybackItem.Trip.LoadEvent
        }

    val alertDetail: TripWisePlaybackItem.Trip.Alert
        get() {
            return data as TripWisePlaybackItem.Trip.Alert
        }

    init {
        this.type = type
    }

    /**
     * Returns the stored kind, or "typeStop" once setType(null) has cleared it; the constructor
     * takes a non-null string, so it starts set.
     */
    fun getType(): String {
        return if (type != null) {
            type!!
        } else {
            "typeStop"
        }
    }

    fun setType(type: String?) {
        this.type = type
    }

}
