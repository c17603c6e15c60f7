package welratec.trakzee.models

class VelraTroDetailItem
