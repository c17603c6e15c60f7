package welratec.trakzee.models

import java.io.Serializable

class TemperatureDailySummaryItem : Serializable
