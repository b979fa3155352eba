/*
 * Inflates the activity_wallpaper layout and binds two required views, an ImageView iv_bg and a
 * Button setting, under a LinearLayout root. The inflate overloads always inflate detached, attach
 * only on request, and finish in bind. bind returns the binding or throws, naming the first view
 * it could not find.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ActivityWallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final Button setting;

  private ActivityWallpaperBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull Button setting) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.setting = setting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root that bind expects. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, iv_bg and then setting. The first miss stops the search, so if
    // both are absent the exception names only iv_bg.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.setting;
      // A view with this ID that is not a Button makes the cast throw ClassCastException, not the
      // missing-view error.
      Button setting = (Button) rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityWallpaperBinding((LinearLayout) rootView, ivBg, setting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
