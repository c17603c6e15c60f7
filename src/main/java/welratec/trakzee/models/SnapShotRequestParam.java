/*
 * Every field is a String with a getter and setter, null until set, so a caller fills each value
 * before Gson turns the object into the published JSON. With Gson's default settings, a field
 * never set is omitted from that JSON rather than sent as null.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

/** A dashcam snapshot request, published as JSON to the camera service's topic. */
public class SnapShotRequestParam {

    /**
     * requestTime is a plain String, so its format is whatever the caller sets; nothing here
     * checks it.
     */
    @SerializedName("requestTime")
    private String requestTime;

    @SerializedName("imeiNo")
    private String imeiNo;

    @SerializedName("channelNo")
    private String channelNo;

    @SerializedName("cameraType")
    private String cameraType;

    @SerializedName("deviceType")
    private String deviceType;

    @SerializedName("modelId")
    private String modelId;

    @SerializedName("videoType")
    private String videoType;

    /**
     * topicName is a serialized field like the rest, so its value travels inside the JSON body
     * itself.
     */
    @SerializedName("topicName")
    private String topicName;

    public String getRequestTime() { return requestTime; }
    public void setRequestTime(String requestTime) { this.requestTime = requestTime; }
    public String getImeiNo() { return imeiNo; }
    public void setImeiNo(String imeiNo) { this.imeiNo = imeiNo; }
    public String getChannelNo() { return channelNo; }
    public void setChannelNo(String channelNo) { this.channelNo = channelNo; }
    public String getCameraType() { return cameraType; }
    public void setCameraType(String cameraType) { this.cameraType = cameraType; }
    public String getDeviceType() { return deviceType; }
    public void setDeviceType(String deviceType) { this.deviceType = deviceType; }
    public String getModelId() { return modelId; }
    public void setModelId(String modelId) { this.modelId = modelId; }
    public String getVideoType() { return videoType; }
    public void setVideoType(String videoType) { this.videoType = videoType; }
    public String getTopicName() { return topicName; }
    public void setTopicName(String topicName) { this.topicName = topicName; }
}
