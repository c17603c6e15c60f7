/*
 * Type token that lets AppPrefs.getDocumentTypes parse stored JSON into an ArrayList of
 * DefaultItem.
 */
package app.util2;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import welratec.trakzee.models.DefaultItem;

public final class DefaultItemListType extends TypeToken<ArrayList<DefaultItem>> {
    DefaultItemListType() {
    }
}
