/*
 * Holds a branch's id and name plus a branch flag.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class BranchItem {

	@SerializedName("branchId")
	private String branchId;
	@SerializedName("branchName")
	private String branchName;
	private boolean branch;

	public String getBranchId() { return branchId; }
	public String getBranchName() { return branchName; }
	public boolean isBranch() { return branch; }
	public void setBranch(boolean branch) { this.branch = branch; }
}
