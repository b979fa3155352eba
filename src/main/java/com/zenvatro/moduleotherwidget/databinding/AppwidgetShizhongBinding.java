/*
 * Binds the appwidget_shizhong layout, whose root is a RelativeLayout, to final references for
 * five named views. The inflate overloads pass the inflated root to bind, which looks up four ids
 * and uses the root itself as layoutShizhong. The first absent id stops the lookups and is
 * reported by name in a NullPointerException; otherwise the private constructor stores every
 * reference.
 */
package com.zenvatro.moduleotherwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.moduleotherwidget.R;

public final class AppwidgetShizhongBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBk;

  @NonNull
  public final ImageView ivImage;

  /**
   * The same object as rootView and getRoot's result, because bind takes the root instead of
   * finding a child.
   */
  @NonNull
  public final RelativeLayout layoutShizhong;

  @NonNull
  public final TextClock tcDate;

  @NonNull
  public final TextClock tcTime;

  private AppwidgetShizhongBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBk,
      @NonNull ImageView ivImage, @NonNull RelativeLayout layoutShizhong, @NonNull TextClock tcDate,
      @NonNull TextClock tcTime) {
    this.rootView = rootView;
    this.ivBk = ivBk;
    this.ivImage = ivImage;
    this.layoutShizhong = layoutShizhong;
    this.tcDate = tcDate;
    this.tcTime = tcTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetShizhongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetShizhongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so parent supplies LayoutParams while root
    // remains the view bind searches; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.appwidget_shizhong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetShizhongBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view; for example,
    // if only tc_date is absent, ivBk and iv_image pass and the message names tc_date.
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

      // Cast without a lookup, so a root that is not a RelativeLayout fails here with
      // ClassCastException, before tc_date and tc_time are checked.
      RelativeLayout layoutShizhong = (RelativeLayout) rootView;

      id = R.id.tc_date;
      TextClock tcDate = (TextClock) rootView.findViewById(id);
      if (tcDate == null) {
        break missingId;
      }

      id = R.id.tc_time;
      TextClock tcTime = (TextClock) rootView.findViewById(id);
      if (tcTime == null) {
        break missingId;
      }

      return new AppwidgetShizhongBinding((RelativeLayout) rootView, ivBk, ivImage, layoutShizhong,
          tcDate, tcTime);
    }
    // getResourceName turns id into its resource name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
