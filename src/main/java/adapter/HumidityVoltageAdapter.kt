package adapter

import android.content.Context
import welratec.trakzee.models.HumidityVoltage

/** A humidity sensor's voltage ranges, one row each; a tap edits a range, a long press deletes it. */
class HumidityVoltageAdapter(context: Context) :
    VoltageRangeAdapter<HumidityVoltage>(context, { "${it.voltageFrom} - ${it.voltageTo} V: ${it.humidity} %" })
