/*
 * Inflates the dadapter_wallpaper layout and exposes its required ImageView iv_adapter_wallpaper
 * with the LinearLayout root. The one-argument inflate supplies no parent. The three-argument form
 * inflates detached, adds the view to the parent if asked, and then calls bind. bind returns the
 * binding or throws naming the missing view.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class DadapterWallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdapterWallpaper;

  private DadapterWallpaperBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdapterWallpaper) {
    this.rootView = rootView;
    this.ivAdapterWallpaper = ivAdapterWallpaper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DadapterWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DadapterWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so bind always receives the layout root. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dadapter_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DadapterWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup inside this labeled block fails, it breaks out with id set to that ID, and the
    // lines after the block report it.
    missingId: {
      id = R.id.iv_adapter_wallpaper;
      // A view under this ID that is not an ImageView throws ClassCastException instead of the
      // missing-view error.
      ImageView ivAdapterWallpaper = (ImageView) rootView.findViewById(id);
      if (ivAdapterWallpaper == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new DadapterWallpaperBinding((LinearLayout) rootView, ivAdapterWallpaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
