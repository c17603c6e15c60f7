package welratec.trakzee.models;

/** A status chip of a status list: the status's name, how many items have it, and whether it is the chosen one. */
public class StatusItem {
	private final String status;
	private int statusCount;
	private boolean selected;

	public StatusItem(String status, int statusCount, boolean selected) {
		this.status = status;
		this.statusCount = statusCount;
		this.selected = selected;
	}

	public String getStatus() { return status; }
	public int getStatusCount() { return statusCount; }
	public void setStatusCount(int statusCount) { this.statusCount = statusCount; }
	public boolean isSelected() { return selected; }
	public void setSelected(boolean selected) { this.selected = selected; }
}
