/*
 * Holds one address type read from JSON, an int id and a name; because it is Serializable, Java
 * serialisation can write it.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddressWiseItem implements Serializable {

	@SerializedName("addressTypeId")
	private int addressTypeId;
	@SerializedName("addressType")
	private String addressType;

	public int getAddressTypeId() { return addressTypeId; }
	public String getAddressType() { return addressType; }
}
