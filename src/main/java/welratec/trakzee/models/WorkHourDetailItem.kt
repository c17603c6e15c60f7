package welratec.trakzee.models

import java.io.Serializable

class WorkHourDetailItem : Serializable
