/*
 * Binds the views of the activity_add_jizhang layout to typed final fields for direct access. The
 * inflate methods inflate that layout and hand its root to bind, and bind can also be called on an
 * existing root. bind looks up 15 required ids in a fixed order and throws NullPointerException
 * naming the first one not found. Only after all lookups succeed is the root cast to
 * CoordinatorLayout and the instance built, so a root of another type fails with
 * ClassCastException at that point.
 */
package com.er.city.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.er.city.bookkeeper.NumkeyBord;
import com.er.city.bookkeeper.R;

public final class ActivityAddJizhangBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, since no public field refers to the root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivZhangBen;

  /**
   * Typed as the app's own NumkeyBord view. Assigning the result of findViewById casts to it, so a
   * view with this id of any other type fails with ClassCastException.
   */
  @NonNull
  public final NumkeyBord numkeyBord;

  @NonNull
  public final RecyclerView rclShouRu;

  @NonNull
  public final RecyclerView rclZhangben;

  @NonNull
  public final RecyclerView rclZhiChu;

  @NonNull
  public final TextView tvNun;

  @NonNull
  public final TextView tvSaveTypeTitle;

  @NonNull
  public final TextView tvShouRu;

  @NonNull
  public final TextView tvZhiChu;

  @NonNull
  public final View viewMask;

  /**
   * Private; bind is its one caller and passes only views it has already checked for null.
   */
  private ActivityAddJizhangBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull EditText edtRemark,
      @NonNull ImageView ivBack, @NonNull ImageView ivZhangBen, @NonNull NumkeyBord numkeyBord,
      @NonNull RecyclerView rclShouRu, @NonNull RecyclerView rclZhangben,
      @NonNull RecyclerView rclZhiChu, @NonNull TextView tvNun, @NonNull TextView tvSaveTypeTitle,
      @NonNull TextView tvShouRu, @NonNull TextView tvZhiChu, @NonNull View viewMask) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.edtRemark = edtRemark;
    this.ivBack = ivBack;
    this.ivZhangBen = ivZhangBen;
    this.numkeyBord = numkeyBord;
    this.rclShouRu = rclShouRu;
    this.rclZhangben = rclZhangben;
    this.rclZhiChu = rclZhiChu;
    this.tvNun = tvNun;
    this.tvSaveTypeTitle = tvSaveTypeTitle;
    this.tvShouRu = tvShouRu;
    this.tvZhiChu = tvZhiChu;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddJizhangBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are dropped and nothing is attached; the
    // caller places the view from getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddJizhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, so the inflater returns the layout's
    // root and bind receives that root, not parent.
    View root = inflater.inflate(R.layout.activity_add_jizhang, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddJizhangBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup below breaks out of this labeled block on null, and all of them share the one
    // throw after it.
    missingId: {
      // id is set before every lookup, so after a break it identifies the view that was missing.
      id = R.id.bottomSheet;
      LinearLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.edtRemark;
      EditText edtRemark = rootView.findViewById(id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivZhangBen;
      ImageView ivZhangBen = rootView.findViewById(id);
      if (ivZhangBen == null) {
        break missingId;
      }

      id = R.id.numkeyBord;
      NumkeyBord numkeyBord = rootView.findViewById(id);
      if (numkeyBord == null) {
        break missingId;
      }

      id = R.id.rclShouRu;
      RecyclerView rclShouRu = rootView.findViewById(id);
      if (rclShouRu == null) {
        break missingId;
      }

      id = R.id.rclZhangben;
      RecyclerView rclZhangben = rootView.findViewById(id);
      if (rclZhangben == null) {
        break missingId;
      }

      id = R.id.rclZhiChu;
      RecyclerView rclZhiChu = rootView.findViewById(id);
      if (rclZhiChu == null) {
        break missingId;
      }

      id = R.id.tvNun;
      TextView tvNun = rootView.findViewById(id);
      if (tvNun == null) {
        break missingId;
      }

      id = R.id.tvSaveTypeTitle;
      TextView tvSaveTypeTitle = rootView.findViewById(id);
      if (tvSaveTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvShouRu;
      TextView tvShouRu = rootView.findViewById(id);
      if (tvShouRu == null) {
        break missingId;
      }

      id = R.id.tvZhiChu;
      TextView tvZhiChu = rootView.findViewById(id);
      if (tvZhiChu == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached when all 15 lookups passed. The cast of rootView happens only here, after every
      // required view has been found.
      return new ActivityAddJizhangBinding((CoordinatorLayout) rootView, bottomSheet,
          constraintLayout, constraintLayout3, edtRemark, ivBack, ivZhangBen, numkeyBord,
          rclShouRu, rclZhangben, rclZhiChu, tvNun, tvSaveTypeTitle, tvShouRu, tvZhiChu, viewMask);
    }
    // The numeric id becomes its full resource name, in package:type/entry form, through the
    // root's Resources, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here at bind time keeps a missing view from appearing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
