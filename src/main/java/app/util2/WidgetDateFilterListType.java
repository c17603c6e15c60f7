/*
 * Type token that lets AppPrefs.getWidgetDateFilter parse stored JSON into a list of
 * WidgetDateFilter entries.
 */
package app.util2;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import welratec.trakzee.models.WidgetRightsItem;

public final class WidgetDateFilterListType extends TypeToken<ArrayList<WidgetRightsItem.WidgetDateFilter>> {
    WidgetDateFilterListType() {
    }
}
