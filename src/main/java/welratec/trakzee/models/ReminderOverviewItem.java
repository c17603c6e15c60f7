/*
 * A reminder as the reminder screens read and edit it: its owner (admin, reseller or company), its
 * type, its schedule, its notification channels and contacts, and the vehicles it covers. Gson
 * reads it through ReportItem.RowValues, and the setters let a screen change it afterwards. The
 * allocated and deleted vehicle lists have no setters and are changed in place through their
 * getters. Its companion builds column titles from the headers.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

/**
 * Because this class is Serializable, every field must be serialisable too, including the
 * AllocatedVehicle lists, which is why the nested class implements it.
 */
@JsonAdapter(ReportItem.RowValues.class)
public class ReminderOverviewItem extends ReportItem implements Serializable {
	public static final Companion Companion = new Companion();

	/**
	 * reminderId and locationId have only getters, so they keep whatever the data gave them.
	 */
	@SerializedName("reminderId")
	private int reminderId;
	@SerializedName("locationId")
	private int locationId;
	/**
	 * Each owner is an int id plus a name, set through separate setters. Nothing here keeps an id
	 * and its name in step.
	 */
	@SerializedName("adminId")
	private int adminId;
	@SerializedName("resellerId")
	private int resellerId;
	@SerializedName("companyId")
	private int companyId;
	@SerializedName("reminderTypeId")
	private int reminderTypeId;
	@SerializedName("adminName")
	private String adminName;
	@SerializedName("resellerName")
	private String resellerName;
	@SerializedName("companyName")
	private String companyName;
	@SerializedName("reminderType")
	private String reminderType;
	/**
	 * basedOn starts empty. The three schedule pairs below (months and days, distance, engine
	 * hours) are separate fields, and this class does not pick which one applies.
	 */
	@SerializedName("basedOn")
	private String basedOn = "";
	/**
	 * Primitive ints, so an unset interval or notice reads as 0.
	 */
	@SerializedName("repeatEveryMonth")
	private int repeatEveryMonth;
	@SerializedName("notifyBeforeDays")
	private int notifyBeforeDays;
	@SerializedName("repeatEveryDistance")
	private int repeatEveryDistance;
	@SerializedName("notifyBeforeDistance")
	private int notifyBeforeDistance;
	@SerializedName("repeatEveryHour")
	private int repeatEveryHour;
	@SerializedName("notifyBeforeEngineHour")
	private int notifyBeforeEngineHour;
	@SerializedName("totalVehicle")
	private int totalVehicle;
	/**
	 * The distance unit has a getter but no setter, so it comes only from the data and stays ""
	 * when absent.
	 */
	@SerializedName("repeatEveryDistanceUnit")
	private String repeatEveryDistanceUnit = "";
	/**
	 * The channel flags are independent, so any mix of SMS, email and push can be on, alongside
	 * the mobileNo and email fields.
	 */
	@SerializedName("isSmsNotification")
	private boolean isSmsNotification;
	@SerializedName("isEmailNotification")
	private boolean isEmailNotification;
	@SerializedName("isPushNotification")
	private boolean isPushNotification;
	@SerializedName("mobileNo")
	private String mobileNo;
	@SerializedName("email")
	private String email;
	/**
	 * userId is text here, unlike the int userId of RegistrationItem.
	 */
	@SerializedName("userId")
	private String userId;
	/**
	 * Can only be read, since no setter changes it.
	 */
	@SerializedName("isNotify")
	private boolean isNotify;
	/**
	 * Both lists start empty. The getters return the lists themselves, so adding to or removing
	 * from a returned list changes this object.
	 */
	@SerializedName("allocatedVehicles")
	private ArrayList<AllocatedVehicle> allocatedVehicles = new ArrayList<>();
	@SerializedName("deleteVehicles")
	private ArrayList<AllocatedVehicle> deleteVehicles = new ArrayList<>();

	public int getReminderId() { return reminderId; }
	public int getLocationId() { return locationId; }
	public int getAdminId() { return adminId; }
	public void setAdminId(int adminId) { this.adminId = adminId; }
	public int getResellerId() { return resellerId; }
	public void setResellerId(int resellerId) { this.resellerId = resellerId; }
	public int getCompanyId() { return companyId; }
	public void setCompanyId(int companyId) { this.companyId = companyId; }
	public int getReminderTypeId() { return reminderTypeId; }
	public void setReminderTypeId(int reminderTypeId) { this.reminderTypeId = reminderTypeId; }
	public String getAdminName() { return adminName; }
	public void setAdminName(String adminName) { this.adminName = adminName; }
	public String getResellerName() { return resellerName; }
	public void setResellerName(String resellerName) { this.resellerName = resellerName; }
	public String getCompanyName() { return companyName; }
	public void setCompanyName(String companyName) { this.companyName = companyName; }
	public String getReminderType() { return reminderType; }
	public void setReminderType(String reminderType) { this.reminderType = reminderType; }
	public String getBasedOn() { return basedOn; }
	public void setBasedOn(String basedOn) { this.basedOn = basedOn; }
	public int getRepeatEveryMonth() { return repeatEveryMonth; }
	public void setRepeatEveryMonth(int repeatEveryMonth) { this.repeatEveryMonth = repeatEveryMonth; }
	public int getNotifyBeforeDays() { return notifyBeforeDays; }
	public void setNotifyBeforeDays(int notifyBeforeDays) { this.notifyBeforeDays = notifyBeforeDays; }
	public int getRepeatEveryDistance() { return repeatEveryDistance; }
	public void setRepeatEveryDistance(int repeatEveryDistance) { this.repeatEveryDistance = repeatEveryDistance; }
	public int getNotifyBeforeDistance() { return notifyBeforeDistance; }
	public void setNotifyBeforeDistance(int notifyBeforeDistance) { this.notifyBeforeDistance = notifyBeforeDistance; }
	public int getRepeatEveryHour() { return repeatEveryHour; }
	public void setRepeatEveryHour(int repeatEveryHour) { this.repeatEveryHour = repeatEveryHour; }
	public int getNotifyBeforeEngineHour() { return notifyBeforeEngineHour; }
	public void setNotifyBeforeEngineHour(int notifyBeforeEngineHour) { this.notifyBeforeEngineHour = notifyBeforeEngineHour; }
	public int getTotalVehicle() { return totalVehicle; }
	public void setTotalVehicle(int totalVehicle) { this.totalVehicle = totalVehicle; }
	public String getRepeatEveryDistanceUnit() { return repeatEveryDistanceUnit; }
	public boolean isSmsNotification() { return isSmsNotification; }
	public void setSmsNotification(boolean isSmsNotification) { this.isSmsNotification = isSmsNotification; }
	public boolean isEmailNotification() { return isEmailNotification; }
	public void setEmailNotification(boolean isEmailNotification) { this.isEmailNotification = isEmailNotification; }
	public boolean isPushNotification() { return isPushNotification; }
	public void setPushNotification(boolean isPushNotification) { this.isPushNotification = isPushNotification; }
	public String getMobileNo() { return mobileNo; }
	public void setMobileNo(String mobileNo) { this.mobileNo = mobileNo; }
	public String getEmail() { return email; }
	public void setEmail(String email) { this.email = email; }
	public String getUserId() { return userId; }
	public void setUserId(String userId) { this.userId = userId; }
	public boolean isNotify() { return isNotify; }
	public ArrayList<AllocatedVehicle> getAllocatedVehicles() { return allocatedVehicles; }
	public ArrayList<AllocatedVehicle> getDeleteVehicles() { return deleteVehicles; }

	/**
	 * A vehicle on a reminder: id, number, type, time of last reminder, distance since then, and
	 * two flags, isAdded and isUpdate. Every field here can be set.
	 */
	public static class AllocatedVehicle implements Serializable {

		@SerializedName("vehicleId")
		private int vehicleId;
		@SerializedName("vehicleNo")
		private String vehicleNo;
		@SerializedName("vehicleType")
		private String vehicleType;
		/**
		 * Held as a long, since an int would overflow for values past 2,147,483,647.
		 */
		@SerializedName("lastReminderDate")
		private long lastReminderDate;
		@SerializedName("distanceCoverAfterLastReminder")
		private int distanceCoverAfterLastReminder;
		@SerializedName("isAdded")
		private boolean isAdded;
		@SerializedName("isUpdate")
		private boolean isUpdate;

		public int getVehicleId() { return vehicleId; }
		public void setVehicleId(int vehicleId) { this.vehicleId = vehicleId; }
		public String getVehicleNo() { return vehicleNo; }
		public void setVehicleNo(String vehicleNo) { this.vehicleNo = vehicleNo; }
		public String getVehicleType() { return vehicleType; }
		public void setVehicleType(String vehicleType) { this.vehicleType = vehicleType; }
		public long getLastReminderDate() { return lastReminderDate; }
		public void setLastReminderDate(long lastReminderDate) { this.lastReminderDate = lastReminderDate; }
		public int getDistanceCoverAfterLastReminder() { return distanceCoverAfterLastReminder; }
		public void setDistanceCoverAfterLastReminder(int distanceCoverAfterLastReminder) { this.distanceCoverAfterLastReminder = distanceCoverAfterLastReminder; }
		public boolean isAdded() { return isAdded; }
		public void setAdded(boolean isAdded) { this.isAdded = isAdded; }
		public boolean isUpdate() { return isUpdate; }
		public void setUpdate(boolean isUpdate) { this.isUpdate = isUpdate; }
	}

	/**
	 * Unlike the other report rows' companions, getTitleItems here takes only the headers, with no
	 * Context.
	 */
	public static final class Companion {
		public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
			return TitleItem.of(headers);
		}
	}
}
