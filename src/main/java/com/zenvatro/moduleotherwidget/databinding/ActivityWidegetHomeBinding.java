/*
 * Binds the activity_wideget_home layout, whose root is itself a FragmentContainerView, so the
 * root and the single exposed container field are the same object. inflate feeds bind, which does
 * no id lookup and only checks and casts the root.
 */
package com.zenvatro.moduleotherwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.moduleotherwidget.R;

public final class ActivityWidegetHomeBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  private ActivityWidegetHomeBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidegetHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidegetHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wideget_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidegetHomeBinding bind(@NonNull View rootView) {
    // Explicit null check in place of id lookups; a non-null view that is not a
    // FragmentContainerView fails with ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById here: container is rootView itself, so getRoot and container always return
    // the same instance.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new ActivityWidegetHomeBinding((FragmentContainerView) rootView, container);
  }
}
