/*
 * Binds the item_my_icon layout to the ImageView image_myicon and the LinearLayout layout_myicon.
 * inflate builds the tree from R.layout.item_my_icon, then bind resolves both IDs in order. bind
 * builds the object only if both are present; otherwise it throws a NullPointerException naming
 * the first absent ID. ItemColorIconBinding and ItemDiyIconBinding bind the same two IDs from
 * other layouts.
 */
package com.garnonor.onnvjoq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnonor.onnvjoq.R;

public final class ItemMyIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageMyicon;

  @NonNull
  public final LinearLayout layoutMyicon;

  private ItemMyIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageMyicon,
      @NonNull LinearLayout layoutMyicon) {
    this.rootView = rootView;
    this.imageMyicon = imageMyicon;
    this.layoutMyicon = layoutMyicon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below. A null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.item_my_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyIconBinding bind(@NonNull View rootView) {
    int id;
    // Each ID goes into id before its search. For example, if image_myicon is absent, the message
    // names it and layout_myicon is never looked up.
    missingId: {
      id = R.id.image_myicon;
      ImageView imageMyicon = rootView.findViewById(id);
      if (imageMyicon == null) {
        break missingId;
      }

      id = R.id.layout_myicon;
      LinearLayout layoutMyicon = rootView.findViewById(id);
      if (layoutMyicon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemMyIconBinding((LinearLayout) rootView, imageMyicon, layoutMyicon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
