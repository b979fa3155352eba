/*
 * Binds the appwidget_bushu layout, whose root is a RelativeLayout, to final references for its
 * nine named views. The inflate overloads hand the inflated root to bind, which looks up eight ids
 * under it and takes layoutBushu to be the root itself instead of searching for it. The first
 * missing id stops the lookups and is reported by name in a NullPointerException; otherwise the
 * private constructor stores every reference.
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

public final class AppwidgetBushuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBk;

  @NonNull
  public final ImageView ivImage;

  /**
   * Same object as rootView and as the result of getRoot, because bind assigns the root here
   * rather than finding a child.
   */
  @NonNull
  public final RelativeLayout layoutBushu;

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

  /**
   * Called only from bind once all lookups succeed; the argument order must follow the field
   * order, as neighbouring parameters share types.
   */
  private AppwidgetBushuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBk,
      @NonNull ImageView ivImage, @NonNull RelativeLayout layoutBushu, @NonNull TextClock tcTime,
      @NonNull TextClock tcWeek, @NonNull TextView tvCount, @NonNull TextView tvCountUnit,
      @NonNull TextView tvDestCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBk = ivBk;
    this.ivImage = ivImage;
    this.layoutBushu = layoutBushu;
    this.tcTime = tcTime;
    this.tcWeek = tcWeek;
    this.tvCount = tvCount;
    this.tvCountUnit = tvCountUnit;
    this.tvDestCount = tvDestCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetBushuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetBushuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so parent supplies LayoutParams while root stays
    // the view passed to bind; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.appwidget_bushu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetBushuBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // id always holds the id just searched for, so after a break the message names the first
    // absent view.
    missingId: {
      id = R.id.ivBk;
      ImageView ivBk = (ImageView) rootView.findViewById(id);
      if (ivBk == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // Nothing is looked up here: the root is cast directly, so a root that is not a
      // RelativeLayout throws ClassCastException at this step, before tc_time and the later ids
      // are checked.
      RelativeLayout layoutBushu = (RelativeLayout) rootView;

      id = R.id.tc_time;
      TextClock tcTime = (TextClock) rootView.findViewById(id);
      if (tcTime == null) {
        break missingId;
      }

      id = R.id.tc_week;
      TextClock tcWeek = (TextClock) rootView.findViewById(id);
      if (tcWeek == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_unit;
      TextView tvCountUnit = (TextView) rootView.findViewById(id);
      if (tvCountUnit == null) {
        break missingId;
      }

      id = R.id.tv_dest_count;
      TextView tvDestCount = (TextView) rootView.findViewById(id);
      if (tvDestCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups returned views of the expected types.
      return new AppwidgetBushuBinding((RelativeLayout) rootView, ivBk, ivImage, layoutBushu,
          tcTime, tcWeek, tvCount, tvCountUnit, tvDestCount, tvName);
    }
    // Converts the numeric id into its resource name for the message; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
