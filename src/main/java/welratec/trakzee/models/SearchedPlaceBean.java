/*
 * Reads a list of suggestions from JSON, each a display text with its magicKey; an absent
 * suggestions key leaves the list null.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchedPlaceBean {

    @SerializedName("suggestions")
    private ArrayList<Suggestion> suggestions;

    public ArrayList<Suggestion> getSuggestions() { return suggestions; }

    /**
     * Static, so Gson can create it without an outer instance.
     */
    public static class Suggestion {

        @SerializedName("text")
        private String text;

        @SerializedName("magicKey")
        private String magicKey;

        public String getText() { return text; }
        public String getMagicKey() { return magicKey; }
    }
}
