/*
 * Groups an option list with video and config data, read from JSON or built through the
 * constructor.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SingleVehicleOptionItem implements Serializable {

    @SerializedName("options")
    private ArrayList<Options> options;

    @SerializedName("videoData")
    private VideoData videoData;

    @SerializedName("configData")
    private ConfigData configData;

    public ArrayList<Options> getOptions() { return options; }
    public VideoData getVideoData() { return videoData; }
    public ConfigData getConfigData() { return configData; }

    /**
     * Keeps the given references without copying; with no no-argument constructor, Gson creates
     * parsed instances without running it.
     */
    public SingleVehicleOptionItem(ArrayList<Options> options, VideoData videoData, ConfigData configData) {
        this.options = options;
        this.videoData = videoData;
        this.configData = configData;
    }
}
