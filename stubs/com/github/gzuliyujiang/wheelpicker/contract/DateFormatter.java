// Replacement for AndroidPicker (com.github.gzu-liyujiang.AndroidPicker, not served on Maven Central):
// how the date wheels label their entries.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
