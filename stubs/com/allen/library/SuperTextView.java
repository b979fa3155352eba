/*
 * Lays out a horizontal row: optional left icon, a left text taking the spare width, a right text,
 * optional right icon. Only these are read, while the library's SuperTextView also offers centre
 * text and many more attributes, ignored here.
 */
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltabex.module_host.R;

/**
 * Replacement for SuperTextView (com.allen.library, not on Maven Central): a settings row with an icon and
 * a text on the left, a text and an icon on the right. XML: app:sLeftTextString, sLeftTextColor,
 * sLeftTextSize, sLeftIconRes, and the same for sRight*.
 */
public class SuperTextView extends LinearLayout {

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(15);
        setPadding(padding, 0, padding, 0);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        addIcon(a.getResourceId(R.styleable.SuperTextView_sLeftIconRes, 0));
        TextView left = addText(a.getString(R.styleable.SuperTextView_sLeftTextString),
                a.getColor(R.styleable.SuperTextView_sLeftTextColor, 0xFF333333),
                a.getDimension(R.styleable.SuperTextView_sLeftTextSize, sp(15)));
        ((LayoutParams) left.getLayoutParams()).weight = 1;
        addText(a.getString(R.styleable.SuperTextView_sRightTextString),
                a.getColor(R.styleable.SuperTextView_sRightTextColor, 0xFF999999),
                a.getDimension(R.styleable.SuperTextView_sRightTextSize, sp(13)));
        addIcon(a.getResourceId(R.styleable.SuperTextView_sRightIconRes, 0));
        a.recycle();
    }

    private void addIcon(int resId) {
        if (resId == 0) {
            return;
        }
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(resId);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(dp(5), 0, dp(5), 0);
        addView(icon, lp);
    }

    private TextView addText(String text, int color, float size) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        textView.setSingleLine();
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return textView;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
