// Replacement for AndroidPicker (com.github.gzu-liyujiang.AndroidPicker, not served on Maven Central):
// a colour dialog with red, green and blue sliders over a preview; OK hands the colour on.
package com.github.gzuliyujiang.colorpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Keeps one colour as state. show builds a preview and three 0–255 bars that read the red, green
 * and blue bytes. Each bar move rewrites its byte and forces full alpha. OK passes the current
 * colour to the listener, if one is set.
 */
public class ColorPicker {
    private final Activity activity;
    private int color = Color.WHITE;
    private OnColorPickedListener listener;
    private AlertDialog dialog;

    public ColorPicker(Activity activity) {
        this.activity = activity;
    }

    public void setInitColor(int color) {
        this.color = color;
    }

    public void setOnColorPickListener(OnColorPickedListener listener) {
        this.listener = listener;
    }

    public int getColor() {
        return color;
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    public void show() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        View preview = new View(activity);
        preview.setBackgroundColor(color);
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120));
        int[] shifts = {16, 8, 0};
        for (int shift : shifts) {
            SeekBar bar = new SeekBar(activity);
            bar.setMax(255);
            bar.setProgress((color >> shift) & 0xFF);
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    color = (color & ~(0xFF << shift)) | (progress << shift) | 0xFF000000;
                    preview.setBackgroundColor(color);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            layout.addView(bar);
        }
        dialog = new AlertDialog.Builder(activity)
                .setView(layout)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null) {
                        listener.onColorPicked(color);
                    }
                })
                .show();
    }
}
