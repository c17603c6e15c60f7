package welratec.trakzee.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * A RadioGroup that hands the id of the button checked to one listener.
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
}
