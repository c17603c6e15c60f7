package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class LoadChartReportItem {

	@SerializedName("loadData")
	private ArrayList<LoadData> loadData = new ArrayList<>();

	public ArrayList<LoadData> getLoadData() { return loadData; }

	public static class LoadData {
	}
}
