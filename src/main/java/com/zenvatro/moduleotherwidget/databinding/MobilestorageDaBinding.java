/*
 * Binds the mobilestorage_da layout, a ConstraintLayout root holding fifteen views: a
 * QMUIProgressBar, a plain ImageView, a RoundedImageView from the makeramen library, a
 * LinearLayout, two TextClocks and nine TextViews. inflate builds the tree unattached, optionally
 * adds it to a parent and hands it to bind, which looks each view up by ID in a fixed order. The
 * first absent ID stops binding with a NullPointerException. Otherwise all fifteen references and
 * the root go into a holder of final fields.
 */
package com.zenvatro.moduleotherwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.xiaozujian.page.mobilestorage.view.QMUIProgressBar;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Has the same fields as the mobilestorage_default binding plus linearLayout, with a
 * ConstraintLayout root instead of a RelativeLayout, so the two cannot be used interchangeably.
 */
public final class MobilestorageDaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIProgressBar circleProgressBar;

  @NonNull
  public final ImageView ivBk;

  @NonNull
  public final RoundedImageView ivImage;

  /**
   * Unique to this binding; its lookup falls between iv_image and tc_time, so it is reported
   * before the clock views when several are missing.
   */
  @NonNull
  public final LinearLayout linearLayout;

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

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvQuanbu;

  @NonNull
  public final TextView tvQuanbuNum;

  @NonNull
  public final TextView tvShengyu;

  @NonNull
  public final TextView tvShengyuNum;

  private MobilestorageDaBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIProgressBar circleProgressBar, @NonNull ImageView ivBk,
      @NonNull RoundedImageView ivImage, @NonNull LinearLayout linearLayout,
      @NonNull TextClock tcTime, @NonNull TextClock tcWeek, @NonNull TextView tvCount,
      @NonNull TextView tvCountUnit, @NonNull TextView tvDestCount, @NonNull TextView tvName,
      @NonNull TextView tvNow, @NonNull TextView tvQuanbu, @NonNull TextView tvQuanbuNum,
      @NonNull TextView tvShengyu, @NonNull TextView tvShengyuNum) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.ivBk = ivBk;
    this.ivImage = ivImage;
    this.linearLayout = linearLayout;
    this.tcTime = tcTime;
    this.tcWeek = tcWeek;
    this.tvCount = tvCount;
    this.tvCountUnit = tvCountUnit;
    this.tvDestCount = tvDestCount;
    this.tvName = tvName;
    this.tvNow = tvNow;
    this.tvQuanbu = tvQuanbu;
    this.tvQuanbuNum = tvQuanbuNum;
    this.tvShengyu = tvShengyu;
    this.tvShengyuNum = tvShengyuNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobilestorageDaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobilestorageDaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; false keeps the layout root as the return value
    // that bind needs.
    View root = inflater.inflate(R.layout.mobilestorage_da, parent, false);
    // True requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobilestorageDaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.circleProgressBar;
      // The inferred type of findViewById is QMUIProgressBar, so a view of a different class under
      // this ID throws ClassCastException instead of reaching the null check.
      QMUIProgressBar circleProgressBar = rootView.findViewById(id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.ivBk;
      ImageView ivBk = rootView.findViewById(id);
      if (ivBk == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // Needs a RoundedImageView or a subclass under iv_image, for the same reason.
      RoundedImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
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

      // With tv_count present and tv_count_unit absent, the break here leaves id at
      // R.id.tv_count_unit, and tv_dest_count onward are never searched.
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

      id = R.id.tv_now;
      TextView tvNow = rootView.findViewById(id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tv_quanbu;
      TextView tvQuanbu = rootView.findViewById(id);
      if (tvQuanbu == null) {
        break missingId;
      }

      id = R.id.tv_quanbu_num;
      TextView tvQuanbuNum = rootView.findViewById(id);
      if (tvQuanbuNum == null) {
        break missingId;
      }

      id = R.id.tv_shengyu;
      TextView tvShengyu = rootView.findViewById(id);
      if (tvShengyu == null) {
        break missingId;
      }

      id = R.id.tv_shengyu_num;
      TextView tvShengyuNum = rootView.findViewById(id);
      if (tvShengyuNum == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed, so a wrong root type shows up as
      // ClassCastException only when every child exists.
      return new MobilestorageDaBinding((ConstraintLayout) rootView, circleProgressBar, ivBk,
          ivImage, linearLayout, tcTime, tcWeek, tvCount, tvCountUnit, tvDestCount, tvName, tvNow,
          tvQuanbu, tvQuanbuNum, tvShengyu, tvShengyuNum);
    }
    // getResourceName turns the leftover id into package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
