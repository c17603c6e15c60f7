/*
 * Captures the list-of-widget-items type so that Gson can serialize the widget list with its
 * element type.
 */
package app.dashboard.widgets;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import welratec.trakzee.models.WidgetArrangementItem;

public final class WidgetListTypeToken extends TypeToken<List<? extends WidgetArrangementItem>> {
    WidgetListTypeToken() {
    }
}
