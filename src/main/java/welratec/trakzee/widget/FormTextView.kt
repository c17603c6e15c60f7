package welratec.trakzee.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A form field: its label (the layout's android:hint) above its value. A field given a click
 * action (setOnValueTextViewClick) is chosen from a list, not typed.
 */
class FormTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val labelTextView: TextView? = TextView(context)
    private val valueView = AppCompatEditText(context)

    var valueText: String?
        get() = valueView.text.toString()
        set(value) = valueView.setText(value)

    init {
        orientation = VERTICAL
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint, android.R.attr.inputType))
        labelTextView?.text = a.getText(0)
        valueView.inputType = a.getInt(1, valueView.inputType)
        a.recycle()
        addView(labelTextView)
        addView(valueView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setOnValueTextViewClick(action: () -> Unit) {
        valueView.isFocusable = false
        valueView.setOnClickListener { action() }
    }

    /** The value's view, typed into or, for a chosen field, tapped. */
    fun getValueTextView(): TextView? = valueView

    fun getValueEditText(): AppCompatEditText? = valueView

    fun setLabelText(text: String?) {
        labelTextView?.text = text
    }

    fun setFocusableText(focusable: Boolean, clickable: Boolean) {
        valueView.isFocusable = focusable
        valueView.isClickable = clickable
    }
}
