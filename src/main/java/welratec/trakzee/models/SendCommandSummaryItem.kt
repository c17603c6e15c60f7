package welratec.trakzee.models

class SendCommandSummaryItem
