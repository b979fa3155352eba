/*
 * Holds typed references to the views of the appwidget_storage layout, so callers look them up
 * once instead of calling findViewById repeatedly. Either inflate overload builds the view tree
 * and hands it to bind. bind checks each required ID in a fixed order and passes the found views
 * to the private constructor. It can also be called directly on a tree inflated elsewhere. Every
 * public field is final and set only in the constructor, so a binding stays fixed to one view
 * tree.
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

public final class AppwidgetStorageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView circleProgressBar;

  @NonNull
  public final ImageView ivBk;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout layoutShizhong;

  @NonNull
  public final TextClock tcDate;

  @NonNull
  public final TextClock tcTime;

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

  private AppwidgetStorageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView circleProgressBar, @NonNull ImageView ivBk, @NonNull ImageView ivImage,
      @NonNull RelativeLayout layoutShizhong, @NonNull TextClock tcDate, @NonNull TextClock tcTime,
      @NonNull TextView tvNow, @NonNull TextView tvQuanbu, @NonNull TextView tvQuanbuNum,
      @NonNull TextView tvShengyu, @NonNull TextView tvShengyuNum) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.ivBk = ivBk;
    this.ivImage = ivImage;
    this.layoutShizhong = layoutShizhong;
    this.tcDate = tcDate;
    this.tcTime = tcTime;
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
  public static AppwidgetStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater uses parent only to build layout params. Attaching
    // happens on the next lines, and bind always receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.appwidget_storage, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetStorageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first missing view. For example, if tc_time is absent, the lookups up to tc_date
    // succeed and the exception reports tc_time.
    missingId: {
      id = R.id.circleProgressBar;
      TextView circleProgressBar = rootView.findViewById(id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.ivBk;
      ImageView ivBk = rootView.findViewById(id);
      if (ivBk == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // No lookup here: this field is the root itself, cast to RelativeLayout. A root of any other
      // type fails here with a ClassCastException rather than the missing-ID exception.
      RelativeLayout layoutShizhong = (RelativeLayout) rootView;

      id = R.id.tc_date;
      TextClock tcDate = rootView.findViewById(id);
      if (tcDate == null) {
        break missingId;
      }

      id = R.id.tc_time;
      TextClock tcTime = rootView.findViewById(id);
      if (tcTime == null) {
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

      return new AppwidgetStorageBinding((RelativeLayout) rootView, circleProgressBar, ivBk,
          ivImage, layoutShizhong, tcDate, tcTime, tvNow, tvQuanbu, tvQuanbuNum, tvShengyu,
          tvShengyuNum);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
