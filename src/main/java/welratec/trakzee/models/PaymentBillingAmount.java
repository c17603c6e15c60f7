/*
 * Holds three doubles that Gson fills by reflection from the keys amount, totalTax and billAmount,
 * exposed only through getters.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

/** The amounts of the server's billing answer (getBillingAmount). */
public class PaymentBillingAmount {

	@SerializedName("amount")
	private double amount;
	@SerializedName("totalTax")
	private double totalTax;
	@SerializedName("billAmount")
	private double billAmount;

	public double getAmount() { return amount; }
	public double getTotalTax() { return totalTax; }
	public double getBillAmount() { return billAmount; }
}
