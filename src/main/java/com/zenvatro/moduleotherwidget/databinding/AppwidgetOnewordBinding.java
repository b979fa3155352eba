/*
 * Binds the appwidget_oneword layout, whose root is a RelativeLayout, to final references for
 * eight named views. The inflate overloads pass the inflated root to bind, which looks up seven
 * ids and uses the root itself as layoutDaoshu. The first absent id ends the lookups and is named
 * in a NullPointerException; otherwise the private constructor stores every reference.
 * AppwidgetCommenBinding has the same fields and ids, so both layouts must keep these ids and view
 * types.
 */
package com.zenvatro.moduleotherwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.moduleotherwidget.R;

public final class AppwidgetOnewordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * The same object as rootView, since bind assigns the root here rather than searching for a
   * child with this name.
   */
  @NonNull
  public final RelativeLayout layoutDaoshu;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDayUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWeek;

  /**
   * Called only from bind after every lookup succeeds, so each field is non-null; five TextView
   * parameters sit in a row, so their order must match the fields exactly.
   */
  private AppwidgetOnewordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout layoutDaoshu, @NonNull TextView tvDate, @NonNull TextView tvDay,
      @NonNull TextView tvDay2, @NonNull TextView tvDayUnit, @NonNull TextView tvName,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layoutDaoshu = layoutDaoshu;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvDay2 = tvDay2;
    this.tvDayUnit = tvDayUnit;
    this.tvName = tvName;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetOnewordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetOnewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards gives root the parent's LayoutParams
    // while keeping root as the view bind searches; attachToParent true requires a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.appwidget_oneword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetOnewordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // id is set before each findViewById, so a break leaves it naming the missing view; for
    // example, if tv_week is the only absent id, the six earlier lookups pass and the message
    // names tv_week.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // A direct cast with no lookup, so a root that is not a RelativeLayout throws
      // ClassCastException here, before tv_date and the later ids.
      RelativeLayout layoutDaoshu = (RelativeLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = (TextView) rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_2;
      TextView tvDay2 = (TextView) rootView.findViewById(id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_day_unit;
      TextView tvDayUnit = (TextView) rootView.findViewById(id);
      if (tvDayUnit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = (TextView) rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      return new AppwidgetOnewordBinding((RelativeLayout) rootView, ivImage, layoutDaoshu, tvDate,
          tvDay, tvDay2, tvDayUnit, tvName, tvWeek);
    }
    // getResourceName gives the readable package:type/entry form of id for the message, and throws
    // Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
