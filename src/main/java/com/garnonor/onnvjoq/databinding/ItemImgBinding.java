/*
 * Binds the item_img layout to a RoundImageView under image_add and a plain ImageView under
 * image_del. inflate builds the tree from R.layout.item_img and hands the root to bind. bind
 * checks both IDs in order and constructs the object only when both are found. Otherwise it throws
 * a NullPointerException naming the first absent ID.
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

import org.raphets.roundimageview.RoundImageView;

public final class ItemImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imageAdd;

  @NonNull
  public final ImageView imageDel;

  private ItemImgBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView imageAdd,
      @NonNull ImageView imageDel) {
    this.rootView = rootView;
    this.imageAdd = imageAdd;
    this.imageDel = imageDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater. parent only shapes layout params
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the error names the first view not found. If image_add
    // exists but image_del does not, the message names image_del.
    missingId: {
      id = R.id.image_add;
      // The assignment casts the generic result, so a view under image_add that is not a
      // RoundImageView throws ClassCastException.
      RoundImageView imageAdd = rootView.findViewById(id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.image_del;
      ImageView imageDel = rootView.findViewById(id);
      if (imageDel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemImgBinding((LinearLayout) rootView, imageAdd, imageDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
