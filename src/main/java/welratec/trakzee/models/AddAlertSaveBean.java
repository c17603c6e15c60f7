package welratec.trakzee.models;

public class AddAlertSaveBean {
}
