/*
 * A SeekBar adding no behaviour; its constructors pass straight to SeekBar, so it can be built in
 * code or inflated from XML.
 */
package com.garnonor.onnvjoq.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * DiyIconActivity's seek bar (ruihua_seek_bar).
 */
public class MySeekBar extends SeekBar {

    public MySeekBar(Context context) {
        super(context);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
