/*
 * Binds the mobilestorage_default layout, whose RelativeLayout root holds fourteen views: a
 * QMUIProgressBar, an ImageView, a RoundedImageView, two TextClocks and nine TextViews. inflate
 * creates the tree unattached and may add it to a parent before calling bind. bind resolves the
 * views by ID in declaration order and returns a holder of final fields. The first absent ID ends
 * binding with a NullPointerException carrying its resource name.
 */
package com.zenvatro.moduleotherwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.xiaozujian.page.mobilestorage.view.QMUIProgressBar;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Its fields match the mobilestorage_da binding in name and type, except that linearLayout is
 * absent and the root is a RelativeLayout.
 */
public final class MobilestorageDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIProgressBar circleProgressBar;

  @NonNull
  public final ImageView ivBk;

  @NonNull
  public final RoundedImageView ivImage;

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

  /**
   * Private, so only bind creates an instance, and only after all fourteen lookups succeed.
   */
  private MobilestorageDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIProgressBar circleProgressBar, @NonNull ImageView ivBk,
      @NonNull RoundedImageView ivImage, @NonNull TextClock tcTime, @NonNull TextClock tcWeek,
      @NonNull TextView tvCount, @NonNull TextView tvCountUnit, @NonNull TextView tvDestCount,
      @NonNull TextView tvName, @NonNull TextView tvNow, @NonNull TextView tvQuanbu,
      @NonNull TextView tvQuanbuNum, @NonNull TextView tvShengyu, @NonNull TextView tvShengyuNum) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.ivBk = ivBk;
    this.ivImage = ivImage;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobilestorageDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobilestorageDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root even when a parent is
    // given for layout params.
    View root = inflater.inflate(R.layout.mobilestorage_default, parent, false);
    // Needs a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobilestorageDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      // Lookups stop at the first null: with circleProgressBar absent, id stays
      // R.id.circleProgressBar and none of the other thirteen views is searched.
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

      id = R.id.tc_time;
      // A view of another class under tc_time throws ClassCastException on this assignment, not
      // the NullPointerException below.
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

      // This is the last lookup; if only tv_shengyu_num is missing, the thirteen earlier views
      // were found and the message names tv_shengyu_num.
      id = R.id.tv_shengyu_num;
      TextView tvShengyuNum = rootView.findViewById(id);
      if (tvShengyuNum == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout, which surfaces
      // only once every child exists.
      return new MobilestorageDefaultBinding((RelativeLayout) rootView, circleProgressBar, ivBk,
          ivImage, tcTime, tcWeek, tvCount, tvCountUnit, tvDestCount, tvName, tvNow, tvQuanbu,
          tvQuanbuNum, tvShengyu, tvShengyuNum);
    }
    // getResourceName gives the package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
