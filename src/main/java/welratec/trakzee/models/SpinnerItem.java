/*
 * Holds a selectable option with an id, text, checked flag, image id, code and considerComment
 * flag. Gson fills it by the @SerializedName keys, and the constructors set the common subsets of
 * these fields.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class SpinnerItem {

    /**
     * The String fields start empty rather than null, so a key missing from the JSON or a
     * constructor that skips a field leaves that field empty.
     */
    @SerializedName("spinnerId")
    private String spinnerId = "";

    @SerializedName("spinnerText")
    private String spinnerText = "";

    @SerializedName("isChecked")
    private boolean isChecked;

    @SerializedName("imageId")
    private int imageId;

    @SerializedName("code")
    private String code = "";

    @SerializedName("considerComment")
    private boolean considerComment;

    public SpinnerItem() {}

    public SpinnerItem(String spinnerId, String spinnerText) {
        this.spinnerId = spinnerId;
        this.spinnerText = spinnerText;
    }

    /**
     * Calls the two-argument constructor first, so ("3", "Open", true) gives id "3", text "Open",
     * checked true, an empty code and imageId 0.
     */
    public SpinnerItem(String spinnerId, String spinnerText, boolean isChecked) {
        this(spinnerId, spinnerText);
        this.isChecked = isChecked;
    }

    public SpinnerItem(String spinnerId, String spinnerText, String code) {
        this(spinnerId, spinnerText);
        this.code = code;
    }

    public String getSpinnerId() { return spinnerId; }
    public void setSpinnerId(String spinnerId) { this.spinnerId = spinnerId; }
    public String getSpinnerText() { return spinnerText; }
    public void setSpinnerText(String spinnerText) { this.spinnerText = spinnerText; }
    public boolean isChecked() { return isChecked; }
    public void setChecked(boolean isChecked) { this.isChecked = isChecked; }
    public int getImageId() { return imageId; }
    public void setImageId(int imageId) { this.imageId = imageId; }
    /**
     * code has no setter, so only the three-argument String constructor or the JSON sets it;
     * considerComment is set only by the JSON.
     */
    public String getCode() { return code; }
    public boolean getConsiderComment() { return considerComment; }
}
