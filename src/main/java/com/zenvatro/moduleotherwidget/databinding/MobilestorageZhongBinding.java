/*
 * Binds the views of the mobilestorage_zhong layout to typed fields. Callers either inflate
 * through one of the two inflate methods or hand an existing tree to bind. Every path ends in
 * bind, which resolves sixteen ids in declaration order and passes the found views, with the root,
 * to the private constructor. Nothing but view references is stored, and the first missing id
 * halts construction with an exception naming it.
 */
package com.zenvatro.moduleotherwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.xiaozujian.page.mobilestorage.view.QMUIProgressBar;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the same views as the xiao binding plus linearLayout2; the fields are final, so each
 * instance is fixed to one inflated tree.
 */
public final class MobilestorageZhongBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIProgressBar circleProgressBar;

  @NonNull
  public final ImageView ivBk;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextClock tcTime;

  @NonNull
  public final TextClock tcWeek;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountUnit;

  @NonNull
  public final TextView tvDestCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvQuanbu;

  @NonNull
  public final TextView tvQuanbuNum;

  @NonNull
  public final TextView tvShengyu;

  @NonNull
  public final TextView tvShengyuNum;

  private MobilestorageZhongBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIProgressBar circleProgressBar, @NonNull ImageView ivBk,
      @NonNull RoundedImageView ivImage, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull TextClock tcTime, @NonNull TextClock tcWeek,
      @NonNull TextView tvCount, @NonNull TextView tvCountUnit, @NonNull TextView tvDestCount,
      @NonNull TextView tvName, @NonNull TextView tvNow, @NonNull TextView tvQuanbu,
      @NonNull TextView tvQuanbuNum, @NonNull TextView tvShengyu, @NonNull TextView tvShengyuNum) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.ivBk = ivBk;
    this.ivImage = ivImage;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.tcTime = tcTime;
    this.tcWeek = tcWeek;
    this.tvCount = tvCount;
    this.tvCountUnit = tvCountUnit;
    this.tvDestCount = tvDestCount;
    this.tvName = tvName;
    this.tvNow = tvNow;
    this.tvQuanbu = tvQuanbu;
    this.tvQuanbuNum = tvQuanbuNum;
    this.tvShengyu = tvShengyu;
    this.tvShengyuNum = tvShengyuNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobilestorageZhongBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the returned root carries no layout parameters
    // from a container until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobilestorageZhongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for it, while attaching stays
    // false so the inflater returns the layout's own root, which bind needs; the attach happens
    // explicitly next.
    View root = inflater.inflate(R.layout.mobilestorage_zhong, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobilestorageZhongBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each check sets id before its lookup, so a break out of this label leaves id naming the view
    // that was not found; success returns inside the block.
    missingId: {
      // findViewById searches the root and all its descendants, so nesting depth does not matter.
      id = R.id.circleProgressBar;
      QMUIProgressBar circleProgressBar = rootView.findViewById(id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.ivBk;
      ImageView ivBk = rootView.findViewById(id);
      if (ivBk == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // Example: if linearLayout2 is missing, the four earlier lookups succeed, id is
      // R.id.linearLayout2 at the break, and the exception names it; the eleven views after it are
      // not searched.
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tc_time;
      TextClock tcTime = rootView.findViewById(id);
      if (tcTime == null) {
        break missingId;
      }

      id = R.id.tc_week;
      TextClock tcWeek = rootView.findViewById(id);
      if (tcWeek == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_unit;
      TextView tvCountUnit = rootView.findViewById(id);
      if (tvCountUnit == null) {
        break missingId;
      }

      id = R.id.tv_dest_count;
      TextView tvDestCount = rootView.findViewById(id);
      if (tvDestCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_now;
      TextView tvNow = rootView.findViewById(id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tv_quanbu;
      TextView tvQuanbu = rootView.findViewById(id);
      if (tvQuanbu == null) {
        break missingId;
      }

      id = R.id.tv_quanbu_num;
      TextView tvQuanbuNum = rootView.findViewById(id);
      if (tvQuanbuNum == null) {
        break missingId;
      }

      id = R.id.tv_shengyu;
      TextView tvShengyu = rootView.findViewById(id);
      if (tvShengyu == null) {
        break missingId;
      }

      id = R.id.tv_shengyu_num;
      TextView tvShengyuNum = rootView.findViewById(id);
      if (tvShengyuNum == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with a ClassCastException, only
      // after all sixteen lookups have passed.
      return new MobilestorageZhongBinding((ConstraintLayout) rootView, circleProgressBar, ivBk,
          ivImage, linearLayout, linearLayout2, tcTime, tcWeek, tvCount, tvCountUnit, tvDestCount,
          tvName, tvNow, tvQuanbu, tvQuanbuNum, tvShengyu, tvShengyuNum);
    }
    // Converts the failing numeric id into its readable package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown so a returned binding always has every field set, matching the @NonNull annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
