/*
 * Holds three option lists sent by the server (speed detection, distance counter and unit of
 * distance), each a list of value and name pairs. The lists have no starting value, so a missing
 * key leaves null and callers must check before they iterate.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UnitItem {

    @SerializedName("speedDetectionEntity")
    private ArrayList<Entity> speedDetectionEntity;

    @SerializedName("distanceCounterEntity")
    private ArrayList<Entity> distanceCounterEntity;

    @SerializedName("unitOfDistanceEntity")
    private ArrayList<Entity> unitOfDistanceEntity;

    public ArrayList<Entity> getSpeedDetectionEntity() { return speedDetectionEntity; }
    public ArrayList<Entity> getDistanceCounterEntity() { return distanceCounterEntity; }
    public ArrayList<Entity> getUnitOfDistanceEntity() { return unitOfDistanceEntity; }

    public static class Entity {

        @SerializedName("value")
        private String value;

        @SerializedName("name")
        private String name;

        public String getValue() { return value; }
        public String getName() { return name; }
    }
}
