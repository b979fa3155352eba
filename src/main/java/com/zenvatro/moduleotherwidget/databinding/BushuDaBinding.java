/*
 * Binds the bushu_da layout, whose root is a ConstraintLayout, to typed fields: a plain image
 * view, a RoundedImageView, two TextClocks and four text views. inflate creates the tree and
 * passes it to bind, which requires all eight IDs. If one is missing, bind throws a
 * NullPointerException naming the first absent ID; otherwise the private constructor stores the
 * found views. No field aliases the root.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class BushuDaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBk;

  /**
   * Typed as the RoundedImageView library class. bind casts its findViewById result to this type,
   * so a view with this ID of another type fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextClock tcTime;

  @NonNull
  public final TextClock tcWeek;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountUnit;

  @NonNull
  public final TextView tvDestCount;

  @NonNull
  public final TextView tvName;

  private BushuDaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBk,
      @NonNull RoundedImageView ivImage, @NonNull TextClock tcTime, @NonNull TextClock tcWeek,
      @NonNull TextView tvCount, @NonNull TextView tvCountUnit, @NonNull TextView tvDestCount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBk = ivBk;
    this.ivImage = ivImage;
    this.tcTime = tcTime;
    this.tcWeek = tcWeek;
    this.tvCount = tvCount;
    this.tvCountUnit = tvCountUnit;
    this.tvDestCount = tvDestCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BushuDaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BushuDaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflated root as the return value. Attaching, when requested, happens
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bushu_da, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BushuDaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in this order: ivBk, iv_image, tc_time, tc_week, tv_count, tv_count_unit,
    // tv_dest_count, tv_name. The first null breaks out with id still set to that ID.
    missingId: {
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

      id = R.id.tc_time;
      TextClock tcTime = rootView.findViewById(id);
      if (tcTime == null) {
        break missingId;
      }

      id = R.id.tc_week;
      TextClock tcWeek = rootView.findViewById(id);
      if (tcWeek == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_unit;
      TextView tvCountUnit = rootView.findViewById(id);
      if (tvCountUnit == null) {
        break missingId;
      }

      id = R.id.tv_dest_count;
      TextView tvDestCount = rootView.findViewById(id);
      if (tvDestCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups, so a non-ConstraintLayout root is
      // caught last.
      return new BushuDaBinding((ConstraintLayout) rootView, ivBk, ivImage, tcTime, tcWeek, tvCount,
          tvCountUnit, tvDestCount, tvName);
    }
    // Turns the stored ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
