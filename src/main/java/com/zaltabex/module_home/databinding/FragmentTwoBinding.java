/*
 * Gives typed access to the fragment_two layout. Its NestedScrollLayout root holds a Flow, two
 * image views, a NestedScrollableHost, a RecyclerView, four text views and the included wallpaper
 * section. Both inflate overloads end in bind, which looks the children up by id in a fixed order,
 * binds the include through IncludeWallpaperBinding.bind, and passes the results to the private
 * constructor. The first missing id stops the lookup with a NullPointerException naming that id,
 * so a successful call yields a binding whose fields are all non-null.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;
import com.jin_mo.custom.view.NestedScrollLayout;
import com.jin_mo.custom.view.NestedScrollableHost;

public final class FragmentTwoBinding implements ViewBinding {
  /**
   * The NestedScrollLayout root. bind casts to this type, so changing the layout's root element
   * also means changing this type.
   */
  @NonNull
  private final NestedScrollLayout rootView;

  @NonNull
  public final Flow flowFragmentTwo;

  /**
   * A nested binding rather than a view; its getRoot is the view carrying the id
   * include_fragment_two_wallpaper.
   */
  @NonNull
  public final IncludeWallpaperBinding includeFragmentTwoWallpaper;

  @NonNull
  public final ImageView ivFragmentTwoZiDing;

  @NonNull
  public final ImageView ivFragmentTwoZiDiy;

  @NonNull
  public final NestedScrollableHost nsllFragmentTwo;

  @NonNull
  public final RecyclerView rvTwoIconMore;

  @NonNull
  public final TextView tvTwo1;

  @NonNull
  public final TextView tvTwo2;

  @NonNull
  public final TextView tvTwoIconMore;

  @NonNull
  public final TextView tvTwoWallpaperMore;

  /**
   * Called only from bind after every lookup has succeeded; the parameters run in the same order
   * as the lookups there.
   */
  private FragmentTwoBinding(@NonNull NestedScrollLayout rootView, @NonNull Flow flowFragmentTwo,
      @NonNull IncludeWallpaperBinding includeFragmentTwoWallpaper,
      @NonNull ImageView ivFragmentTwoZiDing, @NonNull ImageView ivFragmentTwoZiDiy,
      @NonNull NestedScrollableHost nsllFragmentTwo, @NonNull RecyclerView rvTwoIconMore,
      @NonNull TextView tvTwo1, @NonNull TextView tvTwo2, @NonNull TextView tvTwoIconMore,
      @NonNull TextView tvTwoWallpaperMore) {
    this.rootView = rootView;
    this.flowFragmentTwo = flowFragmentTwo;
    this.includeFragmentTwoWallpaper = includeFragmentTwoWallpaper;
    this.ivFragmentTwoZiDing = ivFragmentTwoZiDing;
    this.ivFragmentTwoZiDiy = ivFragmentTwoZiDiy;
    this.nsllFragmentTwo = nsllFragmentTwo;
    this.rvTwoIconMore = rvTwoIconMore;
    this.tvTwo1 = tvTwo1;
    this.tvTwo2 = tvTwo2;
    this.tvTwoIconMore = tvTwoIconMore;
    this.tvTwoWallpaperMore = tvTwoWallpaperMore;
  }

  @Override
  @NonNull
  public NestedScrollLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only the root's layout params here. Attaching waits for the addView below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this order, and the first one that comes back null decides which id the
      // exception names.
      id = R.id.flow_fragment_two;
      Flow flowFragmentTwo = rootView.findViewById(id);
      if (flowFragmentTwo == null) {
        break missingId;
      }

      id = R.id.include_fragment_two_wallpaper;
      View includeFragmentTwoWallpaper = rootView.findViewById(id);
      if (includeFragmentTwoWallpaper == null) {
        break missingId;
      }
      // Binding the include here means a view missing inside it throws from
      // IncludeWallpaperBinding.bind before any of the later ids in this layout are checked.
      IncludeWallpaperBinding binding_includeFragmentTwoWallpaper = IncludeWallpaperBinding.bind(includeFragmentTwoWallpaper);

      id = R.id.iv_fragment_two_zi_ding;
      ImageView ivFragmentTwoZiDing = rootView.findViewById(id);
      if (ivFragmentTwoZiDing == null) {
        break missingId;
      }

      id = R.id.iv_fragment_two_zi_diy;
      ImageView ivFragmentTwoZiDiy = rootView.findViewById(id);
      if (ivFragmentTwoZiDiy == null) {
        break missingId;
      }

      id = R.id.nsll_fragment_two;
      // Found by id below the root like any other child. The root NestedScrollLayout itself is not
      // looked up; it is cast in the constructor call.
      NestedScrollableHost nsllFragmentTwo = rootView.findViewById(id);
      if (nsllFragmentTwo == null) {
        break missingId;
      }

      id = R.id.rv_two_icon_more;
      RecyclerView rvTwoIconMore = rootView.findViewById(id);
      if (rvTwoIconMore == null) {
        break missingId;
      }

      id = R.id.tv_two_1;
      TextView tvTwo1 = rootView.findViewById(id);
      if (tvTwo1 == null) {
        break missingId;
      }

      id = R.id.tv_two_2;
      TextView tvTwo2 = rootView.findViewById(id);
      if (tvTwo2 == null) {
        break missingId;
      }

      id = R.id.tv_two_icon_more;
      TextView tvTwoIconMore = rootView.findViewById(id);
      if (tvTwoIconMore == null) {
        break missingId;
      }

      id = R.id.tv_two_wallpaper_more;
      TextView tvTwoWallpaperMore = rootView.findViewById(id);
      if (tvTwoWallpaperMore == null) {
        break missingId;
      }

      return new FragmentTwoBinding((NestedScrollLayout) rootView, flowFragmentTwo,
          binding_includeFragmentTwoWallpaper, ivFragmentTwoZiDing, ivFragmentTwoZiDiy,
          nsllFragmentTwo, rvTwoIconMore, tvTwo1, tvTwo2, tvTwoIconMore, tvTwoWallpaperMore);
    }
    // Only a break reaches here. id still holds the last id tried, which getResourceName turns
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
