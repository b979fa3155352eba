/*
 * Binds R.layout.item_rcl_cunqian_type, whose root is itself the single ImageView, so there is no
 * child lookup. bind only guards against null and casts the root. The holder's ivIcon and getRoot
 * therefore refer to the same view.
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

public final class ItemRclCunqianTypeBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivIcon;

  private ItemRclCunqianTypeBinding(@NonNull ImageView rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRclCunqianTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since only the explicit addView attaches
   * the root.
   */
  @NonNull
  public static ItemRclCunqianTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rcl_cunqian_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRclCunqianTypeBinding bind(@NonNull View rootView) {
    // A null root would pass through both casts unchanged, so this check is what keeps null out of
    // the NonNull fields; the message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView ivIcon = (ImageView) rootView;

    return new ItemRclCunqianTypeBinding((ImageView) rootView, ivIcon);
  }
}
