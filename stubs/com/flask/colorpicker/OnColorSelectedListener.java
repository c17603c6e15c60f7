// Stand-in for QuadFlask's colour picker (see ColorPickerView).
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
