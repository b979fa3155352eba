/*
 * Gives typed access to the views of the activity_jinianri layout, so callers never look them up
 * by id. Either inflate overload builds the view tree and hands its root to bind. bind calls
 * findViewById once per required id in a fixed order and passes the results to the private
 * constructor only when every lookup succeeds. The first absent id stops the chain and is reported
 * by its resource name in a NullPointerException. An instance holds nothing beyond the final
 * references it captured when bound.
 */
package com.zenvatro.moduleotherwidget.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.xiaozujian.page.commemoration.wheelviewhzd.Wheel3DView;

/**
 * Every public field is final and non-null once an instance exists, because bind is the only
 * caller of the constructor and it returns only after all lookups succeed.
 */
public final class ActivityJinianriBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts whatever root it receives to this type,
   * so the layout's top-level element must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView bgQueding;

  @NonNull
  public final ImageView bgQuxiao;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivColorDefault;

  @NonNull
  public final ImageView ivLa;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llTimeKj;

  @NonNull
  public final RecyclerView rvBk;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TabLayout tlSize;

  @NonNull
  public final ConstraintLayout transparentContainer;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvBk;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvMoreColor;

  @NonNull
  public final TextView tvMoreImage;

  @NonNull
  public final TextView tvNameCommit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXiangce;

  /**
   * Typed as plain View, so a view of any class under v_line satisfies bind.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager vp;

  /**
   * wvDay, wvMonth and wvYear use the module's Wheel3DView type. A view of another class under
   * those ids makes bind throw ClassCastException at the generic findViewById assignment, not the
   * missing-view error.
   */
  @NonNull
  public final Wheel3DView wvDay;

  @NonNull
  public final Wheel3DView wvMonth;

  @NonNull
  public final Wheel3DView wvYear;

  /**
   * Private and check-free: it stores its arguments as given and relies on bind to have rejected
   * nulls first.
   */
  private ActivityJinianriBinding(@NonNull NestedScrollView rootView, @NonNull ImageView bgQueding,
      @NonNull ImageView bgQuxiao, @NonNull EditText etName, @NonNull ImageView ivBack,
      @NonNull ImageView ivColorDefault, @NonNull ImageView ivLa,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout llLayout,
      @NonNull LinearLayout llTimeKj, @NonNull RecyclerView rvBk, @NonNull RecyclerView rvColor,
      @NonNull RecyclerView rvImage, @NonNull TabLayout tlSize,
      @NonNull ConstraintLayout transparentContainer, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvBk,
      @NonNull TextView tvCommit, @NonNull TextView tvMoreColor, @NonNull TextView tvMoreImage,
      @NonNull TextView tvNameCommit, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvXiangce, @NonNull View vLine, @NonNull ViewPager vp,
      @NonNull Wheel3DView wvDay, @NonNull Wheel3DView wvMonth, @NonNull Wheel3DView wvYear) {
    this.rootView = rootView;
    this.bgQueding = bgQueding;
    this.bgQuxiao = bgQuxiao;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivColorDefault = ivColorDefault;
    this.ivLa = ivLa;
    this.layoutBottom = layoutBottom;
    this.llLayout = llLayout;
    this.llTimeKj = llTimeKj;
    this.rvBk = rvBk;
    this.rvColor = rvColor;
    this.rvImage = rvImage;
    this.tlSize = tlSize;
    this.transparentContainer = transparentContainer;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvBk = tvBk;
    this.tvCommit = tvCommit;
    this.tvMoreColor = tvMoreColor;
    this.tvMoreImage = tvMoreImage;
    this.tvNameCommit = tvNameCommit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvXiangce = tvXiangce;
    this.vLine = vLine;
    this.vp = vp;
    this.wvDay = wvDay;
    this.wvMonth = wvMonth;
    this.wvYear = wvYear;
  }

  /**
   * Returns the same instance on every call, and the covariant return type spares callers a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no LayoutParams derived from a parent container.
   */
  @NonNull
  public static ActivityJinianriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJinianriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent only supplies LayoutParams for root,
    // and inflate returns root itself rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_jinianri, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // Binding happens after attaching, so if an id is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Lookups run in the order listed and stop at the first absence. For example, if both tv_2 and
   * wv_year are absent, tv_2 is reached first, id stays at R.id.tv_2, and only that name is
   * reported.
   */
  @NonNull
  public static ActivityJinianriBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported below.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so an id is satisfied wherever it
      // sits in the tree, including on the root itself.
      id = R.id.bg_queding;
      ImageView bgQueding = rootView.findViewById(id);
      if (bgQueding == null) {
        break missingId;
      }

      id = R.id.bg_quxiao;
      ImageView bgQuxiao = rootView.findViewById(id);
      if (bgQuxiao == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_color_default;
      ImageView ivColorDefault = rootView.findViewById(id);
      if (ivColorDefault == null) {
        break missingId;
      }

      id = R.id.iv_la;
      ImageView ivLa = rootView.findViewById(id);
      if (ivLa == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_time_kj;
      LinearLayout llTimeKj = rootView.findViewById(id);
      if (llTimeKj == null) {
        break missingId;
      }

      id = R.id.rv_bk;
      RecyclerView rvBk = rootView.findViewById(id);
      if (rvBk == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = rootView.findViewById(id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tl_size;
      TabLayout tlSize = rootView.findViewById(id);
      if (tlSize == null) {
        break missingId;
      }

      id = R.id.transparentContainer;
      ConstraintLayout transparentContainer = rootView.findViewById(id);
      if (transparentContainer == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_bk;
      TextView tvBk = rootView.findViewById(id);
      if (tvBk == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_more_color;
      TextView tvMoreColor = rootView.findViewById(id);
      if (tvMoreColor == null) {
        break missingId;
      }

      id = R.id.tv_more_image;
      TextView tvMoreImage = rootView.findViewById(id);
      if (tvMoreImage == null) {
        break missingId;
      }

      id = R.id.tv_name_commit;
      TextView tvNameCommit = rootView.findViewById(id);
      if (tvNameCommit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xiangce;
      TextView tvXiangce = rootView.findViewById(id);
      if (tvXiangce == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.wv_day;
      Wheel3DView wvDay = rootView.findViewById(id);
      if (wvDay == null) {
        break missingId;
      }

      id = R.id.wv_month;
      Wheel3DView wvMonth = rootView.findViewById(id);
      if (wvMonth == null) {
        break missingId;
      }

      id = R.id.wv_year;
      Wheel3DView wvYear = rootView.findViewById(id);
      if (wvYear == null) {
        break missingId;
      }

      // The cast happens only after all 31 lookups pass; a root of another type throws
      // ClassCastException here.
      return new ActivityJinianriBinding((NestedScrollView) rootView, bgQueding, bgQuxiao, etName,
          ivBack, ivColorDefault, ivLa, layoutBottom, llLayout, llTimeKj, rvBk, rvColor, rvImage,
          tlSize, transparentContainer, tv1, tv2, tv3, tv4, tvBk, tvCommit, tvMoreColor,
          tvMoreImage, tvNameCommit, tvTime, tvTitle, tvXiangce, vLine, vp, wvDay, wvMonth, wvYear);
    }
    // getResourceName yields the package:type/entry form, so the message names the absent layout
    // id rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
