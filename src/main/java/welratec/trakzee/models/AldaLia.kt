package welratec.trakzee.models

import java.io.Serializable

/**
 * A fuel sensor calibration (AldaLiaFragment), kept in AnalogCalibrationData.aldaLia and sent with
 * the object. calibrationType is "Automatic" or "Manual", fuelCalculationAlgorithm "Algorithm" or
 * "Direct"; a rangeId of -1 stands for a range as per the tank capacity.
 */
class AldaLia(
    var sensorOutputUnitId: Int = 0,
    var sensorOutputName: String = "",
    var conversionFactor: Double = 0.0,
    var tankCapacity: Int = 0,
    var considerBlindArea: Boolean = false,
    var blindAreaTop: Double = 0.0,
    var blindAreaBottom: Double = 0.0,
    var formula: String = "",
    var fuelCalculationFormula: String = "",
    var fillDifference: Int = 0,
    var drainDifference: Int = 0,
    var detectDrainInMotion: Boolean = false,
    var considerStopData: Boolean = false,
    var considerPowerPort: Boolean = false,
    var considerOutOfRangeValue: Boolean = false,
    var calibrationType: String = "",
    var emptyTankReading: Double = 0.0,
    var halfTankReading: Double = 0.0,
    var fullTankReading: Double = 0.0,
    var range: Int = 0,
    var rangeId: Int = 0,
    /** The manual calibration's records, written by its screen (not in the first commit). */
    var fuelManualCalibrationData: ArrayList<Any> = ArrayList(),
    var fuelCalculationAlgorithm: String = "",
    var dataBunch: Int = 0,
    var consecutiveFillTime: Int = 0,
    var consecutiveDrainTime: Int = 0,
    var ignoreInitialMovementData: Int = 0,
    var minimumStoppageDurationToDetectDrain: Int = 0,
    var isProperCalibrate: Boolean = false
) : Serializable
