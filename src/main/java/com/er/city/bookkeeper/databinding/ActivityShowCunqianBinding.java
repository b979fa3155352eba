/*
 * Binds the activity_show_cunqian layout, with a CoordinatorLayout root, to typed public fields
 * for its 23 child views. inflate creates the layout from the inflater, optionally adds it to a
 * parent, and then calls bind. bind searches the root for each id in declaration order and
 * constructs the holder only if every search succeeds. The first id that finds nothing ends the
 * scan, and its resource name goes into a NullPointerException. Callers therefore get either a
 * holder with every field non-null or an exception; they never get a partial holder.
 */
package com.er.city.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.er.city.bookkeeper.R;
import com.google.android.material.button.MaterialButton;

/**
 * Each public field is final and set once in the constructor, so a holder keeps pointing at the
 * views found when it was bound.
 */
public final class ActivityShowCunqianBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText edtInputPlanName;

  /**
   * A ConstraintLayout Group is itself a view in the hierarchy, so bind finds it by id like the
   * other children.
   */
  @NonNull
  public final Group groupEdti;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView planName;

  @NonNull
  public final RecyclerView rclCunQianDay;

  @NonNull
  public final RecyclerView rclPickIcon;

  @NonNull
  public final ProgressBar saveProgress;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvSaveTypeTitle;

  @NonNull
  public final TextView tvSaveYet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalSave;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup, and callers get
   * only View methods.
   */
  @NonNull
  public final View viewMask;

  private ActivityShowCunqianBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnOk, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText edtInputPlanName, @NonNull Group groupEdti, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivChange, @NonNull ImageView ivEdit,
      @NonNull ImageView ivIcon, @NonNull TextView planName, @NonNull RecyclerView rclCunQianDay,
      @NonNull RecyclerView rclPickIcon, @NonNull ProgressBar saveProgress,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvPercent,
      @NonNull TextView tvSaveTypeTitle, @NonNull TextView tvSaveYet, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalSave, @NonNull View viewMask) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.constraintLayout = constraintLayout;
    this.edtInputPlanName = edtInputPlanName;
    this.groupEdti = groupEdti;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivChange = ivChange;
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.planName = planName;
    this.rclCunQianDay = rclCunQianDay;
    this.rclPickIcon = rclPickIcon;
    this.saveProgress = saveProgress;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvPercent = tvPercent;
    this.tvSaveTypeTitle = tvSaveTypeTitle;
    this.tvSaveYet = tvSaveYet;
    this.tvTitle = tvTitle;
    this.tvTotalSave = tvTotalSave;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowCunqianBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowCunqianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach off gives the root parent-appropriate layout params but
    // does not add it, so bind sees the root before it joins any hierarchy.
    View root = inflater.inflate(R.layout.activity_show_cunqian, parent, false);
    // Callers that pass true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowCunqianBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id in "id".
    int id;
    missingId: {
      // Each search overwrites "id" before it runs, so after a break the variable still names the
      // view that was not found. For example, with ivEdit absent, nine assignments run
      // (bottomSheet through ivEdit), the tenth search returns null, and "id" is left as
      // R.id.ivEdit.
      id = R.id.bottomSheet;
      // findViewById returns its generic type, so a view that has this id but is not a
      // LinearLayout throws ClassCastException at this assignment instead of breaking out. The
      // same holds for every typed lookup below.
      LinearLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MaterialButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.edtInputPlanName;
      EditText edtInputPlanName = rootView.findViewById(id);
      if (edtInputPlanName == null) {
        break missingId;
      }

      id = R.id.groupEdti;
      // The search also covers the root itself as well as all descendants at any depth.
      Group groupEdti = rootView.findViewById(id);
      if (groupEdti == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChange;
      ImageView ivChange = rootView.findViewById(id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.planName;
      TextView planName = rootView.findViewById(id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.rclCunQianDay;
      RecyclerView rclCunQianDay = rootView.findViewById(id);
      if (rclCunQianDay == null) {
        break missingId;
      }

      id = R.id.rclPickIcon;
      RecyclerView rclPickIcon = rootView.findViewById(id);
      if (rclPickIcon == null) {
        break missingId;
      }

      id = R.id.saveProgress;
      ProgressBar saveProgress = rootView.findViewById(id);
      if (saveProgress == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvSaveTypeTitle;
      TextView tvSaveTypeTitle = rootView.findViewById(id);
      if (tvSaveTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvSaveYet;
      TextView tvSaveYet = rootView.findViewById(id);
      if (tvSaveYet == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalSave;
      TextView tvTotalSave = rootView.findViewById(id);
      if (tvTotalSave == null) {
        break missingId;
      }

      id = R.id.viewMask;
      // Last of the 23 checks. If both tvDelete and viewMask were missing, only tvDelete would be
      // reported, because the scan stops at the first gap.
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after every child is found. A layout with
      // a different root type therefore fails with ClassCastException, not with a missing-view
      // message.
      return new ActivityShowCunqianBinding((CoordinatorLayout) rootView, bottomSheet, btnCancel,
          btnOk, constraintLayout, edtInputPlanName, groupEdti, ivAdd, ivBack, ivChange, ivEdit,
          ivIcon, planName, rclCunQianDay, rclPickIcon, saveProgress, tvDelete, tvEdit, tvPercent,
          tvSaveTypeTitle, tvSaveYet, tvTitle, tvTotalSave, viewMask);
    }
    // getResourceName yields text of the form "package:type/entry". A missing tvPercent would give
    // a message ending in "id/tvPercent", which names the absent id directly.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returned, so a missing view in the layout fails
    // at bind time and not later at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
