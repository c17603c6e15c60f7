package app.text

import android.text.Html

/** Text helpers of the filter dialogs. */
object StringUtils {
    /** A message as plain text, its HTML entities and tags resolved. */
    fun normalize(text: String): String = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString()
}
