package welratec.trakzee.models;

public class ScheduleCommandItem {
}
