package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class LoginBean {

	@SerializedName("username")
	private String username;

	public String getUsername() { return username; }
}
