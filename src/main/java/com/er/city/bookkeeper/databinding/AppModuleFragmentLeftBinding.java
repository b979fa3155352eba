/*
 * Gives typed, non-null access to the fifteen identified views of the app_module_fragment_left
 * layout, whose root is a ConstraintLayout. The two inflate methods produce the tree and pass its
 * root to bind, which resolves the ids in a fixed sequence starting at groupEmpty. The first id
 * not found anywhere under the root ends binding with a NullPointerException that names it.
 * Success builds one holder of final references, and getRoot returns the root view.
 */
package com.er.city.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.er.city.bookkeeper.R;

public final class AppModuleFragmentLeftBinding implements ViewBinding {
  /**
   * Set from the cast in bind's final return, so its type is checked only after every lookup has
   * passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivWxLoginLeftDivider;

  @NonNull
  public final ImageView ivWxLoginRightDivider;

  @NonNull
  public final ImageView ivXianshi;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView rclCardSaveType;

  /**
   * A reference only; nothing in this class sets a layout manager or adapter on it.
   */
  @NonNull
  public final RecyclerView rclShuJu;

  /**
   * Typed TextView, so the view at id textView must be a TextView. Any other class makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView textView;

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
  public final TextView tvTodaySaveTitle;

  @NonNull
  public final TextView tvtargeTitle;

  /**
   * Private; only bind creates instances, with every argument already checked non-null.
   */
  private AppModuleFragmentLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupEmpty, @NonNull ImageView ivWxLoginLeftDivider,
      @NonNull ImageView ivWxLoginRightDivider, @NonNull ImageView ivXianshi,
      @NonNull View lineView, @NonNull RecyclerView rclCardSaveType, @NonNull RecyclerView rclShuJu,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView tvBalance, @NonNull TextView tvExpenditure, @NonNull TextView tvIncome,
      @NonNull TextView tvTodaySaveTitle, @NonNull TextView tvtargeTitle) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.ivWxLoginLeftDivider = ivWxLoginLeftDivider;
    this.ivWxLoginRightDivider = ivWxLoginRightDivider;
    this.ivXianshi = ivXianshi;
    this.lineView = lineView;
    this.rclCardSaveType = rclCardSaveType;
    this.rclShuJu = rclShuJu;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvBalance = tvBalance;
    this.tvExpenditure = tvExpenditure;
    this.tvIncome = tvIncome;
    this.tvTodaySaveTitle = tvTodaySaveTitle;
    this.tvtargeTitle = tvtargeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppModuleFragmentLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppModuleFragmentLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself. With true it would return the
    // parent, which bind cannot treat as this layout's root.
    View root = inflater.inflate(R.layout.app_module_fragment_left, parent, false);
    // A true attachToParent requires a non-null parent, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppModuleFragmentLeftBinding bind(@NonNull View rootView) {
    // Holds the id under test, so the break leaves it pointing at the missing one.
    int id;
    missingId: {
      id = R.id.groupEmpty;
      // Each lookup searches the whole subtree under rootView, including rootView itself, so
      // nesting depth does not matter.
      Group groupEmpty = rootView.findViewById(id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.iv_wx_login_left_divider;
      ImageView ivWxLoginLeftDivider = rootView.findViewById(id);
      if (ivWxLoginLeftDivider == null) {
        break missingId;
      }

      id = R.id.iv_wx_login_right_divider;
      ImageView ivWxLoginRightDivider = rootView.findViewById(id);
      if (ivWxLoginRightDivider == null) {
        break missingId;
      }

      id = R.id.ivXianshi;
      ImageView ivXianshi = rootView.findViewById(id);
      if (ivXianshi == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rclCardSaveType;
      RecyclerView rclCardSaveType = rootView.findViewById(id);
      if (rclCardSaveType == null) {
        break missingId;
      }

      id = R.id.rclShuJu;
      // This id must exist as well: bind has no optional views, so any absent id is fatal.
      RecyclerView rclShuJu = rootView.findViewById(id);
      if (rclShuJu == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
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

      id = R.id.tvTodaySaveTitle;
      TextView tvTodaySaveTitle = rootView.findViewById(id);
      if (tvTodaySaveTitle == null) {
        break missingId;
      }

      id = R.id.tvtargeTitle;
      TextView tvtargeTitle = rootView.findViewById(id);
      if (tvtargeTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view. The root is cast to
      // ConstraintLayout at this point.
      return new AppModuleFragmentLeftBinding((ConstraintLayout) rootView, groupEmpty,
          ivWxLoginLeftDivider, ivWxLoginRightDivider, ivXianshi, lineView, rclCardSaveType,
          rclShuJu, textView, textView1, textView2, tvBalance, tvExpenditure, tvIncome,
          tvTodaySaveTitle, tvtargeTitle);
    }
    // Maps the failing int id to package:type/name. For example, a missing tvIncome gives a
    // message ending in id/tvIncome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
