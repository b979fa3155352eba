/*
 * Binds the views of the activity_add_cunqian layout to typed final fields, so callers reach them
 * without repeated lookups. Callers either use an inflate method, which inflates the layout and
 * passes its root to bind, or call bind directly on a root they already hold. bind searches the
 * root for each required id in a fixed order and calls the private constructor only when all of
 * them are found. Otherwise it throws NullPointerException naming the first id that was not found.
 * The root must itself be a CoordinatorLayout, because bind casts it part-way through the lookups
 * instead of searching for it.
 */
package com.er.city.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing the
 * concrete field set.
 */
public final class ActivityAddCunqianBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  /**
   * Not looked up by id: bind fills it with the root itself cast to CoordinatorLayout, so this
   * field and getRoot return the same view.
   */
  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * These EditTexts are only held here; this class never reads, clears or validates their text,
   * which is left to the caller.
   */
  @NonNull
  public final EditText edtInputDays;

  @NonNull
  public final EditText edtInputPlanName;

  @NonNull
  public final EditText edtInputStartMoney;

  @NonNull
  public final EditText edtInputXiShu;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final FrameLayout flAdContainer;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides every view it references
   * together.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivWxLoginRightDivider;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView randomModel;

  /**
   * Both RecyclerViews are stored bare; this class sets no adapter or layout manager on them, so
   * the caller must supply both before items can appear.
   */
  @NonNull
  public final RecyclerView rclPickIcon;

  @NonNull
  public final RecyclerView rclPlan;

  @NonNull
  public final TextView saveOne;

  @NonNull
  public final TextView startMoney;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAddTitle;

  @NonNull
  public final TextView tvAddTitletip;

  @NonNull
  public final TextView tvCanSave;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvInputEndTime;

  @NonNull
  public final TextView tvInputStartTime;

  @NonNull
  public final TextView tvSaveTypeTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXishu;

  @NonNull
  public final TextView tvYuanFuHao;

  @NonNull
  public final View viewMask;

  /**
   * Private, so instances come from bind, which passes only views it has already found non-null.
   * The constructor itself performs no checks and just stores each reference.
   */
  private ActivityAddCunqianBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnOk, @NonNull CoordinatorLayout clContainer,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText edtInputDays,
      @NonNull EditText edtInputPlanName, @NonNull EditText edtInputStartMoney,
      @NonNull EditText edtInputXiShu, @NonNull TextView endTime,
      @NonNull FrameLayout flAdContainer, @NonNull Group groupEmpty, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivIcon,
      @NonNull ImageView ivWxLoginRightDivider, @NonNull TextView planName,
      @NonNull TextView randomModel, @NonNull RecyclerView rclPickIcon,
      @NonNull RecyclerView rclPlan, @NonNull TextView saveOne, @NonNull TextView startMoney,
      @NonNull TextView startTime, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView tvAddTitle, @NonNull TextView tvAddTitletip, @NonNull TextView tvCanSave,
      @NonNull TextView tvDay, @NonNull TextView tvInputEndTime, @NonNull TextView tvInputStartTime,
      @NonNull TextView tvSaveTypeTitle, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull TextView tvXishu, @NonNull TextView tvYuanFuHao, @NonNull View viewMask) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.clContainer = clContainer;
    this.constraintLayout = constraintLayout;
    this.edtInputDays = edtInputDays;
    this.edtInputPlanName = edtInputPlanName;
    this.edtInputStartMoney = edtInputStartMoney;
    this.edtInputXiShu = edtInputXiShu;
    this.endTime = endTime;
    this.flAdContainer = flAdContainer;
    this.groupEmpty = groupEmpty;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivWxLoginRightDivider = ivWxLoginRightDivider;
    this.planName = planName;
    this.randomModel = randomModel;
    this.rclPickIcon = rclPickIcon;
    this.rclPlan = rclPlan;
    this.saveOne = saveOne;
    this.startMoney = startMoney;
    this.startTime = startTime;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvAddTitle = tvAddTitle;
    this.tvAddTitletip = tvAddTitletip;
    this.tvCanSave = tvCanSave;
    this.tvDay = tvDay;
    this.tvInputEndTime = tvInputEndTime;
    this.tvInputStartTime = tvInputStartTime;
    this.tvSaveTypeTitle = tvSaveTypeTitle;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvXishu = tvXishu;
    this.tvYuanFuHao = tvYuanFuHao;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the stored root without any lookup; it is the same object as clContainer.
    return rootView;
  }

  @NonNull
  public static ActivityAddCunqianBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params and
    // nothing is attached, so the caller must place the view returned by getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCunqianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching lets the inflater build layout params of parent's type.
    // Because it is not attached, inflate returns the layout's own root, so bind receives that
    // root rather than parent.
    View root = inflater.inflate(R.layout.activity_add_cunqian, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCunqianBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out of this labeled block to the single throw below. Reaching the
    // return inside means all 36 lookups succeeded.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that was not
      // found. findViewById searches the root and all of its descendants.
      id = R.id.bottomSheet;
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

      // The root is cast here instead of being looked up. If the layout's root is not a
      // CoordinatorLayout, this throws ClassCastException, but only after the three lookups above
      // have passed.
      CoordinatorLayout clContainer = (CoordinatorLayout) rootView;

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.edtInputDays;
      EditText edtInputDays = rootView.findViewById(id);
      if (edtInputDays == null) {
        break missingId;
      }

      id = R.id.edtInputPlanName;
      EditText edtInputPlanName = rootView.findViewById(id);
      if (edtInputPlanName == null) {
        break missingId;
      }

      id = R.id.edtInputStartMoney;
      EditText edtInputStartMoney = rootView.findViewById(id);
      if (edtInputStartMoney == null) {
        break missingId;
      }

      id = R.id.edtInputXiShu;
      EditText edtInputXiShu = rootView.findViewById(id);
      if (edtInputXiShu == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.groupEmpty;
      Group groupEmpty = rootView.findViewById(id);
      if (groupEmpty == null) {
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

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The layout id iv_wx_login_right_divider becomes the camel-case field
      // ivWxLoginRightDivider; fl_ad_container above maps to flAdContainer the same way.
      id = R.id.iv_wx_login_right_divider;
      ImageView ivWxLoginRightDivider = rootView.findViewById(id);
      if (ivWxLoginRightDivider == null) {
        break missingId;
      }

      id = R.id.planName;
      TextView planName = rootView.findViewById(id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.randomModel;
      TextView randomModel = rootView.findViewById(id);
      if (randomModel == null) {
        break missingId;
      }

      id = R.id.rclPickIcon;
      RecyclerView rclPickIcon = rootView.findViewById(id);
      if (rclPickIcon == null) {
        break missingId;
      }

      id = R.id.rclPlan;
      RecyclerView rclPlan = rootView.findViewById(id);
      if (rclPlan == null) {
        break missingId;
      }

      id = R.id.saveOne;
      TextView saveOne = rootView.findViewById(id);
      if (saveOne == null) {
        break missingId;
      }

      id = R.id.startMoney;
      TextView startMoney = rootView.findViewById(id);
      if (startMoney == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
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

      id = R.id.tvAddTitle;
      TextView tvAddTitle = rootView.findViewById(id);
      if (tvAddTitle == null) {
        break missingId;
      }

      id = R.id.tvAddTitletip;
      TextView tvAddTitletip = rootView.findViewById(id);
      if (tvAddTitletip == null) {
        break missingId;
      }

      id = R.id.tvCanSave;
      TextView tvCanSave = rootView.findViewById(id);
      if (tvCanSave == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvInputEndTime;
      TextView tvInputEndTime = rootView.findViewById(id);
      if (tvInputEndTime == null) {
        break missingId;
      }

      id = R.id.tvInputStartTime;
      TextView tvInputStartTime = rootView.findViewById(id);
      if (tvInputStartTime == null) {
        break missingId;
      }

      id = R.id.tvSaveTypeTitle;
      TextView tvSaveTypeTitle = rootView.findViewById(id);
      if (tvSaveTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvXishu;
      TextView tvXishu = rootView.findViewById(id);
      if (tvXishu == null) {
        break missingId;
      }

      id = R.id.tvYuanFuHao;
      TextView tvYuanFuHao = rootView.findViewById(id);
      if (tvYuanFuHao == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clContainer, so both fields hold
      // one object.
      return new ActivityAddCunqianBinding((CoordinatorLayout) rootView, bottomSheet, btnCancel,
          btnOk, clContainer, constraintLayout, edtInputDays, edtInputPlanName, edtInputStartMoney,
          edtInputXiShu, endTime, flAdContainer, groupEmpty, ivAdd, ivBack, ivIcon,
          ivWxLoginRightDivider, planName, randomModel, rclPickIcon, rclPlan, saveOne, startMoney,
          startTime, textView1, textView2, tvAddTitle, tvAddTitletip, tvCanSave, tvDay,
          tvInputEndTime, tvInputStartTime, tvSaveTypeTitle, tvTip, tvTitle, tvXishu, tvYuanFuHao,
          viewMask);
    }
    // Converts the numeric id into its full resource name of the package:type/entry form, taken
    // from the root's own Resources. For example, if tvTip is absent, the message names the tvTip
    // id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing id fails here at bind time, instead of surfacing later as a null field somewhere
    // in use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
