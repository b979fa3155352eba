/*
 * Gives typed access to the activity_home_container layout, whose root view is the
 * FragmentContainerView itself. inflate builds the view and passes it to bind, which stores it as
 * both rootView and containerHome.
 */
package com.er.city.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.er.city.bookkeeper.R;

public final class ActivityHomeContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView containerHome;

  /**
   * bind is the only caller and passes one view twice, so containerHome and getRoot() are the same
   * object.
   */
  private ActivityHomeContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView containerHome) {
    this.rootView = rootView;
    this.containerHome = containerHome;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the new root's layout params; attaching is a separate step
    // that follows.
    View root = inflater.inflate(R.layout.activity_home_container, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById here: the container is the root, and a root of another type fails with
    // ClassCastException.
    FragmentContainerView containerHome = (FragmentContainerView) rootView;

    return new ActivityHomeContainerBinding((FragmentContainerView) rootView, containerHome);
  }
}
