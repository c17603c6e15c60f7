package welratec.trakzee.models;

public class AddAlertTypeBean {
}
