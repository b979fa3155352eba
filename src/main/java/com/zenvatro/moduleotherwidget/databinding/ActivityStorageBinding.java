/*
 * Binds the views of the activity_storage layout to typed fields so callers reach them without
 * repeated id lookups. Both inflate overloads end in bind, and callers may also pass an already
 * inflated root to bind directly. bind resolves all twenty-four child views by id in a fixed order
 * and builds the instance only if every one is found. The first absent view stops the search and
 * is reported by its resource name. The instance holds nothing but final view references, so it
 * stays valid as long as the inflated hierarchy does.
 */
package com.zenvatro.moduleotherwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Holds the root ConstraintLayout plus one public final reference per required child view, each
 * set once in the private constructor and never reassigned.
 */
public final class ActivityStorageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bgMode;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivColorDefault;

  @NonNull
  public final ImageView ivFontDefault;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RecyclerView rvBk;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvFont;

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
   * Private, so bind is the only way to get an instance, and bind passes only views it has found.
   * Parameter order must match the argument order in bind exactly: many parameters share a type,
   * so a swap would compile but wire the wrong view.
   */
  private ActivityStorageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bgMode,
      @NonNull EditText etCount, @NonNull ImageView ivBack, @NonNull ImageView ivColorDefault,
      @NonNull ImageView ivFontDefault, @NonNull ConstraintLayout layoutBottom,
      @NonNull RecyclerView rvBk, @NonNull RecyclerView rvColor, @NonNull RecyclerView rvFont,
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
    this.ivFontDefault = ivFontDefault;
    this.layoutBottom = layoutBottom;
    this.rvBk = rvBk;
    this.rvColor = rvColor;
    this.rvFont = rvFont;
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

  /**
   * Returns the exact view passed to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent and false leaves the root unattached and without parent-derived layout
   * params.
   */
  @NonNull
  public static ActivityStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout
    // root rather than the parent, while a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_storage, parent, false);
    // Attaching is done by hand, so a true flag requires a non-null parent because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths go through bind, so a layout lacking any required id fails here with the same
    // exception.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all required ids, since findViewById searches rootView
   * and its descendants. When several views are absent, only the first in this lookup order is
   * named. rootView itself must be a ConstraintLayout, or the cast fails after all lookups
   * succeed.
   */
  @NonNull
  public static ActivityStorageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Labelled block used as a jump target: a null lookup breaks out with id still holding the
    // failing id, skipping the return and falling through to the error path.
    missingId: {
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

      id = R.id.iv_font_default;
      ImageView ivFontDefault = rootView.findViewById(id);
      if (ivFontDefault == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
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

      id = R.id.rv_font;
      RecyclerView rvFont = rootView.findViewById(id);
      if (rvFont == null) {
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

      return new ActivityStorageBinding((ConstraintLayout) rootView, bgMode, etCount, ivBack,
          ivColorDefault, ivFontDefault, layoutBottom, rvBk, rvColor, rvFont, rvImage, tlSize,
          transparentContainer, tv1, tv2, tv3, tvBk, tvCommit, tvCountCommit, tvMoreImage, tvTitle,
          tvXiangce, vLine, vLine1, vp);
    }
    // id is the last value assigned before the break, meaning the view that was not found, and
    // getResourceName turns it into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without et_count produces a message ending in id/et_count.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
