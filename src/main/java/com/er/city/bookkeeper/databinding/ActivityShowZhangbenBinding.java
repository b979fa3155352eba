/*
 * Gives typed, non-null access to the views of the activity_show_zhangben layout, with one object
 * per inflated tree. Either inflate method builds the tree and passes its root to bind. bind looks
 * up each required id in a fixed order and throws at the first one that is absent. Only when all
 * are found does it call the private constructor, whose final fields then never change. getRoot
 * hands back the top FrameLayout, the view to place on screen.
 */
package com.er.city.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.er.city.bookkeeper.R;

public final class ActivityShowZhangbenBinding implements ViewBinding {
  /**
   * Top of the tree. bind casts the incoming view to FrameLayout before anything else, so a root
   * of another type fails with ClassCastException before any lookup runs.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind takes it from that first cast rather than from findViewById, so
   * it can never be reported missing.
   */
  @NonNull
  public final FrameLayout clContainer;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivWxLoginRightDivider;

  @NonNull
  public final RecyclerView rclShuJu;

  @NonNull
  public final TextView saveOne;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvExpenditure;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvRiLi;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after all arguments were checked against null.
   */
  private ActivityShowZhangbenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clContainer, @NonNull FrameLayout flAdContainer,
      @NonNull Group groupEmpty, @NonNull ImageView ivBack, @NonNull ImageView ivIcon,
      @NonNull ImageView ivWxLoginRightDivider, @NonNull RecyclerView rclShuJu,
      @NonNull TextView saveOne, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView tvBalance, @NonNull TextView tvExpenditure, @NonNull TextView tvIncome,
      @NonNull TextView tvRiLi, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.flAdContainer = flAdContainer;
    this.groupEmpty = groupEmpty;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivWxLoginRightDivider = ivWxLoginRightDivider;
    this.rclShuJu = rclShuJu;
    this.saveOne = saveOne;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvBalance = tvBalance;
    this.tvExpenditure = tvExpenditure;
    this.tvIncome = tvIncome;
    this.tvRiLi = tvRiLi;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowZhangbenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so its layout_
    // attributes have no effect until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowZhangbenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params. Attaching inside inflate would
    // return the parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_show_zhangben, parent, false);
    // When true, parent must not be null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowZhangbenBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the first absent view.
    int id;
    // Any failed lookup breaks out of this labelled block to the error lines after it. The block
    // itself always ends in return.
    missingId: {
      FrameLayout clContainer = (FrameLayout) rootView;

      id = R.id.fl_ad_container;
      // findViewById searches the root and all its descendants, so a lookup fails only when the id
      // is absent from the whole tree, whatever its depth.
      FrameLayout flAdContainer = rootView.findViewById(id);
      if (flAdContainer == null) {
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

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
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

      id = R.id.saveOne;
      TextView saveOne = rootView.findViewById(id);
      if (saveOne == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvExpenditure;
      TextView tvExpenditure = rootView.findViewById(id);
      if (tvExpenditure == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvRiLi;
      TextView tvRiLi = rootView.findViewById(id);
      if (tvRiLi == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view.
      return new ActivityShowZhangbenBinding((FrameLayout) rootView, clContainer, flAdContainer,
          groupEmpty, ivBack, ivIcon, ivWxLoginRightDivider, rclShuJu, saveOne, textView1, textView2,
          tvBalance, tvExpenditure, tvIncome, tvRiLi, tvTitle);
    }
    // getResourceName turns the int id into its package:type/name form. A missing tvTitle
    // therefore yields a message ending in id/tvTitle instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
