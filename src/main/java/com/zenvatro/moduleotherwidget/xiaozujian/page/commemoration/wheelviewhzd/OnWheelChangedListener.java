/*
 * Receives the wheel and the old and new index when its selection changes.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.commemoration.wheelviewhzd;

public interface OnWheelChangedListener {
    void onChanged(WheelView view, int oldIndex, int newIndex);
}
