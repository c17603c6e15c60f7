/*
 * Holds a single server string, read under the key "server".
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class ChannelStatusXML {

	@SerializedName("server")
	private String server;

	public String getServer() { return server; }
}
