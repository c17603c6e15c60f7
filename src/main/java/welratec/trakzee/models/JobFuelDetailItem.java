package welratec.trakzee.models;

public class JobFuelDetailItem {
}
