/*
 * Binds the widget_jsq_middle_bitmap_layout layout, a CardView root containing a ClockView, a
 * ConstraintLayout container, two image views and three text views. Inflating builds the tree and
 * passes it to bind. Bind resolves seven children by id in a fixed order and returns a binding
 * only when all of them are present. Otherwise it throws a NullPointerException naming the first
 * child that was missing.
 */
package com.zenvatro.libclockwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.libclockwidget.R;
import com.zenvatro.libclockwidget.widget.ClockView;

public final class WidgetJsqMiddleBitmapLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ClockView clockViewSecond;

  @NonNull
  public final ConstraintLayout containerSecond;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivSecondBk;

  @NonNull
  public final CardView styleSecondCard;

  @NonNull
  public final TextView tvSecondMonth;

  @NonNull
  public final TextView tvSecondTime;

  @NonNull
  public final TextView tvSecondWeek;

  /**
   * Private and called only by bind, so every field, including the root-derived styleSecondCard,
   * is known to be non-null here.
   */
  private WidgetJsqMiddleBitmapLayoutBinding(@NonNull CardView rootView,
      @NonNull ClockView clockViewSecond, @NonNull ConstraintLayout containerSecond,
      @NonNull ImageView ivSecond, @NonNull ImageView ivSecondBk,
      @NonNull CardView styleSecondCard, @NonNull TextView tvSecondMonth,
      @NonNull TextView tvSecondTime, @NonNull TextView tvSecondWeek) {
    this.rootView = rootView;
    this.clockViewSecond = clockViewSecond;
    this.containerSecond = containerSecond;
    this.ivSecond = ivSecond;
    this.ivSecondBk = ivSecondBk;
    this.styleSecondCard = styleSecondCard;
    this.tvSecondMonth = tvSecondMonth;
    this.tvSecondTime = tvSecondTime;
    this.tvSecondWeek = tvSecondWeek;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetJsqMiddleBitmapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetJsqMiddleBitmapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used for layout parameters; addView below attaches it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_jsq_middle_bitmap_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetJsqMiddleBitmapLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported: if ivSecond and tvSecondTime are both
    // absent, the block is left at ivSecond and the message names it.
    missingId: {
      id = R.id.clockViewSecond;
      ClockView clockViewSecond = (ClockView) rootView.findViewById(id);
      if (clockViewSecond == null) {
        break missingId;
      }

      id = R.id.containerSecond;
      ConstraintLayout containerSecond = (ConstraintLayout) rootView.findViewById(id);
      if (containerSecond == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      ImageView ivSecond = (ImageView) rootView.findViewById(id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.ivSecondBk;
      ImageView ivSecondBk = (ImageView) rootView.findViewById(id);
      if (ivSecondBk == null) {
        break missingId;
      }

      // Casting the root does not touch id, so a text view missing later is still reported by its
      // own id rather than by the previous image's.
      CardView styleSecondCard = (CardView) rootView;

      // The three text views are checked last, in the order month, time, then week, and each
      // resets id before its lookup.
      id = R.id.tvSecondMonth;
      TextView tvSecondMonth = (TextView) rootView.findViewById(id);
      if (tvSecondMonth == null) {
        break missingId;
      }

      id = R.id.tvSecondTime;
      TextView tvSecondTime = (TextView) rootView.findViewById(id);
      if (tvSecondTime == null) {
        break missingId;
      }

      id = R.id.tvSecondWeek;
      TextView tvSecondWeek = (TextView) rootView.findViewById(id);
      if (tvSecondWeek == null) {
        break missingId;
      }

      return new WidgetJsqMiddleBitmapLayoutBinding((CardView) rootView, clockViewSecond,
              containerSecond, ivSecond, ivSecondBk, styleSecondCard, tvSecondMonth, tvSecondTime,
              tvSecondWeek);
    }
    // getResourceName converts the integer id into its package-qualified resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
