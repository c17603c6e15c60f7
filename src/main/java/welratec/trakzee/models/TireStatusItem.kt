package welratec.trakzee.models

class TireStatusItem
