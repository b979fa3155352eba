/*
 * Binds the item_color_icon layout to an ImageView and a LinearLayout found by image_myicon and
 * layout_myicon. inflate builds the tree from R.layout.item_color_icon and passes the root to
 * bind. bind resolves both IDs in order and throws a NullPointerException naming the first one it
 * cannot find. The same two IDs are bound from item_diy_icon and item_my_icon in the neighbouring
 * classes, and each class only differs in which layout resource it inflates.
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

public final class ItemColorIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageMyicon;

  @NonNull
  public final LinearLayout layoutMyicon;

  private ItemColorIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageMyicon,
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
  public static ItemColorIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only supplies layout params, and a true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_color_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorIconBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each search, breaking out leaves the failing ID in id; if only
    // layout_myicon is absent, the message names layout_myicon.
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

      // Casting the root throws ClassCastException unless the layout's root is a LinearLayout.
      return new ItemColorIconBinding((LinearLayout) rootView, imageMyicon, layoutMyicon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
