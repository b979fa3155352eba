/*
 * Wraps the view tree inflated from activity_daoshu, rooted in a NestedScrollView, and exposes
 * twenty-two required child views as final fields. Both inflate overloads produce the tree and
 * pass it to bind. bind looks up every expected id in a fixed order and throws, naming the first
 * id it cannot find. Only a fully resolved set of views reaches the private constructor, which
 * stores them once, so each instance stays tied to a single tree.
 */
package com.zenvatro.moduleotherwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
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
 * Implements ViewBinding so generic callers can reach the scroll-view root through getRoot without
 * knowing the concrete fields.
 */
public final class ActivityDaoshuBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to that type; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field below is guaranteed non-null, because bind throws before construction if
   * any lookup fails.
   */
  @NonNull
  public final TextView bgMode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivColorDefault;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RadioButton rbNoTransparent;

  @NonNull
  public final RadioButton rbTransparent;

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
  public final TextView tvCommit;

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

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so bind is the only way in; it performs no validation and relies on bind having found
   * every argument in the same tree.
   */
  private ActivityDaoshuBinding(@NonNull NestedScrollView rootView, @NonNull TextView bgMode,
      @NonNull EditText etName, @NonNull ImageView ivBack, @NonNull ImageView ivColorDefault,
      @NonNull ConstraintLayout layoutBottom, @NonNull RadioButton rbNoTransparent,
      @NonNull RadioButton rbTransparent, @NonNull RecyclerView rvColor,
      @NonNull RecyclerView rvImage, @NonNull TabLayout tlSize,
      @NonNull ConstraintLayout transparentContainer, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvCommit,
      @NonNull TextView tvMoreImage, @NonNull TextView tvNameCommit, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvXiangce, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.bgMode = bgMode;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivColorDefault = ivColorDefault;
    this.layoutBottom = layoutBottom;
    this.rbNoTransparent = rbNoTransparent;
    this.rbTransparent = rbTransparent;
    this.rvColor = rvColor;
    this.rvImage = rvImage;
    this.tlSize = tlSize;
    this.transparentContainer = transparentContainer;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCommit = tvCommit;
    this.tvMoreImage = tvMoreImage;
    this.tvNameCommit = tvNameCommit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvXiangce = tvXiangce;
    this.vp = vp;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDaoshuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaoshuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToRoot is false so the inflater
    // returns the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_daoshu, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDaoshuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block acting as one failure exit. id is overwritten before each lookup, so after a
    // break it holds the id that came back null, and the return at the end of the block is
    // skipped.
    missingId: {
      // findViewById searches rootView and its descendants. Because lookups run in this order,
      // only the earliest missing view in the sequence is reported.
      id = R.id.bg_mode;
      TextView bgMode = rootView.findViewById(id);
      if (bgMode == null) {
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

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rbNoTransparent;
      RadioButton rbNoTransparent = rootView.findViewById(id);
      if (rbNoTransparent == null) {
        break missingId;
      }

      id = R.id.rbTransparent;
      RadioButton rbTransparent = rootView.findViewById(id);
      if (rbTransparent == null) {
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

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. A root that is not a NestedScrollView
      // throws ClassCastException here, after the children were already found.
      return new ActivityDaoshuBinding((NestedScrollView) rootView, bgMode, etName, ivBack,
          ivColorDefault, layoutBottom, rbNoTransparent, rbTransparent, rvColor, rvImage, tlSize,
          transparentContainer, tv1, tv2, tv3, tv4, tvCommit, tvMoreImage, tvNameCommit, tvTime,
          tvTitle, tvXiangce, vp);
    }
    // Converts the failing id to its resource name. For example, if tv_commit is found but tv_time
    // is absent, the break happens at the tv_time lookup, so the message names tv_time. Views
    // after it, such as tv_title, are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller can hold a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
