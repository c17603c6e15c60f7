package welratec.trakzee.models

class TireStatusNewItem
