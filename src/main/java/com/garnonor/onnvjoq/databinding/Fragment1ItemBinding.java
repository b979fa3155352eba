/*
 * Binds the fragment1_item layout to typed fields: a LinearLayout root with three ImageViews, one
 * nested LinearLayout and four TextViews. The inflate overloads inflate the layout and route the
 * root through bind. bind looks up all eight children in a fixed order and fails on the first one
 * absent. The binding therefore exists only when every child is found, and it keeps its references
 * fixed afterward.
 */
package com.garnonor.onnvjoq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnonor.onnvjoq.R;

public final class Fragment1ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageFace;

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final ImageView imageStart;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvFlag1;

  @NonNull
  public final TextView tvFlag2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private Fragment1ItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageFace,
      @NonNull ImageView imageHead, @NonNull ImageView imageStart, @NonNull LinearLayout layout,
      @NonNull TextView tvFlag1, @NonNull TextView tvFlag2, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageFace = imageFace;
    this.imageHead = imageHead;
    this.imageStart = imageStart;
    this.layout = layout;
    this.tvFlag1 = tvFlag1;
    this.tvFlag2 = tvFlag2;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params, but never attached by the inflater itself.
    View root = inflater.inflate(R.layout.fragment1_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since it is dereferenced whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment1ItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its id can be reported.
    int id;
    // Lookup order is image_face, image_head, image_start, layout, tv_flag1, tv_flag2, tv_name,
    // tv_title. For example, with image_head and tv_title both absent, the search stops at
    // image_head, and only that id is reported.
    missingId: {
      id = R.id.image_face;
      ImageView imageFace = (ImageView) rootView.findViewById(id);
      if (imageFace == null) {
        break missingId;
      }

      id = R.id.image_head;
      ImageView imageHead = (ImageView) rootView.findViewById(id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.image_start;
      ImageView imageStart = (ImageView) rootView.findViewById(id);
      if (imageStart == null) {
        break missingId;
      }

      // This id is also used by other item layouts, so each root must contain its own view with
      // it.
      id = R.id.layout;
      LinearLayout layout = (LinearLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_flag1;
      TextView tvFlag1 = (TextView) rootView.findViewById(id);
      if (tvFlag1 == null) {
        break missingId;
      }

      id = R.id.tv_flag2;
      TextView tvFlag2 = (TextView) rootView.findViewById(id);
      if (tvFlag2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException rather than the missing-view error if the root is
      // not a LinearLayout.
      return new Fragment1ItemBinding((LinearLayout) rootView, imageFace, imageHead, imageStart,
          layout, tvFlag1, tvFlag2, tvName, tvTitle);
    }
    // getResourceName gives package:type/entry, e.g. "com.garnonor.onnvjoq:id/tv_flag2" when tv_flag2
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
