package entity;

/** A row of the geofence_detail table as the live map's "more" list shows it, checked or not. */
public class VehicleGroupItem {
    private final int id;
    private final String name;
    private final int iconType;
    private final boolean isChecked;

    public VehicleGroupItem(int id, String name, int iconType, boolean isChecked) {
        this.id = id;
        this.name = name;
        this.iconType = iconType;
        this.isChecked = isChecked;
    }

    public int getId() { return id; }
    public String getName() { return name; }
    public int getIconType() { return iconType; }
    public boolean isChecked() { return isChecked; }
}
