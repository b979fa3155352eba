/*
 * Inflates or wraps the shizhong_default layout and exposes typed references to six child views
 * and its ConstraintLayout root. Both inflate overloads end in bind, which looks each child up by
 * id in a fixed order and builds the object only if every lookup succeeds. Fields are final and
 * set once, so an instance stays tied to one inflated tree.
 */
package com.zenvatro.moduleotherwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.custom.BatteryView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ShizhongDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BatteryView bv;

  @NonNull
  public final ImageView ivBk;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextClock tcDate;

  @NonNull
  public final TextClock tcTime;

  @NonNull
  public final TextView tvPower;

  private ShizhongDefaultBinding(@NonNull ConstraintLayout rootView, @NonNull BatteryView bv,
      @NonNull ImageView ivBk, @NonNull RoundedImageView ivImage, @NonNull TextClock tcDate,
      @NonNull TextClock tcTime, @NonNull TextView tvPower) {
    this.rootView = rootView;
    this.bv = bv;
    this.ivBk = ivBk;
    this.ivImage = ivImage;
    this.tcDate = tcDate;
    this.tcTime = tcTime;
    this.tvPower = tvPower;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShizhongDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater nothing to build LayoutParams from, so layout attributes
    // on the XML root are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShizhongDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be built; with false the inflater returns the
    // inflated root itself, and attaching is left to the branch below.
    View root = inflater.inflate(R.layout.shizhong_default, parent, false);
    if (attachToParent) {
      // There is no null check, so attachToParent true with a null parent throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShizhongDefaultBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its resource name.
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break id holds the one that failed: if bv and
      // ivBk are found but iv_image is not, the message names iv_image.
      id = R.id.bv;
      BatteryView bv = rootView.findViewById(id);
      if (bv == null) {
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

      id = R.id.tc_date;
      TextClock tcDate = rootView.findViewById(id);
      if (tcDate == null) {
        break missingId;
      }

      id = R.id.tc_time;
      TextClock tcTime = rootView.findViewById(id);
      if (tcTime == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = rootView.findViewById(id);
      if (tvPower == null) {
        break missingId;
      }

      return new ShizhongDefaultBinding((ConstraintLayout) rootView, bv, ivBk, ivImage, tcDate,
          tcTime, tvPower);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_power yields a
    // message ending in id/tv_power.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
