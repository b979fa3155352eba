/*
 * Binds the activity_zhaopian layout to typed, final references so callers reach each of its 28
 * named views without repeated lookups. Either inflate overload inflates the layout and hands the
 * resulting root to bind. bind resolves every id in a fixed order and builds the instance through
 * the private constructor only when all of them are found. The first id that resolves to no view
 * ends the lookups and is reported by resource name in a NullPointerException. An instance holds
 * nothing beyond these references and the root.
 */
package com.zenvatro.moduleotherwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenvatro.moduleotherwidget.R;

public final class ActivityZhaopianBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerOther;

  @NonNull
  public final ConstraintLayout containerZp;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivColorDefault;

  @NonNull
  public final ImageView ivFontDefault;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * Unlike the other lists, this one is looked up by the camel-case id locationRecyclerView, so
   * renaming that id in the layout changes this lookup.
   */
  @NonNull
  public final RecyclerView locationRecyclerView;

  @NonNull
  public final RadioButton rbCenter;

  @NonNull
  public final RadioButton rbLeftbottom;

  @NonNull
  public final RadioButton rbLefttop;

  /**
   * The RadioGroup is found by its own id, independent of the three RadioButton lookups; bind does
   * not check that those buttons sit inside it.
   */
  @NonNull
  public final RadioGroup rg;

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
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAddWz;

  @NonNull
  public final TextView tvBk;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvInputCommit;

  @NonNull
  public final TextView tvMoreImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as ImageView despite its tv prefix, so the view with id tv_xiangce must be an ImageView,
   * or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvXiangce;

  @NonNull
  public final ViewPager vp;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null; the argument
   * order must match the field list one for one, since several neighbours share a type and a swap
   * would still compile.
   */
  private ActivityZhaopianBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerOther, @NonNull ConstraintLayout containerZp,
      @NonNull EditText etInput, @NonNull ImageView ivBack, @NonNull ImageView ivColorDefault,
      @NonNull ImageView ivFontDefault, @NonNull ConstraintLayout layoutBottom,
      @NonNull RecyclerView locationRecyclerView, @NonNull RadioButton rbCenter,
      @NonNull RadioButton rbLeftbottom, @NonNull RadioButton rbLefttop, @NonNull RadioGroup rg,
      @NonNull RecyclerView rvBk, @NonNull RecyclerView rvColor, @NonNull RecyclerView rvFont,
      @NonNull RecyclerView rvImage, @NonNull TabLayout tlSize, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvAddWz,
      @NonNull TextView tvBk, @NonNull TextView tvCommit, @NonNull TextView tvInputCommit,
      @NonNull TextView tvMoreImage, @NonNull TextView tvTitle, @NonNull ImageView tvXiangce,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.containerOther = containerOther;
    this.containerZp = containerZp;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivColorDefault = ivColorDefault;
    this.ivFontDefault = ivFontDefault;
    this.layoutBottom = layoutBottom;
    this.locationRecyclerView = locationRecyclerView;
    this.rbCenter = rbCenter;
    this.rbLeftbottom = rbLeftbottom;
    this.rbLefttop = rbLefttop;
    this.rg = rg;
    this.rvBk = rvBk;
    this.rvColor = rvColor;
    this.rvFont = rvFont;
    this.rvImage = rvImage;
    this.tlSize = tlSize;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAddWz = tvAddWz;
    this.tvBk = tvBk;
    this.tvCommit = tvCommit;
    this.tvInputCommit = tvInputCommit;
    this.tvMoreImage = tvMoreImage;
    this.tvTitle = tvTitle;
    this.tvXiangce = tvXiangce;
    this.vp = vp;
  }

  /**
   * Returns the top view of the layout, the one to hand to setContentView or to keep as the
   * hierarchy's owner.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot resolve the root's layout_ attributes against a
   * container, so the caller attaches the returned root with its own parameters.
   */
  @NonNull
  public static ActivityZhaopianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, addView throws NullPointerException.
   */
  @NonNull
  public static ActivityZhaopianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets parent supply
    // LayoutParams while root, not parent, stays the view returned and searched by bind.
    View root = inflater.inflate(R.layout.activity_zhaopian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on an already inflated view, such as one set through setContentView; rootView must
   * itself be a ConstraintLayout and contain every listed id in its subtree.
   */
  @NonNull
  public static ActivityZhaopianBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // Each step stores the id before calling findViewById, so after a break, id still names the
    // view that was absent; for example, if rb_center is missing, the eight lookups before it
    // succeed, id holds R.id.rb_center, and the remaining checks are skipped.
    missingId: {
      id = R.id.container_other;
      ConstraintLayout containerOther = (ConstraintLayout) rootView.findViewById(id);
      if (containerOther == null) {
        break missingId;
      }

      id = R.id.container_zp;
      ConstraintLayout containerZp = (ConstraintLayout) rootView.findViewById(id);
      if (containerZp == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_color_default;
      ImageView ivColorDefault = (ImageView) rootView.findViewById(id);
      if (ivColorDefault == null) {
        break missingId;
      }

      id = R.id.iv_font_default;
      ImageView ivFontDefault = (ImageView) rootView.findViewById(id);
      if (ivFontDefault == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = (ConstraintLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.locationRecyclerView;
      RecyclerView locationRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (locationRecyclerView == null) {
        break missingId;
      }

      id = R.id.rb_center;
      RadioButton rbCenter = (RadioButton) rootView.findViewById(id);
      if (rbCenter == null) {
        break missingId;
      }

      id = R.id.rb_leftbottom;
      RadioButton rbLeftbottom = (RadioButton) rootView.findViewById(id);
      if (rbLeftbottom == null) {
        break missingId;
      }

      id = R.id.rb_lefttop;
      RadioButton rbLefttop = (RadioButton) rootView.findViewById(id);
      if (rbLefttop == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = (RadioGroup) rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rv_bk;
      RecyclerView rvBk = (RecyclerView) rootView.findViewById(id);
      if (rvBk == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = (RecyclerView) rootView.findViewById(id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rv_font;
      RecyclerView rvFont = (RecyclerView) rootView.findViewById(id);
      if (rvFont == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = (RecyclerView) rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tl_size;
      TabLayout tlSize = (TabLayout) rootView.findViewById(id);
      if (tlSize == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_add_wz;
      TextView tvAddWz = (TextView) rootView.findViewById(id);
      if (tvAddWz == null) {
        break missingId;
      }

      id = R.id.tv_bk;
      TextView tvBk = (TextView) rootView.findViewById(id);
      if (tvBk == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = (TextView) rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_input_commit;
      TextView tvInputCommit = (TextView) rootView.findViewById(id);
      if (tvInputCommit == null) {
        break missingId;
      }

      id = R.id.tv_more_image;
      TextView tvMoreImage = (TextView) rootView.findViewById(id);
      if (tvMoreImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xiangce;
      ImageView tvXiangce = (ImageView) rootView.findViewById(id);
      if (tvXiangce == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = (ViewPager) rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast only here, after all 28 lookups, so a root that is not a ConstraintLayout
      // passes every check and then throws ClassCastException.
      return new ActivityZhaopianBinding((ConstraintLayout) rootView, containerOther, containerZp,
          etInput, ivBack, ivColorDefault, ivFontDefault, layoutBottom, locationRecyclerView,
          rbCenter, rbLeftbottom, rbLefttop, rg, rvBk, rvColor, rvFont, rvImage, tlSize, tv1, tv2,
          tv3, tvAddWz, tvBk, tvCommit, tvInputCommit, tvMoreImage, tvTitle, tvXiangce, vp);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the view; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
