// Replacement for AndroidPicker (com.github.gzu-liyujiang.AndroidPicker, not served on Maven Central):
// the colour picker's callback.
package com.github.gzuliyujiang.colorpicker;

public interface OnColorPickedListener {
    void onColorPicked(int pickedColor);
}
