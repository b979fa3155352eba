/*
 * Collects the views of the commenday_xiao layout into one immutable object with a field per view.
 * Control runs from inflate, which inflates the layout detached from or attached to an optional
 * parent, into bind, which locates each of the eight children by id. If all eight exist, bind
 * casts the root to ConstraintLayout and constructs the binding; otherwise it throws an exception
 * naming the first missing id. bind can also be called directly on a view tree that is already
 * inflated.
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

public final class CommendayXiaoBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot; the public fields all sit inside this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBk;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDayUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWeek;

  private CommendayXiaoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBk,
      @NonNull RoundedImageView ivImage, @NonNull TextView tvDate, @NonNull TextView tvDay,
      @NonNull TextView tvDay2, @NonNull TextView tvDayUnit, @NonNull TextView tvName,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ivBk = ivBk;
    this.ivImage = ivImage;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvDay2 = tvDay2;
    this.tvDayUnit = tvDayUnit;
    this.tvName = tvName;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommendayXiaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, so the root is detached and gets default rather than
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommendayXiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so its return value is the layout root that
    // bind expects; addView attaches it only on request. parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.commenday_xiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommendayXiaoBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // The lookups are ordered, so when several views are missing only the first one in this order
    // is reported.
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

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_2;
      TextView tvDay2 = rootView.findViewById(id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_day_unit;
      TextView tvDayUnit = rootView.findViewById(id);
      if (tvDayUnit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // All eight children are known to be non-null here; the cast still fails if rootView is not
      // a ConstraintLayout.
      return new CommendayXiaoBinding((ConstraintLayout) rootView, ivBk, ivImage, tvDate, tvDay,
          tvDay2, tvDayUnit, tvName, tvWeek);
    }
    // id is left at the failing lookup's value by the break, and its resource name goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
