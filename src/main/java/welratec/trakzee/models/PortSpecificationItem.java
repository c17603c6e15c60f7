/*
 * One port specification of a model as Gson reads it: its id, property name and property category,
 * all strings with getters only.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class PortSpecificationItem {

	@SerializedName("modelPortSpecificationId")
	private String modelPortSpecificationId;
	@SerializedName("propertyName")
	private String propertyName;
	@SerializedName("propertyCategory")
	private String propertyCategory;

	public String getModelPortSpecificationId() { return modelPortSpecificationId; }
	public String getPropertyName() { return propertyName; }
	public String getPropertyCategory() { return propertyCategory; }
}
