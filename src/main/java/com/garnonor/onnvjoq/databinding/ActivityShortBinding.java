/*
 * Binds a layout whose root is a ConstraintLayout and exposes no child views, so the binding holds
 * only the root that getRoot returns.
 */
package com.garnonor.onnvjoq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garnonor.onnvjoq.R;

public final class ActivityShortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityShortBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is bound directly; attaching to parent happens only when requested, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference rootView, so this check is what stops
    // a null argument from yielding a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityShortBinding((ConstraintLayout) rootView);
  }
}
