/*
 * Wraps the item_show_day_detail layout, whose root doubles as the constraintLayout field,
 * together with five text views. bind takes the root as the ConstraintLayout without any lookup,
 * then finds tvAddUp, tvAddUpTip, tvCurrentSave, tvDate and tvSavetip in that order. The first
 * view that is absent stops the search, and its resource name goes into a NullPointerException.
 * The inflate overloads only create the tree and route it through bind.
 */
package com.er.city.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.er.city.bookkeeper.R;

public final class ItemShowDayDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the value returned by getRoot, since bind stores the root in both fields.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tvAddUp;

  @NonNull
  public final TextView tvAddUpTip;

  @NonNull
  public final TextView tvCurrentSave;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSavetip;

  private ItemShowDayDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView tvAddUp,
      @NonNull TextView tvAddUpTip, @NonNull TextView tvCurrentSave, @NonNull TextView tvDate,
      @NonNull TextView tvSavetip) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.tvAddUp = tvAddUp;
    this.tvAddUpTip = tvAddUpTip;
    this.tvCurrentSave = tvCurrentSave;
    this.tvDate = tvDate;
    this.tvSavetip = tvSavetip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowDayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, so a true attachToParent requires a non-null parent; the
    // parent is still passed to give the root proper layout params.
    View root = inflater.inflate(R.layout.item_show_day_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowDayDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.tvAddUp;
      TextView tvAddUp = (TextView) rootView.findViewById(id);
      if (tvAddUp == null) {
        break missingId;
      }

      id = R.id.tvAddUpTip;
      TextView tvAddUpTip = (TextView) rootView.findViewById(id);
      if (tvAddUpTip == null) {
        break missingId;
      }

      id = R.id.tvCurrentSave;
      TextView tvCurrentSave = (TextView) rootView.findViewById(id);
      if (tvCurrentSave == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSavetip;
      TextView tvSavetip = (TextView) rootView.findViewById(id);
      if (tvSavetip == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so both fields hold the one
      // instance.
      return new ItemShowDayDetailBinding((ConstraintLayout) rootView, constraintLayout, tvAddUp,
          tvAddUpTip, tvCurrentSave, tvDate, tvSavetip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
