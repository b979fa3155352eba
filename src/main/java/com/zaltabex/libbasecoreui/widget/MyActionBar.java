/*
 * Compound title bar that inflates its own layout into itself and reads three styleable attributes
 * once, at construction. After that, only the title and the right text's click handler can be
 * changed. The back button finishes the host only when the view's context is an Activity.
 */
package com.zaltabex.libbasecoreui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.listener.OnBaseClick;

/**
 * The title bar of the app's screens: a back button that closes the screen, the title
 * ({@code app:barTitle}) and an optional right text ({@code app:barRightText});
 * {@code app:barShowBack="false"} hides the back button.
 */
public class MyActionBar extends RelativeLayout {
    private final TextView tvTitle;
    private final TextView tvRight;

    public MyActionBar(Context context) {
        this(context, null);
    }

    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToParent true, the layout's views become children of this RelativeLayout, so
        // the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_my_action_bar, this, true);
        TextView tvBack = findViewById(R.id.tv_action_bar_back);
        tvTitle = findViewById(R.id.tv_action_bar_title);
        tvRight = findViewById(R.id.tv_action_bar_right);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyActionBar);
        tvTitle.setText(a.getString(R.styleable.MyActionBar_barTitle));
        String rightText = a.getString(R.styleable.MyActionBar_barRightText);
        boolean showBack = a.getBoolean(R.styleable.MyActionBar_barShowBack, true);
        // The TypedArray is recycled once all three attributes have been read; it must not be read
        // after this.
        a.recycle();
        tvRight.setText(rightText);
        // An absent or empty right text hides the view, so it takes no space and cannot be tapped.
        tvRight.setVisibility(TextUtils.isEmpty(rightText) ? GONE : VISIBLE);
        tvBack.setVisibility(showBack ? VISIBLE : GONE);
        tvBack.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /** The listener gets the right text's view id. */
    public void setRightTextClick(OnBaseClick<Integer> onBaseClick) {
        tvRight.setOnClickListener(v -> onBaseClick.onClick(v.getId()));
    }
}
