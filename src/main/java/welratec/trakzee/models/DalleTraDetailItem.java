package welratec.trakzee.models;

public class DalleTraDetailItem {
}
