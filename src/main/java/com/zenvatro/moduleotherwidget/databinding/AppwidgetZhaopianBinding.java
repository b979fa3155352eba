/*
 * Binds the appwidget_zhaopian layout: a RelativeLayout root, two image views and nine text views
 * placed by tv_text_* IDs. inflate creates the tree and hands it to bind. bind checks each ID in
 * order, stops at the first absent one and reports it by resource name. Otherwise it calls the
 * private constructor with every found view. Callers read the public final fields directly, and
 * these stay bound to the same views for the life of the object.
 */
package com.zenvatro.moduleotherwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.moduleotherwidget.R;

public final class AppwidgetZhaopianBinding implements ViewBinding {
  /**
   * Shared with layoutZhaopian, which bind sets to the same root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBk;

  @NonNull
  public final ImageView ivImage;

  /**
   * Alias of the root, not a separate child, so code that reaches for this container gets the root
   * itself.
   */
  @NonNull
  public final RelativeLayout layoutZhaopian;

  @NonNull
  public final TextView tvTextBottomCenter;

  @NonNull
  public final TextView tvTextBottomLeft;

  @NonNull
  public final TextView tvTextBottomRight;

  @NonNull
  public final TextView tvTextCenter;

  @NonNull
  public final TextView tvTextCenterLeft;

  @NonNull
  public final TextView tvTextCenterRight;

  @NonNull
  public final TextView tvTextTopCenter;

  @NonNull
  public final TextView tvTextTopLeft;

  @NonNull
  public final TextView tvTextTopRight;

  private AppwidgetZhaopianBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBk,
      @NonNull ImageView ivImage, @NonNull RelativeLayout layoutZhaopian,
      @NonNull TextView tvTextBottomCenter, @NonNull TextView tvTextBottomLeft,
      @NonNull TextView tvTextBottomRight, @NonNull TextView tvTextCenter,
      @NonNull TextView tvTextCenterLeft, @NonNull TextView tvTextCenterRight,
      @NonNull TextView tvTextTopCenter, @NonNull TextView tvTextTopLeft,
      @NonNull TextView tvTextTopRight) {
    this.rootView = rootView;
    this.ivBk = ivBk;
    this.ivImage = ivImage;
    this.layoutZhaopian = layoutZhaopian;
    this.tvTextBottomCenter = tvTextBottomCenter;
    this.tvTextBottomLeft = tvTextBottomLeft;
    this.tvTextBottomRight = tvTextBottomRight;
    this.tvTextCenter = tvTextCenter;
    this.tvTextCenterLeft = tvTextCenterLeft;
    this.tvTextCenterRight = tvTextCenterRight;
    this.tvTextTopCenter = tvTextTopCenter;
    this.tvTextTopLeft = tvTextTopLeft;
    this.tvTextTopRight = tvTextTopRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetZhaopianBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetZhaopianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root instead of parent, which bind
    // requires. Attaching, if requested, is done by addView below.
    View root = inflater.inflate(R.layout.appwidget_zhaopian, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetZhaopianBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order: ivBk, iv_image, then the tv_text_* IDs in bottom, center, top
    // groups. For a layout missing both tv_text_center_left and tv_text_top_right, the exception
    // names tv_text_center_left.
    missingId: {
      id = R.id.ivBk;
      ImageView ivBk = rootView.findViewById(id);
      if (ivBk == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // Once ivBk and iv_image are found, a non-RelativeLayout root throws ClassCastException
      // here.
      RelativeLayout layoutZhaopian = (RelativeLayout) rootView;

      id = R.id.tv_text_bottom_center;
      TextView tvTextBottomCenter = rootView.findViewById(id);
      if (tvTextBottomCenter == null) {
        break missingId;
      }

      id = R.id.tv_text_bottom_left;
      TextView tvTextBottomLeft = rootView.findViewById(id);
      if (tvTextBottomLeft == null) {
        break missingId;
      }

      id = R.id.tv_text_bottom_right;
      TextView tvTextBottomRight = rootView.findViewById(id);
      if (tvTextBottomRight == null) {
        break missingId;
      }

      id = R.id.tv_text_center;
      TextView tvTextCenter = rootView.findViewById(id);
      if (tvTextCenter == null) {
        break missingId;
      }

      id = R.id.tv_text_center_left;
      TextView tvTextCenterLeft = rootView.findViewById(id);
      if (tvTextCenterLeft == null) {
        break missingId;
      }

      id = R.id.tv_text_center_right;
      TextView tvTextCenterRight = rootView.findViewById(id);
      if (tvTextCenterRight == null) {
        break missingId;
      }

      id = R.id.tv_text_top_center;
      TextView tvTextTopCenter = rootView.findViewById(id);
      if (tvTextTopCenter == null) {
        break missingId;
      }

      id = R.id.tv_text_top_left;
      TextView tvTextTopLeft = rootView.findViewById(id);
      if (tvTextTopLeft == null) {
        break missingId;
      }

      id = R.id.tv_text_top_right;
      TextView tvTextTopRight = rootView.findViewById(id);
      if (tvTextTopRight == null) {
        break missingId;
      }

      return new AppwidgetZhaopianBinding((RelativeLayout) rootView, ivBk, ivImage, layoutZhaopian,
          tvTextBottomCenter, tvTextBottomLeft, tvTextBottomRight, tvTextCenter, tvTextCenterLeft,
          tvTextCenterRight, tvTextTopCenter, tvTextTopLeft, tvTextTopRight);
    }
    // id still holds the value assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
