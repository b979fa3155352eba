/*
 * Lets a ViewPager2 ancestor take a gesture from the wrapped child only when the child cannot use
 * it. onInterceptTouchEvent only watches: handleInterceptTouchEvent sets or clears the
 * disallow-intercept flag up the parent chain, and FrameLayout's own interception still decides.
 * The down event's position is the origin for every later move, and only the first child is tested
 * for scrolling.
 */
package com.jin_mo.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Wraps a scrollable child that sits inside a ViewPager2 scrolling the same way: while the child can
 * still scroll in the gesture's direction, the pager above is kept from taking the touch.
 */
public class NestedScrollableHost extends FrameLayout {
    private final int touchSlop;
    private float initialX;
    private float initialY;

    public NestedScrollableHost(@NonNull Context context) {
        this(context, null);
    }

    public NestedScrollableHost(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // A move shorter than this many pixels on both axes does not count as a drag, so the flag
        // stays as the down event set it.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private ViewPager2 getParentViewPager() {
        ViewParent v = getParent();
        while (v instanceof View && !(v instanceof ViewPager2)) {
            v = v.getParent();
        }
        return v instanceof ViewPager2 ? (ViewPager2) v : null;
    }

    private boolean canChildScroll(int orientation, float delta) {
        if (getChildCount() == 0) {
            return false;
        }
        // A positive delta drags the content toward the start, so the child must scroll the
        // opposite way: a delta of 1 tests direction -1.
        int direction = -(int) Math.signum(delta);
        View child = getChildAt(0);
        return orientation == ViewPager2.ORIENTATION_HORIZONTAL
                ? child.canScrollHorizontally(direction) : child.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        handleInterceptTouchEvent(e);
        return super.onInterceptTouchEvent(e);
    }

    private void handleInterceptTouchEvent(MotionEvent e) {
        ViewPager2 viewPager = getParentViewPager();
        if (viewPager == null) {
            return;
        }
        int orientation = viewPager.getOrientation();
        // If the child cannot scroll either way, the host stays out and the pager handles the
        // gesture as usual.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return;
        }
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            initialX = e.getX();
            initialY = e.getY();
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = e.getX() - initialX;
            float dy = e.getY() - initialY;
            boolean isHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
            // The distance along the pager's axis is halved, so a drag counts as along that axis
            // only when it is more than twice as long as it is across. For a horizontal pager, dx
            // 30 and dy 20 give 15 against 20, so the drag counts as across.
            float scaledDx = Math.abs(dx) * (isHorizontal ? .5f : 1f);
            float scaledDy = Math.abs(dy) * (isHorizontal ? 1f : .5f);
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // If the drag runs across the pager's axis, the parents may intercept again. If it
                // runs along the axis, the pager is kept out only while the child can still scroll
                // with the drag.
                if (isHorizontal == (scaledDy > scaledDx)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(canChildScroll(orientation, isHorizontal ? dx : dy));
                }
            }
        }
    }
}
