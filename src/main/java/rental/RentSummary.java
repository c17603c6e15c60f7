package rental;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RentSummary {

	@SerializedName("rows")
	private ArrayList<RentSummary> rows;
	@SerializedName("column0")
	private String column0;
	@SerializedName("column1")
	private String column1;
	@SerializedName("column2")
	private String column2;
	@SerializedName("column3")
	private String column3;
	@SerializedName("column4")
	private double column4;

	public ArrayList<RentSummary> getRows() { return rows; }
	public String getColumn0() { return column0; }
	public String getColumn1() { return column1; }
	public String getColumn2() { return column2; }
	public String getColumn3() { return column3; }
	public double getColumn4() { return column4; }
}
