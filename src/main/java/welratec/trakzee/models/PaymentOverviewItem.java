/*
 * A mutable bean that the payment screens fill through setters and then send as JSON. Every field
 * is a String, int or double, so both Java serialisation and Gson's reflective mapping handle it
 * without extra adapters. With no @SerializedName, Gson uses the field names themselves as JSON
 * keys, so renaming a field changes the request body.
 */
package welratec.trakzee.models;

import java.io.Serializable;

/**
 * One payment as the payment screens fill it in: for whom (admin, reseller, company), the objects
 * and duration, the payer, the payment method with its bank or cheque details, the bill, and the
 * page where it is paid. Sent as the body of the online payment request.
 */
public class PaymentOverviewItem implements Serializable {

    /**
     * Each party is a numeric id paired with its display name. Ids default to 0 and names to empty
     * strings until set.
     */
    private int adminId;
    private String adminName = "";
    private int resellerId;
    private String resellerName = "";
    private int companyId;
    private String companyName = "";
    /**
     * Both ids are text here, while PaymentVehicleSelect keeps durationId as an int, so copying
     * between them needs a conversion such as String.valueOf.
     */
    private String durationId = "";
    private String vehicleId = "";
    /**
     * Strings start as "" so Gson writes them as empty values. By default Gson drops a field set
     * to null, so setting null removes its key from the body instead.
     */
    private String name = "";
    private String email = "";
    private String mobileNo = "";
    /**
     * Gateway, bank and cheque details are all plain text, including chequeDate, so any date
     * formatting must be done before calling setChequeDate.
     */
    private String paymentId = "";
    private String paymentGatewayName = "";
    private String referenceNo = "";
    private String additionalInfo = "";
    private String bankName = "";
    private String chequeNo = "";
    private String chequeDate = "";
    /**
     * These three use the same names as in PaymentInfo and PaymentBillingAmount, so values can be
     * copied field for field.
     */
    private int billingHistoryId;
    private double amount;
    private double totalTax;
    private double billAmount;
    /**
     * Pricing and tax details are stored as strings and are not parsed here.
     */
    private String projectWisePricing = "";
    private String taxesAndCharges = "";
    /**
     * Starts empty and is set on its own, apart from the bill fields.
     */
    private String paymentUrl = "";

    public int getAdminId() { return adminId; }
    public void setAdminId(int adminId) { this.adminId = adminId; }
    public String getAdminName() { return adminName; }
    public void setAdminName(String adminName) { this.adminName = adminName; }
    public int getResellerId() { return resellerId; }
    public void setResellerId(int resellerId) { this.resellerId = resellerId; }
    public String getResellerName() { return resellerName; }
    public void setResellerName(String resellerName) { this.resellerName = resellerName; }
    public int getCompanyId() { return companyId; }
    public void setCompanyId(int companyId) { this.companyId = companyId; }
    public String getCompanyName() { return companyName; }
    public void setCompanyName(String companyName) { this.companyName = companyName; }
    public String getDurationId() { return durationId; }
    public void setDurationId(String durationId) { this.durationId = durationId; }
    public String getVehicleId() { return vehicleId; }
    public void setVehicleId(String vehicleId) { this.vehicleId = vehicleId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getMobileNo() { return mobileNo; }
    public void setMobileNo(String mobileNo) { this.mobileNo = mobileNo; }
    public String getPaymentId() { return paymentId; }
    public void setPaymentId(String paymentId) { this.paymentId = paymentId; }
    public String getPaymentGatewayName() { return paymentGatewayName; }
    public void setPaymentGatewayName(String paymentGatewayName) { this.paymentGatewayName = paymentGatewayName; }
    public String getReferenceNo() { return referenceNo; }
    public void setReferenceNo(String referenceNo) { this.referenceNo = referenceNo; }
    public String getAdditionalInfo() { return additionalInfo; }
    public void setAdditionalInfo(String additionalInfo) { this.additionalInfo = additionalInfo; }
    public String getBankName() { return bankName; }
    public void setBankName(String bankName) { this.bankName = bankName; }
    public String getChequeNo() { return chequeNo; }
    public void setChequeNo(String chequeNo) { this.chequeNo = chequeNo; }
    public String getChequeDate() { return chequeDate; }
    public void setChequeDate(String chequeDate) { this.chequeDate = chequeDate; }
    public int getBillingHistoryId() { return billingHistoryId; }
    public void setBillingHistoryId(int billingHistoryId) { this.billingHistoryId = billingHistoryId; }
    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
    public double getTotalTax() { return totalTax; }
    public void setTotalTax(double totalTax) { this.totalTax = totalTax; }
    public double getBillAmount() { return billAmount; }
    public void setBillAmount(double billAmount) { this.billAmount = billAmount; }
    public String getProjectWisePricing() { return projectWisePricing; }
    public void setProjectWisePricing(String projectWisePricing) { this.projectWisePricing = projectWisePricing; }
    public String getTaxesAndCharges() { return taxesAndCharges; }
    public void setTaxesAndCharges(String taxesAndCharges) { this.taxesAndCharges = taxesAndCharges; }
    public String getPaymentUrl() { return paymentUrl; }
    public void setPaymentUrl(String paymentUrl) { this.paymentUrl = paymentUrl; }
}
