/*
 * Wraps the view tree inflated from activity_bushu and exposes each of its required child views as
 * a final field, so callers can reach them without repeated lookups. Both inflate overloads build
 * the tree and hand it to bind. bind searches that tree for every expected id in a fixed order and
 * fails on the first id it cannot find. The resulting object holds the root plus twenty-four child
 * references, all set once in the private constructor and never reassigned, so it stays tied to
 * the one tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenvatro.moduleotherwidget.R;

/**
 * Implements ViewBinding so that code knowing only that interface can still obtain the root
 * through getRoot.
 */
public final class ActivityBushuBinding implements ViewBinding {
  /**
   * The same view that was passed to bind. It is typed as ConstraintLayout because bind casts it
   * to that type, and it is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field from here on is non-null once an instance exists, because bind refuses to
   * construct one while any of these views is missing.
   */
  @NonNull
  public final TextView bgMode;

  @NonNull
  public final EditText etCount;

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
  public final TextView tvBk;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCountCommit;

  @NonNull
  public final TextView tvMoreImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXiangce;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so instances come only from bind, which ensures every argument was found in the same
   * tree. The constructor itself only stores references and performs no checks.
   */
  private ActivityBushuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bgMode,
      @NonNull EditText etCount, @NonNull ImageView ivBack, @NonNull ImageView ivColorDefault,
      @NonNull ConstraintLayout layoutBottom, @NonNull RadioButton rbNoTransparent,
      @NonNull RadioButton rbTransparent, @NonNull RecyclerView rvBk, @NonNull RecyclerView rvColor,
      @NonNull RecyclerView rvImage, @NonNull TabLayout tlSize,
      @NonNull ConstraintLayout transparentContainer, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvBk, @NonNull TextView tvCommit,
      @NonNull TextView tvCountCommit, @NonNull TextView tvMoreImage, @NonNull TextView tvTitle,
      @NonNull TextView tvXiangce, @NonNull View vLine, @NonNull View vLine1,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.bgMode = bgMode;
    this.etCount = etCount;
    this.ivBack = ivBack;
    this.ivColorDefault = ivColorDefault;
    this.layoutBottom = layoutBottom;
    this.rbNoTransparent = rbNoTransparent;
    this.rbTransparent = rbTransparent;
    this.rvBk = rvBk;
    this.rvColor = rvColor;
    this.rvImage = rvImage;
    this.tlSize = tlSize;
    this.transparentContainer = transparentContainer;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBk = tvBk;
    this.tvCommit = tvCommit;
    this.tvCountCommit = tvCountCommit;
    this.tvMoreImage = tvMoreImage;
    this.tvTitle = tvTitle;
    this.tvXiangce = tvXiangce;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBushuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-based layout params and is not
    // attached anywhere. The caller must attach it, for example by passing getRoot to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBushuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // that suit parent without attaching yet. Attaching is done explicitly below, so the tree
    // given to bind is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_bushu, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and a NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBushuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block used as a single exit for failures. Each lookup first writes its id into id,
    // so a break leaves id holding the view that was not found and skips the successful return at
    // the end of the block.
    missingId: {
      // findViewById checks rootView and all its descendants. Lookups run in this fixed order, so
      // when several views are absent only the first one in this sequence is reported.
      id = R.id.bg_mode;
      TextView bgMode = rootView.findViewById(id);
      if (bgMode == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText etCount = rootView.findViewById(id);
      if (etCount == null) {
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

      id = R.id.tv_count_commit;
      TextView tvCountCommit = rootView.findViewById(id);
      if (tvCountCommit == null) {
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

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups returned non-null. The cast requires the root
      // to be a ConstraintLayout; any other root type throws ClassCastException here even when
      // every child was found.
      return new ActivityBushuBinding((ConstraintLayout) rootView, bgMode, etCount, ivBack,
          ivColorDefault, layoutBottom, rbNoTransparent, rbTransparent, rvBk, rvColor, rvImage,
          tlSize, transparentContainer, tv1, tv2, tv3, tvBk, tvCommit, tvCountCommit, tvMoreImage,
          tvTitle, tvXiangce, vLine, vLine1, vp);
    }
    // Turns the numeric id into its resource name for the message. For example, if et_count is
    // absent but bg_mode is present, the second lookup breaks out with id still set to the
    // et_count id. The message then names et_count, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding;
    // the resource name in the message points to the exact id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
