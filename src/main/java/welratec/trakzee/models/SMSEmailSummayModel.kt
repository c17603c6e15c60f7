package welratec.trakzee.models

import java.io.Serializable

class SMSEmailSummayModel : Serializable
