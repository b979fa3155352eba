/*
 * Gives typed access to the thirteen child views of the activity_show_detail layout, whose root is
 * a NestedScrollView. inflate creates the view tree, attaches it on request and delegates to bind.
 * bind resolves the ids one after another and stops at the first miss. It then throws with that
 * id's resource name, and on success it wraps the root and all thirteen views in one holder.
 */
package com.er.city.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.er.city.bookkeeper.R;
import com.lixs.charts.BarChart.LBarChartView;

/**
 * Holders exist only through bind, so each field refers to a view found under the same root that
 * getRoot() returns.
 */
public final class ActivityShowDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * LBarChartView comes from the com.lixs.charts package. The lookup requires the view with this
   * id to be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LBarChartView chartView;

  /**
   * A ConstraintLayout Group, which is a view in the tree, so findViewById returns it like any
   * other child.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWxLoginRightDivider;

  @NonNull
  public final RecyclerView rclShuJu;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final TextView tvShouRu;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvZhiChu;

  /**
   * Private. bind calls it only after all thirteen lookups succeed, so no argument is null here.
   */
  private ActivityShowDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LBarChartView chartView, @NonNull Group groupEmpty, @NonNull ImageView ivBack,
      @NonNull ImageView ivWxLoginRightDivider, @NonNull RecyclerView rclShuJu,
      @NonNull TextView textView1, @NonNull TextView tvMonth, @NonNull TextView tvNum,
      @NonNull TextView tvSelectType, @NonNull TextView tvShouRu, @NonNull TextView tvWeek,
      @NonNull TextView tvYear, @NonNull TextView tvZhiChu) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.groupEmpty = groupEmpty;
    this.ivBack = ivBack;
    this.ivWxLoginRightDivider = ivWxLoginRightDivider;
    this.rclShuJu = rclShuJu;
    this.textView1 = textView1;
    this.tvMonth = tvMonth;
    this.tvNum = tvNum;
    this.tvSelectType = tvSelectType;
    this.tvShouRu = tvShouRu;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
    this.tvZhiChu = tvZhiChu;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false makes the inflater produce layout params suited to
    // parent while leaving the root detached until the check below.
    View root = inflater.inflate(R.layout.activity_show_detail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id in "id".
    int id;
    missingId: {
      // Every lookup first stores its id, so a break leaves "id" naming the view that was not
      // found. For instance, if rclShuJu is absent, the four searches before it succeed and "id"
      // stays R.id.rclShuJu.
      id = R.id.chartView;
      // The generic findViewById result is cast on assignment, so a view that has this id but a
      // different class throws ClassCastException rather than counting as missing.
      LBarChartView chartView = rootView.findViewById(id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.groupEmpty;
      Group groupEmpty = rootView.findViewById(id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_wx_login_right_divider;
      ImageView ivWxLoginRightDivider = rootView.findViewById(id);
      if (ivWxLoginRightDivider == null) {
        break missingId;
      }

      id = R.id.rclShuJu;
      RecyclerView rclShuJu = rootView.findViewById(id);
      if (rclShuJu == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSelectType;
      TextView tvSelectType = rootView.findViewById(id);
      if (tvSelectType == null) {
        break missingId;
      }

      id = R.id.tvShouRu;
      TextView tvShouRu = rootView.findViewById(id);
      if (tvShouRu == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tvZhiChu;
      TextView tvZhiChu = rootView.findViewById(id);
      if (tvZhiChu == null) {
        break missingId;
      }

      // Runs only when every search returned a view. The root cast throws ClassCastException if
      // the layout's root is not a NestedScrollView.
      return new ActivityShowDetailBinding((NestedScrollView) rootView, chartView, groupEmpty,
          ivBack, ivWxLoginRightDivider, rclShuJu, textView1, tvMonth, tvNum, tvSelectType,
          tvShouRu, tvWeek, tvYear, tvZhiChu);
    }
    // Turns the int id into "package:type/entry" text, so a missing tvWeek yields a message ending
    // in "id/tvWeek". Only the first missing id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
