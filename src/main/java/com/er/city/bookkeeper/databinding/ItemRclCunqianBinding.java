/*
 * Binds R.layout.item_rcl_cunqian: an icon, a progress bar and four text views under a
 * ConstraintLayout root. inflate creates the tree and calls bind. bind checks the six children in
 * declaration order and builds the holder only when every one is present. The search ends at the
 * first missing child, so a layout lacking several views reports only the earliest of them in that
 * order.
 */
package com.er.city.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.er.city.bookkeeper.R;

/**
 * All six child references are final and public. They point into the tree held by rootView and are
 * valid for as long as that tree is.
 */
public final class ItemRclCunqianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar saveProgress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvSaveYet;

  @NonNull
  public final TextView tvTotalSave;

  private ItemRclCunqianBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ProgressBar saveProgress, @NonNull TextView tvName, @NonNull TextView tvPercent,
      @NonNull TextView tvSaveYet, @NonNull TextView tvTotalSave) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.saveProgress = saveProgress;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvSaveYet = tvSaveYet;
    this.tvTotalSave = tvTotalSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRclCunqianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attachToRoot false gives the root layout params without adding it.
   * When attachToParent is true the root is added below, and a null parent then throws at addView.
   */
  @NonNull
  public static ItemRclCunqianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rcl_cunqian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRclCunqianBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource id.
    int id;
    // For example, if tvName and tvSaveYet are both absent, ivIcon and saveProgress are found, the
    // break runs with id equal to R.id.tvName, and tvSaveYet is never searched.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.saveProgress;
      ProgressBar saveProgress = rootView.findViewById(id);
      if (saveProgress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvSaveYet;
      TextView tvSaveYet = rootView.findViewById(id);
      if (tvSaveYet == null) {
        break missingId;
      }

      id = R.id.tvTotalSave;
      TextView tvTotalSave = rootView.findViewById(id);
      if (tvTotalSave == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new ItemRclCunqianBinding((ConstraintLayout) rootView, ivIcon, saveProgress, tvName,
          tvPercent, tvSaveYet, tvTotalSave);
    }
    // The numeric id is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
