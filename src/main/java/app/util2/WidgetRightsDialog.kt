package app.util2

import android.content.Context
import welratec.trakzee.models.WidgetRightsItem

/** Keeps the dashboard widget rights the server sent at login: the date filters, the widgets and their mode. */
object WidgetRightsDialog {
    fun saveWidgetRights(context: Context, item: WidgetRightsItem) {
        val prefs = AppPrefs.Companion.getInstance(context)
        item.widgetDateFilter?.let { prefs.setWidgetDateFilter(it) }
        item.userRights?.let { prefs.setDashboardWidgetData(com.google.gson.Gson().toJson(it)) }
        prefs.setDashboardWidgetRightsMode(item.mode)
    }
}
