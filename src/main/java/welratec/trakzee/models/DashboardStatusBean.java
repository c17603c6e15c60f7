package welratec.trakzee.models;

public class DashboardStatusBean {
}
