/*
 * Wraps the fragment_wall_paper layout, whose root is a RecyclerView, and exposes it both through
 * getRoot and as rvWallpaper. inflate builds the view and passes it to bind, which checks for null
 * and casts rather than searching for children.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class FragmentWallPaperBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvWallpaper;

  private FragmentWallPaperBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvWallpaper) {
    this.rootView = rootView;
    this.rvWallpaper = rvWallpaper;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wall_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallPaperBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null, so a null root is rejected here
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root; a root of any other view type throws
    // ClassCastException.
    RecyclerView rvWallpaper = (RecyclerView) rootView;

    return new FragmentWallPaperBinding((RecyclerView) rootView, rvWallpaper);
  }
}
