/*
 * Gives typed access to the fragment_three layout: a LinearLayout root, an image view, two text
 * views and a nested IncludeWallpaperBinding for the included wallpaper section. inflate inflates
 * the layout and calls bind. bind finds each view by id, binds the included section through
 * IncludeWallpaperBinding.bind, and only then builds the object, so every field is non-null once
 * construction succeeds.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class FragmentThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a binding over the included layout rather than a view; its own getRoot is the view
   * found under include_fragment_three_wallpaper.
   */
  @NonNull
  public final IncludeWallpaperBinding includeFragmentThreeWallpaper;

  @NonNull
  public final ImageView ivFragmentThreeMingImage;

  @NonNull
  public final TextView tvFragmentThreeMingyan;

  @NonNull
  public final TextView tvFragmentThreeName;

  private FragmentThreeBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeWallpaperBinding includeFragmentThreeWallpaper,
      @NonNull ImageView ivFragmentThreeMingImage, @NonNull TextView tvFragmentThreeMingyan,
      @NonNull TextView tvFragmentThreeName) {
    this.rootView = rootView;
    this.includeFragmentThreeWallpaper = includeFragmentThreeWallpaper;
    this.ivFragmentThreeMingImage = ivFragmentThreeMingImage;
    this.tvFragmentThreeMingyan = tvFragmentThreeMingyan;
    this.tvFragmentThreeName = tvFragmentThreeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to derive the root's layout params. Attaching happens in the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.include_fragment_three_wallpaper;
      // Typed as View because this root is handed to another binding rather than stored.
      View includeFragmentThreeWallpaper = rootView.findViewById(id);
      if (includeFragmentThreeWallpaper == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. So a view missing inside the include
      // throws its own NullPointerException first, naming an id from include_wallpaper rather than
      // one from this layout.
      IncludeWallpaperBinding binding_includeFragmentThreeWallpaper = IncludeWallpaperBinding.bind(includeFragmentThreeWallpaper);

      id = R.id.iv_fragment_three_ming_image;
      ImageView ivFragmentThreeMingImage = rootView.findViewById(id);
      if (ivFragmentThreeMingImage == null) {
        break missingId;
      }

      id = R.id.tv_fragment_three_mingyan;
      TextView tvFragmentThreeMingyan = rootView.findViewById(id);
      if (tvFragmentThreeMingyan == null) {
        break missingId;
      }

      id = R.id.tv_fragment_three_name;
      TextView tvFragmentThreeName = rootView.findViewById(id);
      if (tvFragmentThreeName == null) {
        break missingId;
      }

      return new FragmentThreeBinding((LinearLayout) rootView, binding_includeFragmentThreeWallpaper,
          ivFragmentThreeMingImage, tvFragmentThreeMingyan, tvFragmentThreeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
