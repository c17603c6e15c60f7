/*
 * A payment method choice with an id and a name. The id is a boxed Integer, so a missing id is
 * null, and unboxing it into an int would throw.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class PaymentTypeItem {

	@SerializedName("id")
	private Integer id;
	@SerializedName("name")
	private String name;

	public Integer getId() { return id; }
	public String getName() { return name; }
}
