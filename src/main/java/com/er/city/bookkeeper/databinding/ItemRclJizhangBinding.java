/*
 * Binds R.layout.item_rcl_jizhang: an icon, a progress bar and three text views under a
 * ConstraintLayout root. inflate creates the tree and calls bind. bind looks the five children up
 * in declaration order and builds the holder only when each is present. It stops at the first
 * absent child, so only that one is reported even if later children are missing too.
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
 * The public fields are final and point into the tree that getRoot returns. Callers fill the
 * progress bar and texts through them after binding.
 */
public final class ItemRclJizhangBinding implements ViewBinding {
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
  public final TextView tvTotalSave;

  private ItemRclJizhangBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ProgressBar saveProgress, @NonNull TextView tvName, @NonNull TextView tvPercent,
      @NonNull TextView tvTotalSave) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.saveProgress = saveProgress;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvTotalSave = tvTotalSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRclJizhangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false at inflation. The root is attached only by the explicit addView,
   * which requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemRclJizhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rcl_jizhang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRclJizhangBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource id.
    int id;
    // For example, if saveProgress is missing, the break runs right after its lookup with id equal
    // to R.id.saveProgress, and tvName, tvPercent and tvTotalSave are never searched.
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

      id = R.id.tvTotalSave;
      TextView tvTotalSave = rootView.findViewById(id);
      if (tvTotalSave == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new ItemRclJizhangBinding((ConstraintLayout) rootView, ivIcon, saveProgress, tvName,
          tvPercent, tvTotalSave);
    }
    // The failing id is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
