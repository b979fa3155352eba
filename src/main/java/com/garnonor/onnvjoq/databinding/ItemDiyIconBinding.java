/*
 * Binds the item_diy_icon layout to the ImageView image_myicon and the LinearLayout layout_myicon.
 * inflate creates the tree from R.layout.item_diy_icon, then bind looks up both IDs in that order.
 * It builds the object only when both are present; otherwise it throws a NullPointerException
 * naming the first ID not found. The lookup code matches ItemColorIconBinding and
 * ItemMyIconBinding, and only the inflated layout differs.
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

public final class ItemDiyIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageMyicon;

  @NonNull
  public final LinearLayout layoutMyicon;

  private ItemDiyIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageMyicon,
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
  public static ItemDiyIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiyIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, never by the inflater. If attachToParent is true while
    // parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_diy_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiyIconBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched, so after a break it names the first absent view, for example
    // image_myicon when that view is not in the tree.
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

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemDiyIconBinding((LinearLayout) rootView, imageMyicon, layoutMyicon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
