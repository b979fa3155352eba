/*
 * Binds the widget_jsq_small_bitmap_layout layout, with a CardView root that holds a ClockView, a
 * ConstraintLayout container and a background ImageView. Inflate produces the tree and bind
 * resolves each child once, in the order clockViewFirst, containerFirst, ivFirstBk. Bind fails on
 * the first child that is absent.
 */
package com.zenvatro.libclockwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.libclockwidget.R;
import com.zenvatro.libclockwidget.widget.ClockView;

public final class WidgetJsqSmallBitmapLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ClockView clockViewFirst;

  @NonNull
  public final ConstraintLayout containerFirst;

  @NonNull
  public final ImageView ivFirstBk;

  @NonNull
  public final CardView styleFirstCard;

  /**
   * Callers cannot construct this directly; bind makes sure each argument was found.
   */
  private WidgetJsqSmallBitmapLayoutBinding(@NonNull CardView rootView,
      @NonNull ClockView clockViewFirst, @NonNull ConstraintLayout containerFirst,
      @NonNull ImageView ivFirstBk, @NonNull CardView styleFirstCard) {
    this.rootView = rootView;
    this.clockViewFirst = clockViewFirst;
    this.containerFirst = containerFirst;
    this.ivFirstBk = ivFirstBk;
    this.styleFirstCard = styleFirstCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetJsqSmallBitmapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetJsqSmallBitmapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means the inflater only reads layout parameters from parent; attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.widget_jsq_small_bitmap_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetJsqSmallBitmapLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clockViewFirst;
      // A null here, or from either of the following lookups, exits the labeled block with id
      // naming the view that was not found.
      ClockView clockViewFirst = (ClockView) rootView.findViewById(id);
      if (clockViewFirst == null) {
        break missingId;
      }

      id = R.id.containerFirst;
      ConstraintLayout containerFirst = (ConstraintLayout) rootView.findViewById(id);
      if (containerFirst == null) {
        break missingId;
      }

      id = R.id.ivFirstBk;
      ImageView ivFirstBk = (ImageView) rootView.findViewById(id);
      if (ivFirstBk == null) {
        break missingId;
      }

      // The root serves as styleFirstCard, so both this field and getRoot refer to one CardView; a
      // root of any other type throws ClassCastException.
      CardView styleFirstCard = (CardView) rootView;

      return new WidgetJsqSmallBitmapLayoutBinding((CardView) rootView, clockViewFirst,
              containerFirst, ivFirstBk, styleFirstCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name rather than the number, for example naming ivFirstBk
    // if only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
