/*
 * Wraps the view tree inflated from R.layout.app_module_fragment_mine and keeps direct references
 * to its banner image, recycler view and two text views, so callers look them up only once. Both
 * inflate overloads create the tree and pass it to bind. bind can also be called on a tree created
 * elsewhere. It finds each required child under the root and builds the holder only when all four
 * are present. Every reference is final and is set only by the private constructor, so a holder
 * never exists with a missing child.
 */
package com.er.city.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.er.city.bookkeeper.R;

public final class AppModuleFragmentMineBinding implements ViewBinding {
  /**
   * Root of the tree. It stays private and callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RecyclerView rclViews;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvTitle;

  private AppModuleFragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBanner, @NonNull RecyclerView rclViews, @NonNull TextView textView7,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.rclViews = rclViews;
    this.textView7 = textView7;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppModuleFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it can supply layout params
   * without adding the root. Adding happens only in the branch below, which means a true
   * attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static AppModuleFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_module_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppModuleFragmentMineBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource id.
    int id;
    // Each id is assigned before its lookup, so a break leaves id holding the view that was not
    // found. For example, if ivBanner and rclViews exist but textView7 does not, the break runs
    // with id equal to R.id.textView7 and tvTitle is never searched.
    missingId: {
      id = R.id.ivBanner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.rclViews;
      RecyclerView rclViews = rootView.findViewById(id);
      if (rclViews == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AppModuleFragmentMineBinding((ConstraintLayout) rootView, ivBanner, rclViews,
          textView7, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
