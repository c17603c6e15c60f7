package widget

import android.text.InputFilter
import android.widget.EditText

/** Adds filter to the filters the field already has. */
fun EditText.addInputFilter(filter: InputFilter) {
    filters = filters + filter
}
