/*
 * Binds the appwidget_tianqi layout: a RelativeLayout root, three text views with capitalised IDs,
 * two image views and ten tv_text* text views. inflate builds the tree from the layout resource
 * and delegates to bind. bind checks every required ID in declaration order and throws on the
 * first one it cannot find; only when all are found does it construct the binding. The resulting
 * object is immutable and tied to the view tree passed to bind, so binding a new tree means
 * calling bind again.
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

public final class AppwidgetTianqiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TvCity;

  @NonNull
  public final TextView Tvinfo;

  @NonNull
  public final TextView Tvwendu;

  @NonNull
  public final ImageView ivBk;

  @NonNull
  public final ImageView ivImage;

  /**
   * Not a child view: bind fills it with the root cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutZhaopian;

  @NonNull
  public final TextView tvText;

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

  private AppwidgetTianqiBinding(@NonNull RelativeLayout rootView, @NonNull TextView TvCity,
      @NonNull TextView Tvinfo, @NonNull TextView Tvwendu, @NonNull ImageView ivBk,
      @NonNull ImageView ivImage, @NonNull RelativeLayout layoutZhaopian, @NonNull TextView tvText,
      @NonNull TextView tvTextBottomCenter, @NonNull TextView tvTextBottomLeft,
      @NonNull TextView tvTextBottomRight, @NonNull TextView tvTextCenter,
      @NonNull TextView tvTextCenterLeft, @NonNull TextView tvTextCenterRight,
      @NonNull TextView tvTextTopCenter, @NonNull TextView tvTextTopLeft,
      @NonNull TextView tvTextTopRight) {
    this.rootView = rootView;
    this.TvCity = TvCity;
    this.Tvinfo = Tvinfo;
    this.Tvwendu = Tvwendu;
    this.ivBk = ivBk;
    this.ivImage = ivImage;
    this.layoutZhaopian = layoutZhaopian;
    this.tvText = tvText;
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
  public static AppwidgetTianqiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached. The caller must add it to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTianqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the returned value the inflated view
    // itself, not parent. bind needs that view, since it casts it to RelativeLayout.
    View root = inflater.inflate(R.layout.appwidget_tianqi, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetTianqiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ten tv_text* IDs are checked in alphabetical order of their suffixes. For example, a
    // layout lacking both tv_text_center and tv_text_top_left reports tv_text_center, the earlier
    // check.
    missingId: {
      id = R.id.TvCity;
      TextView TvCity = rootView.findViewById(id);
      if (TvCity == null) {
        break missingId;
      }

      id = R.id.Tvinfo;
      TextView Tvinfo = rootView.findViewById(id);
      if (Tvinfo == null) {
        break missingId;
      }

      id = R.id.Tvwendu;
      TextView Tvwendu = rootView.findViewById(id);
      if (Tvwendu == null) {
        break missingId;
      }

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

      // Runs after TvCity, Tvinfo, Tvwendu, ivBk and iv_image are found. A root of the wrong type
      // therefore surfaces as a ClassCastException only when those five exist; otherwise the
      // missing-ID exception comes first.
      RelativeLayout layoutZhaopian = (RelativeLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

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

      // The root is cast a second time here; both casts yield the same object.
      return new AppwidgetTianqiBinding((RelativeLayout) rootView, TvCity, Tvinfo, Tvwendu, ivBk,
          ivImage, layoutZhaopian, tvText, tvTextBottomCenter, tvTextBottomLeft, tvTextBottomRight,
          tvTextCenter, tvTextCenterLeft, tvTextCenterRight, tvTextTopCenter, tvTextTopLeft,
          tvTextTopRight);
    }
    // id still holds the value set just before the failed lookup, so the NullPointerException
    // message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
