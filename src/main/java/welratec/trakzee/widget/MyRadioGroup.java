package welratec.trakzee.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.List;

/**
 * A RadioGroup that hands the id of the button checked to one listener, or builds its buttons
 * from a list of names (each button's tag is its position).
 */
public class MyRadioGroup extends RadioGroup {

    public interface OnRadioSelectedListener {
        void onRadioSelected(int checkedId);
    }

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnRadioSelectedListener listener) {
        super.setOnCheckedChangeListener(listener == null ? null : (group, checkedId) -> listener.onRadioSelected(checkedId));
    }

    public void setRadioItems(List<String> names) {
        removeAllViews();
        for (int i = 0; i < names.size(); i++) {
            RadioButton button = new RadioButton(getContext());
            button.setId(generateViewId());
            button.setText(names.get(i));
            button.setTag(i);
            addView(button);
        }
    }

    public void setCheckedPosition(int position, boolean checked) {
        ((RadioButton) getChildAt(position)).setChecked(checked);
    }

    public RadioButton getCheckedRadioButton() {
        return findViewById(getCheckedRadioButtonId());
    }
}
