package welratec.trakzee.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Filterable
import androidx.appcompat.widget.SearchView

/**
 * The search field of the report screens; given an adapter, it filters it as the user types.
 */
class MySearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SearchView(context, attrs) {

    fun setAdapter(adapter: Filterable?) {
        setOnQueryTextListener(object : OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean = true

            override fun onQueryTextChange(newText: String): Boolean {
                adapter?.filter?.filter(newText)
                return true
            }
        })
    }
}
