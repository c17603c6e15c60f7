/*
 * An id and name read from JSON, plus a selection flag changed with setSelected.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class VehicleModel {

	@SerializedName("id")
	private int id;
	@SerializedName("name")
	private String name;
	private boolean selected;

	public int getId() { return id; }
	public String getName() { return name; }
	public boolean isSelected() { return selected; }
	public void setSelected(boolean selected) { this.selected = selected; }
}
