/*
 * Builds a search dialog in code from a title, a text box and a list. Each non-blank edit of the
 * text asks the view model to search. The results must come back through setSuggestions, which
 * replaces both the kept suggestion objects and the list's shown texts, so a tapped row's position
 * picks the suggestion it displays.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import app.dashboard.PlaceSearchViewModel
import welratec.trakzee.models.SearchedPlaceBean

/**
 * The map's place search: the typed text asks [PlaceSearchViewModel] for suggestions, which
 * [setSuggestions] lists; tapping one hands its key and text to the search listener.
 */
class PlaceSearchDialog(context: Context, theme: Int, private val viewModel: PlaceSearchViewModel) :
    Dialog(context, theme) {
    private val titleView = TextView(context)
    private val searchText = EditText(context)
    private val listView = ListView(context)
    private val adapter = ArrayAdapter<String>(context, android.R.layout.simple_list_item_1)
    /**
     * These are kept in the same order as the adapter's texts, so a list position maps straight to
     * its suggestion.
     */
    private val suggestions = ArrayList<SearchedPlaceBean.Suggestion>()
    private var onSearch: ((String, String) -> Unit)? = null

    init {
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.addView(titleView)
        root.addView(searchText)
        root.addView(listView)
        listView.adapter = adapter
        searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Blank or whitespace-only text sends no request, and the shown suggestions stay
                // as they were.
                if (s.isNotBlank()) viewModel.search(s.toString())
            }
        })
        listView.setOnItemClickListener { _, _, position, _ ->
            val suggestion = suggestions[position]
            // A tap does nothing until setOnSearchListener has been called.
            onSearch?.invoke(suggestion.magicKey, suggestion.text)
        }
        setContentView(root)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setOnSearchListener(listener: (String, String) -> Unit) {
        onSearch = listener
    }

    fun setSuggestions(list: ArrayList<SearchedPlaceBean.Suggestion>?) {
        suggestions.clear()
        // A null list simply leaves the dialog's list empty.
        list?.let { suggestions.addAll(it) }
        adapter.clear()
        adapter.addAll(suggestions.map { it.text })
    }
}
