/*
 * Models a recipient tree. The admin at the root holds resellers and its own sub-users. Each
 * reseller holds sub-users and companies, and each company holds sub-users and drivers. Every leaf
 * is the same User type, with an int id and a name.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AddAnnouncementItemNew {

	@SerializedName("adminId")
	private int adminId;
	@SerializedName("adminName")
	private String adminName;
	/**
	 * None of the lists has an initializer, so an absent key leaves that level null rather than an
	 * empty list.
	 */
	@SerializedName("reseller")
	private ArrayList<Reseller> reseller;
	@SerializedName("subUser")
	private ArrayList<User> subUser;

	public int getAdminId() { return adminId; }
	public String getAdminName() { return adminName; }
	public ArrayList<Reseller> getReseller() { return reseller; }
	public ArrayList<User> getSubUser() { return subUser; }

	public static class Reseller {

		@SerializedName("id")
		private int id;
		@SerializedName("name")
		private String name;
		@SerializedName("subUser")
		private ArrayList<User> subUser;
		@SerializedName("company")
		private ArrayList<Company> company;

		public int getId() { return id; }
		public String getName() { return name; }
		public ArrayList<User> getSubUser() { return subUser; }
		public ArrayList<Company> getCompany() { return company; }
	}

	public static class Company {

		@SerializedName("id")
		private int id;
		@SerializedName("name")
		private String name;
		@SerializedName("subUser")
		private ArrayList<User> subUser;
		@SerializedName("driver")
		private ArrayList<User> driver;

		public int getId() { return id; }
		public String getName() { return name; }
		public ArrayList<User> getSubUser() { return subUser; }
		public ArrayList<User> getDriver() { return driver; }
	}

	/**
	 * The same leaf type serves for sub-users and drivers, so only the list a User sits in tells
	 * them apart.
	 */
	public static class User {

		@SerializedName("id")
		private int id;
		@SerializedName("name")
		private String name;

		public int getId() { return id; }
		public String getName() { return name; }
	}
}
