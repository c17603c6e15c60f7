package title

import com.welratec.report.overview.interfaces.ITitleItem
import welratec.trakzee.models.Header

/**
 * One column of a report table: its caption, width in dp, whether a tap sorts it, and the key of
 * the row value it shows.
 */
class TitleItem @JvmOverloads constructor(
    private val title: String,
    val width: Int = 120,
    val isSortable: Boolean = true,
    val align: Int = 0,
    val key: String? = null,
    val sortWith: String? = null,
    val showImage: Boolean = false
) : ITitleItem {
    override fun getTitle(): String = title

    companion object {
        /** One column per header, in the given order, keyed by the header's name. */
        @JvmStatic
        fun of(headers: List<Header>): ArrayList<TitleItem> = ArrayList(headers.map {
            TitleItem(it.caption, if (it.width > 0) it.width else 120, it.sortable, 0, it.name, it.sortWith, it.showImage)
        })
    }
}
