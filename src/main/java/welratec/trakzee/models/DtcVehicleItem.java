/*
 * Nests three Serializable types, of which only the innermost holds data, two lists of text. None
 * declares a serialVersionUID, so Java derives one from each class's shape.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** A vehicle's diagnostic trouble codes, in three levels; the last one holds a code's symptoms and causes. */
public class DtcVehicleItem implements Serializable {

    public static class DtcData implements Serializable {

        public static class DtcSecondLevel implements Serializable {

            public static class DtcThirdLevel implements Serializable {
                /**
                 * With no initializer, Gson leaves symptoms and causes null when the reply lacks
                 * them, so check for null before looping.
                 */
                @SerializedName("symptoms")
                private ArrayList<String> symptoms;

                @SerializedName("causes")
                private ArrayList<String> causes;

                public ArrayList<String> getSymptoms() {
                    return symptoms;
                }

                public ArrayList<String> getCauses() {
                    return causes;
                }
            }
        }
    }
}
