/*
 * Image entry holding a channel name, URL and caption. It is Serializable, and because there are
 * no initializers, each field stays null when its key is absent.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Image implements Serializable {

	@SerializedName("channelName")
	private String channelName;
	@SerializedName("imageUrl")
	private String imageUrl;
	@SerializedName("imageCaption")
	private String imageCaption;

	public String getChannelName() { return channelName; }
	public String getImageUrl() { return imageUrl; }
	public String getImageCaption() { return imageCaption; }
}
