/*
 * Inflates or wraps the tianqi_xiao layout and gives typed handles to six child views, to the root
 * as layoutRoot, and to the same root through getRoot. The inflate overloads inflate first and
 * then bind, which looks the children up by id in order and builds the binding only if none is
 * null. All fields are final, so an instance stays fixed to one tree.
 */
package com.zenvatro.moduleotherwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.moduleotherwidget.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class TianqiXiaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TvCity;

  @NonNull
  public final TextView Tvinfo;

  @NonNull
  public final TextView Tvwendu;

  @NonNull
  public final ImageView ivBk;

  @NonNull
  public final RoundedImageView ivImage;

  /**
   * Same instance as rootView; bind derives it by casting the root view instead of searching by
   * id.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvText;

  private TianqiXiaoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TvCity,
      @NonNull TextView Tvinfo, @NonNull TextView Tvwendu, @NonNull ImageView ivBk,
      @NonNull RoundedImageView ivImage, @NonNull ConstraintLayout layoutRoot,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.TvCity = TvCity;
    this.Tvinfo = Tvinfo;
    this.Tvwendu = Tvwendu;
    this.ivBk = ivBk;
    this.ivImage = ivImage;
    this.layoutRoot = layoutRoot;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TianqiXiaoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent LayoutParams and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TianqiXiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; the inflater returns the new root, and
    // attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.tianqi_xiao, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TianqiXiaoBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its resource name.
    int id;
    missingId: {
      // Storing each id before its lookup means that, after a break, id names the first missing
      // view: with ivBk absent, the lookups for iv_image and tv_text never run.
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
      RoundedImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, so a missing tv_text
      // would not be reported in that case.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new TianqiXiaoBinding((ConstraintLayout) rootView, TvCity, Tvinfo, Tvwendu, ivBk,
          ivImage, layoutRoot, tvText);
    }
    // Runs only after a break; the package:id/entry name from getResourceName identifies the
    // missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
