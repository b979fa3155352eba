/*
 * Binds R.layout.item_rcl_pick_icon, whose root is the single ImageView ivPickIcon, so no child
 * lookup is needed. bind checks for null and casts. The holder's ivPickIcon and getRoot are the
 * same object.
 */
package com.er.city.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.er.city.bookkeeper.R;

public final class ItemRclPickIconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivPickIcon;

  private ItemRclPickIconBinding(@NonNull ImageView rootView, @NonNull ImageView ivPickIcon) {
    this.rootView = rootView;
    this.ivPickIcon = ivPickIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRclPickIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because attaching is done only by addView
   * below.
   */
  @NonNull
  public static ItemRclPickIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rcl_pick_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRclPickIconBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store null in NonNull fields, so the explicit check throws
    // first, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException at this cast.
    ImageView ivPickIcon = (ImageView) rootView;

    return new ItemRclPickIconBinding((ImageView) rootView, ivPickIcon);
  }
}
