/*
 * Binds the views of the activity_tianqi layout to typed fields, including a radio group with
 * three radio buttons, several lists, a tab strip, a pager and two card containers. Both inflate
 * overloads hand the inflated root to bind, and bind can also take a root inflated elsewhere. bind
 * checks thirty-one child ids one after another and creates the binding only when every view is
 * present; otherwise it stops at the first missing one and throws with its resource name. Apart
 * from these final references the class keeps no state, so it adds no lifecycle of its own beyond
 * the views it wraps.
 */
package com.zenvatro.moduleotherwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenvatro.moduleotherwidget.R;

/**
 * Every public field is final and non-null once constructed, because the constructor is reachable
 * only from bind after all lookups succeed.
 */
public final class ActivityTianqiBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerOther;

  @NonNull
  public final LinearLayout containerZp;

  @NonNull
  public final CardView diqu;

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

  @NonNull
  public final RecyclerView locationRecyclerView;

  @NonNull
  public final RadioButton rbCenter;

  @NonNull
  public final RadioButton rbLeftbottom;

  @NonNull
  public final RadioButton rbLefttop;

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
  public final TextView tvDiqu;

  @NonNull
  public final TextView tvInputCommit;

  @NonNull
  public final TextView tvMoreImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView tvXiangce;

  @NonNull
  public final ViewPager vp;

  @NonNull
  public final CardView xiangqing;

  /**
   * Private constructor whose thirty-two parameters must line up one for one with the call in
   * bind. Many neighbours share a type, such as the four RecyclerViews and the run of TextViews,
   * so a reordering would compile and silently swap views.
   */
  private ActivityTianqiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerOther, @NonNull LinearLayout containerZp,
      @NonNull CardView diqu, @NonNull EditText etInput, @NonNull ImageView ivBack,
      @NonNull ImageView ivColorDefault, @NonNull ImageView ivFontDefault,
      @NonNull ConstraintLayout layoutBottom, @NonNull RecyclerView locationRecyclerView,
      @NonNull RadioButton rbCenter, @NonNull RadioButton rbLeftbottom,
      @NonNull RadioButton rbLefttop, @NonNull RadioGroup rg, @NonNull RecyclerView rvBk,
      @NonNull RecyclerView rvColor, @NonNull RecyclerView rvFont, @NonNull RecyclerView rvImage,
      @NonNull TabLayout tlSize, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvAddWz, @NonNull TextView tvBk,
      @NonNull TextView tvCommit, @NonNull TextView tvDiqu, @NonNull TextView tvInputCommit,
      @NonNull TextView tvMoreImage, @NonNull TextView tvTitle, @NonNull ImageView tvXiangce,
      @NonNull ViewPager vp, @NonNull CardView xiangqing) {
    this.rootView = rootView;
    this.containerOther = containerOther;
    this.containerZp = containerZp;
    this.diqu = diqu;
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
    this.tvDiqu = tvDiqu;
    this.tvInputCommit = tvInputCommit;
    this.tvMoreImage = tvMoreImage;
    this.tvTitle = tvTitle;
    this.tvXiangce = tvXiangce;
    this.vp = vp;
    this.xiangqing = xiangqing;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout instead of View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Standalone form: a null parent means no layout params come from a parent and nothing is
   * attached.
   */
  @NonNull
  public static ActivityTianqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTianqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout's own root, and a supplied
    // parent still provides its layout params.
    View root = inflater.inflate(R.layout.activity_tianqi, parent, false);
    // Manual attach after inflating; when the flag is true, parent must not be null because
    // addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means a layout missing any required id fails with the same named
    // exception as a direct bind call.
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains the required ids, since findViewById also matches
   * rootView itself. Lookups run in the fixed order below, so only the first absent id in that
   * order is reported. rootView must be a ConstraintLayout; otherwise the cast fails only after
   * all thirty-one lookups have succeeded.
   */
  @NonNull
  public static ActivityTianqiBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return and leaves id set to the lookup that
    // returned null, which the code after the block reports.
    missingId: {
      id = R.id.container_other;
      ConstraintLayout containerOther = rootView.findViewById(id);
      if (containerOther == null) {
        break missingId;
      }

      id = R.id.container_zp;
      LinearLayout containerZp = rootView.findViewById(id);
      if (containerZp == null) {
        break missingId;
      }

      id = R.id.diqu;
      CardView diqu = rootView.findViewById(id);
      if (diqu == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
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

      id = R.id.locationRecyclerView;
      RecyclerView locationRecyclerView = rootView.findViewById(id);
      if (locationRecyclerView == null) {
        break missingId;
      }

      // Each radio button is required on its own, before rg is checked, so a missing button is
      // reported even if the group exists.
      id = R.id.rb_center;
      RadioButton rbCenter = rootView.findViewById(id);
      if (rbCenter == null) {
        break missingId;
      }

      id = R.id.rb_leftbottom;
      RadioButton rbLeftbottom = rootView.findViewById(id);
      if (rbLeftbottom == null) {
        break missingId;
      }

      id = R.id.rb_lefttop;
      RadioButton rbLefttop = rootView.findViewById(id);
      if (rbLefttop == null) {
        break missingId;
      }

      // The group is looked up separately from its buttons; this code does not check that the
      // three buttons are children of rg.
      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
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

      id = R.id.tv_add_wz;
      TextView tvAddWz = rootView.findViewById(id);
      if (tvAddWz == null) {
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

      id = R.id.tv_diqu;
      TextView tvDiqu = rootView.findViewById(id);
      if (tvDiqu == null) {
        break missingId;
      }

      id = R.id.tv_input_commit;
      TextView tvInputCommit = rootView.findViewById(id);
      if (tvInputCommit == null) {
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

      // Despite the tv prefix this view is looked up and exposed as an ImageView, so callers get
      // ImageView methods, not TextView ones.
      id = R.id.tv_xiangce;
      ImageView tvXiangce = rootView.findViewById(id);
      if (tvXiangce == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.xiangqing;
      CardView xiangqing = rootView.findViewById(id);
      if (xiangqing == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so no argument here is null.
      return new ActivityTianqiBinding((ConstraintLayout) rootView, containerOther, containerZp,
          diqu, etInput, ivBack, ivColorDefault, ivFontDefault, layoutBottom, locationRecyclerView,
          rbCenter, rbLeftbottom, rbLefttop, rg, rvBk, rvColor, rvFont, rvImage, tlSize, tv1, tv2,
          tv3, tvAddWz, tvBk, tvCommit, tvDiqu, tvInputCommit, tvMoreImage, tvTitle, tvXiangce, vp,
          xiangqing);
    }
    // id still holds the failing lookup, and getResourceName turns it into a package:type/entry
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking rb_center yields a message ending in id/rb_center.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
