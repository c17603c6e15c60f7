package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TireGraphModel {

    @SerializedName("tireData")
    private ArrayList<TireData> tireData;

    public ArrayList<TireData> getTireData() { return tireData; }
}
