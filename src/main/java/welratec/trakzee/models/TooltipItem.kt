package welratec.trakzee.models

import java.io.Serializable

/** A tooltip item of the single-vehicle screen; the view model holds it privately. */
class TooltipItem : Serializable
