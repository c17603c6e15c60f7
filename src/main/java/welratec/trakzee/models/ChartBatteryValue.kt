/*
 * Holds one battery chart point. Every parameter has a default, so Kotlin also emits a no-argument
 * constructor.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class ChartBatteryValue(
    @SerializedName("isCharging") val isCharging: Boolean = false,
    @SerializedName("millis") val millis: Long = 0,
    val isAdvertisementPoint: Boolean = false,
    @SerializedName("batteryPercent") val batteryPercent: String = ""
)
