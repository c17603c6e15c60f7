package adapter

import android.content.Context
import welratec.trakzee.models.TemperatureVoltage

/** A temperature sensor's voltage ranges, one row each; a tap edits a range, a long press deletes it. */
class TemperatureVoltageAdapter(context: Context) :
    VoltageRangeAdapter<TemperatureVoltage>(context, { "${it.voltageFrom} - ${it.voltageTo} V: ${it.temperature}" })
