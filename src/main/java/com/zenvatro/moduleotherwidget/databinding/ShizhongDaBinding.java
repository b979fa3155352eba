/*
 * Binds the shizhong_da layout to typed fields for its ConstraintLayout root and six views, found
 * by id in the order bv, ivBk, iv_image, tc_date, tc_time, tv_power. Each of the two inflate
 * methods inflates the layout and calls bind, which also accepts a tree inflated elsewhere. The
 * first absent id aborts with an exception carrying its resource name, so a returned binding has
 * every field set.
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

public final class ShizhongDaBinding implements ViewBinding {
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

  private ShizhongDaBinding(@NonNull ConstraintLayout rootView, @NonNull BatteryView bv,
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
  public static ShizhongDaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShizhongDaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind needs; the parent only
    // supplies layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.shizhong_da, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShizhongDaBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Example: if bv is missing, id is R.id.bv at the break and none of the five later ids are
      // searched.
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

      // The cast throws a ClassCastException if the root is not a ConstraintLayout, even when all
      // six views were found.
      return new ShizhongDaBinding((ConstraintLayout) rootView, bv, ivBk, ivImage, tcDate, tcTime,
          tvPower);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
