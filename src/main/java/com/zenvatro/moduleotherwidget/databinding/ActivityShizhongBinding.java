/*
 * Gives typed access to the views of the activity_shizhong layout, whose root must be a
 * NestedScrollView. inflate builds the view tree and passes its root to bind. bind looks up
 * seventeen required ids in a fixed order and calls the private constructor only after every one
 * is found. The first missing id ends the lookups and is reported by name in a
 * NullPointerException.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenvatro.moduleotherwidget.R;

/**
 * Instances exist only through bind, so every public field is guaranteed non-null and never
 * changes afterwards.
 */
public final class ActivityShizhongBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts its argument to NestedScrollView when
   * constructing, which fixes the required top-level type of the layout.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivColorDefault;

  /**
   * The layout_bottom id here must be a ConstraintLayout. The same id name appears in
   * activity_jinianri as a LinearLayout, and each binding checks the type only against its own
   * layout.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RecyclerView rvBg;

  @NonNull
  public final RecyclerView rvBk;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final TabLayout tlSize;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBk;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvMoreImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXiangce;

  /**
   * vLine1 and vLine2 are plain View, so any view class under v_line1 and v_line2 is accepted.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final ViewPager vp;

  /**
   * Stores each argument unchanged; the non-null guarantee comes from bind, not from this
   * constructor.
   */
  private ActivityShizhongBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivColorDefault, @NonNull ConstraintLayout layoutBottom,
      @NonNull RecyclerView rvBg, @NonNull RecyclerView rvBk, @NonNull RecyclerView rvColor,
      @NonNull TabLayout tlSize, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvBk, @NonNull TextView tvCommit, @NonNull TextView tvMoreImage,
      @NonNull TextView tvTitle, @NonNull TextView tvXiangce, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivColorDefault = ivColorDefault;
    this.layoutBottom = layoutBottom;
    this.rvBg = rvBg;
    this.rvBk = rvBk;
    this.rvColor = rvColor;
    this.tlSize = tlSize;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBk = tvBk;
    this.tvCommit = tvCommit;
    this.tvMoreImage = tvMoreImage;
    this.tvTitle = tvTitle;
    this.tvXiangce = tvXiangce;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vp = vp;
  }

  /**
   * Returns the root captured at bind time with no lookup; repeated calls give the same object.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent-derived LayoutParams.
   */
  @NonNull
  public static ActivityShizhongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShizhongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflate result equal to the layout root. A true flag would return
    // parent instead, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_shizhong, parent, false);
    // Attaching needs a non-null parent; a true flag with null parent throws NullPointerException
    // here, and bind never runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go from iv_back to vp and stop at the first absence. For example, with v_line1 and vp
   * both absent, id ends as R.id.v_line1 and only v_line1 is named.
   */
  @NonNull
  public static ActivityShizhongBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported below.
    int id;
    missingId: {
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

      // A view found under this id but not a ConstraintLayout throws ClassCastException on
      // assignment, bypassing the missing-view message.
      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rv_bg;
      RecyclerView rvBg = rootView.findViewById(id);
      if (rvBg == null) {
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

      id = R.id.tl_size;
      TabLayout tlSize = rootView.findViewById(id);
      if (tlSize == null) {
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

      id = R.id.tv_more_image;
      TextView tvMoreImage = rootView.findViewById(id);
      if (tvMoreImage == null) {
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

      id = R.id.v_line1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Returned only after all seventeen lookups succeed. The NestedScrollView cast throws
      // ClassCastException if the bound root is of another type.
      return new ActivityShizhongBinding((NestedScrollView) rootView, ivBack, ivColorDefault,
          layoutBottom, rvBg, rvBk, rvColor, tlSize, tv1, tv2, tvBk, tvCommit, tvMoreImage, tvTitle,
          tvXiangce, vLine1, vLine2, vp);
    }
    // The id still holds the first failed lookup. getResourceName turns it into package:type/entry
    // text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
