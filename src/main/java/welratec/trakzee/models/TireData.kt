package welratec.trakzee.models

class TireData
