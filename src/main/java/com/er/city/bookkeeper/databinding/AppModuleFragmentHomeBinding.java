/*
 * Gives typed, non-null access to the fifteen identified views of the app_module_fragment_home
 * layout, rooted in a ConstraintLayout. inflate creates the tree, optionally adds it to a parent,
 * and passes it to bind. bind checks the ids one after another, from groupEmpty to tvtargeTitle,
 * and jumps to an exception naming the first absent id. Otherwise it stores every view through the
 * private constructor, and getRoot returns the root as the view to show.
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

public final class AppModuleFragmentHomeBinding implements ViewBinding {
  /**
   * Cast from the bound view only when the object is built, after all lookups. A root that is not
   * a ConstraintLayout therefore fails late, with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so this one field
   * can show or hide several views together.
   */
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

  @NonNull
  public final RecyclerView rclPlan;

  /**
   * Typed ImageView despite its name, so the view carrying id textView must be an ImageView for
   * bind to succeed.
   */
  @NonNull
  public final ImageView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAllSave;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTodaySave;

  @NonNull
  public final TextView tvTodaySaveTitle;

  @NonNull
  public final TextView tvtargeTitle;

  /**
   * Private; instances exist only through bind.
   */
  private AppModuleFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupEmpty, @NonNull ImageView ivWxLoginLeftDivider,
      @NonNull ImageView ivWxLoginRightDivider, @NonNull ImageView ivXianshi,
      @NonNull View lineView, @NonNull RecyclerView rclCardSaveType, @NonNull RecyclerView rclPlan,
      @NonNull ImageView textView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView tvAllSave, @NonNull TextView tvTarget, @NonNull TextView tvTodaySave,
      @NonNull TextView tvTodaySaveTitle, @NonNull TextView tvtargeTitle) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.ivWxLoginLeftDivider = ivWxLoginLeftDivider;
    this.ivWxLoginRightDivider = ivWxLoginRightDivider;
    this.ivXianshi = ivXianshi;
    this.lineView = lineView;
    this.rclCardSaveType = rclCardSaveType;
    this.rclPlan = rclPlan;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvAllSave = tvAllSave;
    this.tvTarget = tvTarget;
    this.tvTodaySave = tvTodaySave;
    this.tvTodaySaveTitle = tvTodaySaveTitle;
    this.tvtargeTitle = tvtargeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppModuleFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, unattached inflation: the root gets no layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppModuleFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true. Otherwise inflate would return the
    // parent instead of the layout root that bind must receive.
    View root = inflater.inflate(R.layout.app_module_fragment_home, parent, false);
    // Only valid with a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppModuleFragmentHomeBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on failure it still names the lookup that came up empty.
    int id;
    missingId: {
      id = R.id.groupEmpty;
      // The first failing lookup wins and later ids are not checked. The message therefore names
      // one missing view even when several are absent.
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

      id = R.id.rclPlan;
      RecyclerView rclPlan = rootView.findViewById(id);
      if (rclPlan == null) {
        break missingId;
      }

      id = R.id.textView;
      // The generic findViewById casts to ImageView at this assignment. A view of another class at
      // id textView therefore throws ClassCastException rather than taking the missing-id path.
      ImageView textView = rootView.findViewById(id);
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

      id = R.id.tvAllSave;
      TextView tvAllSave = rootView.findViewById(id);
      if (tvAllSave == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = rootView.findViewById(id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tvTodaySave;
      TextView tvTodaySave = rootView.findViewById(id);
      if (tvTodaySave == null) {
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

      // Reached only when all fifteen lookups succeeded.
      return new AppModuleFragmentHomeBinding((ConstraintLayout) rootView, groupEmpty,
          ivWxLoginLeftDivider, ivWxLoginRightDivider, ivXianshi, lineView, rclCardSaveType,
          rclPlan, textView, textView1, textView2, tvAllSave, tvTarget, tvTodaySave, tvTodaySaveTitle,
          tvtargeTitle);
    }
    // getResourceName maps the int back to package:type/name. For example, an absent tvTarget
    // produces a message ending in id/tvTarget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
