/*
 * Inflates the adapter_fragment_two_icon_image layout, which is a single ShapeableImageView
 * serving as both the root and the exposed sivAdapterIconImage. bind does no ID lookup. It checks
 * for null and casts the root, and the inflate overloads feed it the inflated root as in the other
 * bindings.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterFragmentTwoIconImageBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView sivAdapterIconImage;

  private AdapterFragmentTwoIconImageBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView sivAdapterIconImage) {
    this.rootView = rootView;
    this.sivAdapterIconImage = sivAdapterIconImage;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFragmentTwoIconImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFragmentTwoIconImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the root passed to bind is the image view itself, not the
    // parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_fragment_two_icon_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFragmentTwoIconImageBinding bind(@NonNull View rootView) {
    // Without an ID lookup, nothing else here would fail on a null root, so this check makes a
    // null argument throw at once rather than producing a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, so getRoot and sivAdapterIconImage refer to one view. A
    // root of any other type throws ClassCastException here.
    ShapeableImageView sivAdapterIconImage = (ShapeableImageView) rootView;

    return new AdapterFragmentTwoIconImageBinding((ShapeableImageView) rootView,
        sivAdapterIconImage);
  }
}
