/*
 * A camera channel's video entry: stream URL, channel number and title, storage and streaming
 * servers, camera type and a list of camera features. It and CameraFeature implement Serializable,
 * and ArrayList is Serializable too, so the whole object, feature list included, can be written
 * into an Intent or Bundle. Five of the seven fields have setters and can be changed after Gson
 * fills them; streamingServer and cameraFeature can only be read.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoData implements Serializable {

    @SerializedName("videoUrl")
    private String videoUrl;

    @SerializedName("channelNumber")
    private String channelNumber;

    @SerializedName("channelTitle")
    private String channelTitle;

    @SerializedName("storageServer")
    private String storageServer;

    @SerializedName("cameraTypeName")
    private String cameraTypeName;

    @SerializedName("streamingServer")
    private String streamingServer;

    /**
     * Has no starting value, so a response without cameraFeature leaves null here.
     */
    @SerializedName("cameraFeature")
    private ArrayList<CameraFeature> cameraFeature;

    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    public String getChannelNumber() { return channelNumber; }
    public void setChannelNumber(String channelNumber) { this.channelNumber = channelNumber; }
    public String getChannelTitle() { return channelTitle; }
    public void setChannelTitle(String channelTitle) { this.channelTitle = channelTitle; }
    public String getStorageServer() { return storageServer; }
    public void setStorageServer(String storageServer) { this.storageServer = storageServer; }
    public String getCameraTypeName() { return cameraTypeName; }
    public void setCameraTypeName(String cameraTypeName) { this.cameraTypeName = cameraTypeName; }
    public String getStreamingServer() { return streamingServer; }
    public ArrayList<CameraFeature> getCameraFeature() { return cameraFeature; }

    public static class CameraFeature implements Serializable {

        /**
         * Falls back to 0 when the key is missing.
         */
        @SerializedName("featureId")
        private int featureId;

        @SerializedName("featureName")
        private String featureName;

        public int getFeatureId() { return featureId; }
        public String getFeatureName() { return featureName; }
    }
}
