/*
 * Holds the expense being entered, field by field, as a plain mutable object with no JSON
 * annotations. Each getter returns the stored value, and each setter replaces it without any
 * check, so values arrive exactly as a caller sets them.
 */
package welratec.trakzee.models;

/**
 * An expense as the editor fills it in and saves it: ids "0" mean nothing chosen yet; the
 * attachment is the file at fileAbsolutePath, sent under fileName.
 */
public final class AddExpenseItem {
    /**
     * A new instance starts with every number at zero and every string empty, except companyId,
     * branchId and objectId.
     */
    private int userId;
    /**
     * These three ids are strings while the other ids are ints, so callers pass them as text, for
     * example "12" rather than 12.
     */
    private String companyId = "0";
    private String branchId = "0";
    private String objectId = "0";
    /**
     * expenseId, categoryId and typeId start at zero when unset, which cannot be told apart from a
     * zero set on purpose.
     */
    private int expenseId;
    private int categoryId;
    private int typeId;
    /**
     * subTypeId and subTypeName are set separately, and no method keeps them in step; the same
     * holds for fuelSourceId with fuelSourceName and for fuelTypeId with fuelTypeName.
     */
    private int subTypeId;
    private String subTypeName = "";
    /**
     * Nothing here bounds amount, odometer or filledLiter, so zero and negative values are kept as
     * given.
     */
    private double amount;
    private String description = "";
    /**
     * fromDate and toDate are independent longs, and no setter checks that toDate is not before
     * fromDate.
     */
    private long fromDate;
    private long toDate;
    /**
     * workHour is an int, so it cannot hold a fraction of an hour.
     */
    private int workHour;
    private double odometer;
    private double filledLiter;
    private String referenceNumber = "";
    private int fuelSourceId;
    private String fuelSourceName = "";
    private int fuelTypeId;
    private String fuelTypeName = "";
    private String locationAddress = "";
    /**
     * image is a separate flag; setting it neither needs nor changes fileAbsolutePath or fileName.
     */
    private boolean image;
    /**
     * fileAbsolutePath and fileName are stored apart and neither is derived from the other, so
     * setting one leaves the other as it was.
     */
    private String fileAbsolutePath = "";
    private String fileName = "";

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getCompanyId() {
        return companyId;
    }

    /**
     * Like every String setter here, this stores null if given null, replacing the default.
     */
    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public int getExpenseId() {
        return expenseId;
    }

    public void setExpenseId(int expenseId) {
        this.expenseId = expenseId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getSubTypeId() {
        return subTypeId;
    }

    public void setSubTypeId(int subTypeId) {
        this.subTypeId = subTypeId;
    }

    public String getSubTypeName() {
        return subTypeName;
    }

    public void setSubTypeName(String subTypeName) {
        this.subTypeName = subTypeName;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getFromDate() {
        return fromDate;
    }

    public void setFromDate(long fromDate) {
        this.fromDate = fromDate;
    }

    public long getToDate() {
        return toDate;
    }

    public void setToDate(long toDate) {
        this.toDate = toDate;
    }

    public int getWorkHour() {
        return workHour;
    }

    public void setWorkHour(int workHour) {
        this.workHour = workHour;
    }

    public double getOdometer() {
        return odometer;
    }

    public void setOdometer(double odometer) {
        this.odometer = odometer;
    }

    public double getFilledLiter() {
        return filledLiter;
    }

    public void setFilledLiter(double filledLiter) {
        this.filledLiter = filledLiter;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public int getFuelSourceId() {
        return fuelSourceId;
    }

    public void setFuelSourceId(int fuelSourceId) {
        this.fuelSourceId = fuelSourceId;
    }

    public String getFuelSourceName() {
        return fuelSourceName;
    }

    public void setFuelSourceName(String fuelSourceName) {
        this.fuelSourceName = fuelSourceName;
    }

    public int getFuelTypeId() {
        return fuelTypeId;
    }

    public void setFuelTypeId(int fuelTypeId) {
        this.fuelTypeId = fuelTypeId;
    }

    public String getFuelTypeName() {
        return fuelTypeName;
    }

    public void setFuelTypeName(String fuelTypeName) {
        this.fuelTypeName = fuelTypeName;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public boolean isImage() {
        return image;
    }

    public void setImage(boolean image) {
        this.image = image;
    }

    public String getFileAbsolutePath() {
        return fileAbsolutePath;
    }

    public void setFileAbsolutePath(String fileAbsolutePath) {
        this.fileAbsolutePath = fileAbsolutePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
