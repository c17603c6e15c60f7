/*
 * The payer's contact details, the bill, and the choices a payment screen offers (online methods,
 * offline methods and durations). Gson reads all of it with its reflective adapter.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class PaymentInfo {

	@SerializedName("name")
	private String name;
	@SerializedName("email")
	private String email;
	@SerializedName("mobileNo")
	private String mobileNo;
	/**
	 * These are primitives, so missing keys leave 0 and 0.0.
	 */
	@SerializedName("billingHistoryId")
	private int billingHistoryId;
	@SerializedName("amount")
	private double amount;
	@SerializedName("totalTax")
	private double totalTax;
	@SerializedName("billAmount")
	private double billAmount;
	/**
	 * The lists start empty, so a response that omits a key leaves an empty list. An explicit JSON
	 * null would still replace it with null.
	 */
	@SerializedName("paymentType")
	private ArrayList<PaymentTypeItem> paymentType = new ArrayList<>();
	@SerializedName("paymentMethodOffline")
	private ArrayList<PaymentTypeItem> paymentMethodOffline = new ArrayList<>();
	@SerializedName("duration")
	private ArrayList<SpinnerItem> duration = new ArrayList<>();

	public String getName() { return name; }
	public String getEmail() { return email; }
	public String getMobileNo() { return mobileNo; }
	public int getBillingHistoryId() { return billingHistoryId; }
	public double getAmount() { return amount; }
	public double getTotalTax() { return totalTax; }
	public double getBillAmount() { return billAmount; }
	public ArrayList<PaymentTypeItem> getPaymentType() { return paymentType; }
	public ArrayList<PaymentTypeItem> getPaymentMethodOffline() { return paymentMethodOffline; }
	public ArrayList<SpinnerItem> getDuration() { return duration; }
}
