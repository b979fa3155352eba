/*
 * Gives typed access to the include_wallpaper layout: a LinearLayout root holding a RadioGroup,
 * four RadioButtons and a ViewPager2. It can be inflated on its own, but FragmentTwoBinding and
 * FragmentThreeBinding obtain it by calling bind on the root of their included section. bind looks
 * up the six children in a fixed order and throws on the first one missing, so a constructed
 * binding has no null fields.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltabex.module_home.R;

public final class IncludeWallpaperBinding implements ViewBinding {
  /**
   * bind casts the root it is given to LinearLayout, so when this layout is used through an
   * include, the included root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbIncludeFour;

  @NonNull
  public final RadioButton rbIncludeOne;

  @NonNull
  public final RadioButton rbIncludeThree;

  @NonNull
  public final RadioButton rbIncludeTwo;

  @NonNull
  public final RadioGroup rgIncludeWallpaper;

  @NonNull
  public final ViewPager2 vpIncludeWallpaper;

  private IncludeWallpaperBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbIncludeFour, @NonNull RadioButton rbIncludeOne,
      @NonNull RadioButton rbIncludeThree, @NonNull RadioButton rbIncludeTwo,
      @NonNull RadioGroup rgIncludeWallpaper, @NonNull ViewPager2 vpIncludeWallpaper) {
    this.rootView = rootView;
    this.rbIncludeFour = rbIncludeFour;
    this.rbIncludeOne = rbIncludeOne;
    this.rbIncludeThree = rbIncludeThree;
    this.rbIncludeTwo = rbIncludeTwo;
    this.rgIncludeWallpaper = rgIncludeWallpaper;
    this.vpIncludeWallpaper = vpIncludeWallpaper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params here. Attaching, if requested, is done by the
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWallpaperBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The buttons are looked up in the order four, one, three, two. If several are missing, the
      // exception names whichever comes first in that order, not in numeric order.
      id = R.id.rb_include_four;
      RadioButton rbIncludeFour = rootView.findViewById(id);
      if (rbIncludeFour == null) {
        break missingId;
      }

      id = R.id.rb_include_one;
      RadioButton rbIncludeOne = rootView.findViewById(id);
      if (rbIncludeOne == null) {
        break missingId;
      }

      id = R.id.rb_include_three;
      RadioButton rbIncludeThree = rootView.findViewById(id);
      if (rbIncludeThree == null) {
        break missingId;
      }

      id = R.id.rb_include_two;
      RadioButton rbIncludeTwo = rootView.findViewById(id);
      if (rbIncludeTwo == null) {
        break missingId;
      }

      id = R.id.rg_include_wallpaper;
      // Searched from the root like the buttons, so it is found whether or not the buttons sit
      // inside it.
      RadioGroup rgIncludeWallpaper = rootView.findViewById(id);
      if (rgIncludeWallpaper == null) {
        break missingId;
      }

      id = R.id.vp_include_wallpaper;
      ViewPager2 vpIncludeWallpaper = rootView.findViewById(id);
      if (vpIncludeWallpaper == null) {
        break missingId;
      }

      return new IncludeWallpaperBinding((LinearLayout) rootView, rbIncludeFour, rbIncludeOne,
          rbIncludeThree, rbIncludeTwo, rgIncludeWallpaper, vpIncludeWallpaper);
    }
    // When called from a parent binding's bind, this exception passes out of that call unchanged,
    // so the reported id belongs to this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
