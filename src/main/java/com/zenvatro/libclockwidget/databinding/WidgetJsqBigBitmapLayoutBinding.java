/*
 * Binds the widget_jsq_big_bitmap_layout layout, a CardView root holding a ClockView, a
 * ConstraintLayout container and a background ImageView. Both inflate overloads end in bind, which
 * checks the three children in a fixed order and stops at the first one missing. The root is
 * exposed twice, through getRoot and as styleThreeCard.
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

public final class WidgetJsqBigBitmapLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ClockView clockViewThree;

  @NonNull
  public final ConstraintLayout containerThree;

  @NonNull
  public final ImageView ivThreeBk;

  @NonNull
  public final CardView styleThreeCard;

  /**
   * Reached only from bind once every lookup has succeeded, which is what makes the non-null
   * annotations hold.
   */
  private WidgetJsqBigBitmapLayoutBinding(@NonNull CardView rootView,
      @NonNull ClockView clockViewThree, @NonNull ConstraintLayout containerThree,
      @NonNull ImageView ivThreeBk, @NonNull CardView styleThreeCard) {
    this.rootView = rootView;
    this.clockViewThree = clockViewThree;
    this.containerThree = containerThree;
    this.ivThreeBk = ivThreeBk;
    this.styleThreeCard = styleThreeCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetJsqBigBitmapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetJsqBigBitmapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the addView below is the only place the root joins a
    // parent.
    View root = inflater.inflate(R.layout.widget_jsq_big_bitmap_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetJsqBigBitmapLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run clockViewThree, then containerThree, then ivThreeBk; if both the clock and the
    // image are absent, the message names clockViewThree because the block is left at the first
    // null.
    missingId: {
      id = R.id.clockViewThree;
      ClockView clockViewThree = (ClockView) rootView.findViewById(id);
      if (clockViewThree == null) {
        break missingId;
      }

      id = R.id.containerThree;
      ConstraintLayout containerThree = (ConstraintLayout) rootView.findViewById(id);
      if (containerThree == null) {
        break missingId;
      }

      id = R.id.ivThreeBk;
      ImageView ivThreeBk = (ImageView) rootView.findViewById(id);
      if (ivThreeBk == null) {
        break missingId;
      }

      // The card needs no lookup because it is the root, cast to CardView, so this field and
      // getRoot return the same object.
      CardView styleThreeCard = (CardView) rootView;

      return new WidgetJsqBigBitmapLayoutBinding((CardView) rootView, clockViewThree,
              containerThree, ivThreeBk, styleThreeCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
