package welratec.trakzee.models;

public class RFIDDataItem {
}
