package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A dashboard widget of the user's rights, as the server sends it at login and takes it back when
 * the user edits the dashboard: whether the user may have it (isRights) and has ticked it
 * (isCheck), its place (index), its category, and for a sub-category its own widgets.
 */
public class WidgetArrangementItem implements Serializable {
    @SerializedName("widgetId")
    private int widgetId;

    @SerializedName("widgetName")
    private String widgetName;

    @SerializedName("categoryId")
    private Integer categoryId;

    @SerializedName("categoryName")
    private String categoryName;

    @SerializedName("index")
    private Integer index;

    @SerializedName("isCheck")
    private boolean isCheck;

    @SerializedName("isRights")
    private boolean isRights;

    @SerializedName("isSubCategory")
    private boolean isSubCategory;

    @SerializedName("subWidget")
    private ArrayList<WidgetArrangementItem> subWidget = new ArrayList<>();

    public int getWidgetId() {
        return widgetId;
    }

    public String getWidgetName() {
        return widgetName;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isRights() {
        return isRights;
    }

    public boolean isSubCategory() {
        return isSubCategory;
    }

    public ArrayList<WidgetArrangementItem> getSubWidget() {
        return subWidget != null ? subWidget : new ArrayList<>();
    }
}
