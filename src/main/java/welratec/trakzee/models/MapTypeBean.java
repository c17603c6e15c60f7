package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** The map types the user may choose, as kept in the map provider's settings. */
public class MapTypeBean {
	@SerializedName("types")
	private ArrayList<TypesEntity> types = new ArrayList<>();

	public ArrayList<TypesEntity> getTypes() { return types; }

	public static class TypesEntity {
		@SerializedName("typeId")
		private int typeId;
		@SerializedName("typeName")
		private String typeName;

		public int getTypeId() { return typeId; }
		public String getTypeName() { return typeName; }
	}
}
