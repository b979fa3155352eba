/*
 * Wraps the view tree inflated from activity_citypicker_wheel, whose root must be a LinearLayout,
 * and exposes only that root. The inflate overloads create the tree and pass it to bind, which
 * checks for null and casts. Children are not looked up here, so bind does not depend on which
 * child views the layout holds.
 */
package com.zenvatro.moduleotherwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.moduleotherwidget.R;

public final class ActivityCitypickerWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCitypickerWheelBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitypickerWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitypickerWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same contract as the other binding classes: attachToRoot stays false so the wrapped view is
    // the layout root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_citypicker_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitypickerWheelBinding bind(@NonNull View rootView) {
    // Explicit check despite the @NonNull annotation, because the annotation is not enforced at
    // run time. The cast below throws ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCitypickerWheelBinding((LinearLayout) rootView);
  }
}
