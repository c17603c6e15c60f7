package app.util2

import android.content.Context
import welratec.trakzee.models.WidgetRightsItem

/** Keeps the dashboard widget rights the server sent at login. */
object WidgetRightsDialog {
    fun saveWidgetRights(context: Context, item: WidgetRightsItem) {
        item.widgetDateFilter?.let { AppPrefs.Companion.getInstance(context).setWidgetDateFilter(it) }
    }
}
