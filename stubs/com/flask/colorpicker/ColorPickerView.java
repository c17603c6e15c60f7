// Stand-in for QuadFlask's colour picker (com.flask.colorpicker, not served by Maven Central):
// only the wheel types the app names.
package com.flask.colorpicker;

public class ColorPickerView {
    public enum WHEEL_TYPE { FLOWER, CIRCLE }
}
