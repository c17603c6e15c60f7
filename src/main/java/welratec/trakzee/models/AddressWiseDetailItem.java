package welratec.trakzee.models;

public class AddressWiseDetailItem {
}
