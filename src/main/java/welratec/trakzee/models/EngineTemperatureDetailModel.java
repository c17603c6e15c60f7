package welratec.trakzee.models;

public final class EngineTemperatureDetailModel {
    public static final class ReportGraphData {
    }
}
