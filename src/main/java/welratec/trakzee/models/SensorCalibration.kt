package welratec.trakzee.models

import java.io.Serializable

/*
 * The calibrations of an object's analog port, as the sensor screens edit them and the object's
 * save sends them (inside the port specification).
 */

class AnalogCalibrationData : Serializable {
    var rpmCalibration: RPMCalibration? = null
    var temperatureCalibration: TemperatureCalibration? = null
    var humidityCalibrationItem: HumidityCalibrationItem? = null
    var aldaLia: AldaLia? = null
}

class RPMCalibration(
    var rpmCalibrationId: Int = 0,
    var rpmFactor: Double = 0.0,
    var rpmFrom: Int = 0,
    var rpmTo: Int = 0,
    var isProperCalibrate: Boolean = false
) : Serializable

class TemperatureCalibration(
    var temperatureCalibrationId: Int = 0,
    /** Ids of stored voltage entries deleted since, comma-joined. */
    var temperatureIframeDeletedIds: String = "",
    var multiplicationFactor: Double = 0.0,
    /** Whether the port reads voltage ranges (the temperature list) rather than the factor alone. */
    var isTemperatureUnit: Boolean = false,
    var temperature: ArrayList<TemperatureVoltage> = ArrayList(),
    var isProperCalibrate: Boolean = false
) : Serializable

/** A voltage range and the temperature it stands for; temperatureIframeId is 0 until stored. */
data class TemperatureVoltage(
    var temperatureIframeId: Int = 0,
    var voltageFrom: Int = 0,
    var voltageTo: Int = 0,
    var temperature: Int = 0
) : Serializable

class HumidityCalibrationItem(
    var humidityCalibrationId: Int = 0,
    /** Ids of stored voltage entries deleted since, comma-joined. */
    var deletedIframeIds: String = "",
    var multiplicationFactor: Double = 0.0,
    /** The analog port the sensor is connected to (-1 none). */
    var connectedTypeId: Int = 0,
    var isHumidityUnit: Boolean = false,
    var humidity: ArrayList<HumidityVoltage> = ArrayList(),
    var isProperCalibrate: Boolean = false
) : Serializable

/** A voltage range and the humidity it stands for; temperatureIframeId is 0 until stored. */
data class HumidityVoltage(
    var temperatureIframeId: Int = 0,
    var voltageFrom: Int = 0,
    var voltageTo: Int = 0,
    var humidity: Int = 0
) : Serializable
