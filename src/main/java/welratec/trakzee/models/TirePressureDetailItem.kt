package welratec.trakzee.models

class TirePressureDetailItem
