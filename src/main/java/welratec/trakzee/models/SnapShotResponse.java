package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

/** The data of a dashcam's answer to a snapshot request: the link of the taken image. */
public class SnapShotResponse {

    @SerializedName("link")
    private String link;

    public String getLink() { return link; }
}
