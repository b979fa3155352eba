/*
 * Binds the fragment_wode layout to eight typed fields, five LinearLayouts and three TextViews.
 * inflate builds the tree from R.layout.fragment_wode and hands the root to bind. bind searches
 * for each required ID in turn and builds the object only when all eight are found. If any ID is
 * not found, binding stops at that ID with a NullPointerException that names its resource, and the
 * IDs after it are never looked up. The root itself is kept as a LinearLayout and exposed through
 * getRoot.
 */
package com.garnonor.onnvjoq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnonor.onnvjoq.R;

public final class FragmentWodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mineAbout;

  @NonNull
  public final LinearLayout mineClean;

  @NonNull
  public final LinearLayout mineFankui;

  @NonNull
  public final LinearLayout mineLogin;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final TextView mineVip;

  @NonNull
  public final LinearLayout mineYinsi;

  @NonNull
  public final TextView tvCache;

  /**
   * Private, so an instance only comes from bind, which has already checked every argument for
   * null.
   */
  private FragmentWodeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mineAbout,
      @NonNull LinearLayout mineClean, @NonNull LinearLayout mineFankui,
      @NonNull LinearLayout mineLogin, @NonNull TextView mineName, @NonNull TextView mineVip,
      @NonNull LinearLayout mineYinsi, @NonNull TextView tvCache) {
    this.rootView = rootView;
    this.mineAbout = mineAbout;
    this.mineClean = mineClean;
    this.mineFankui = mineFankui;
    this.mineLogin = mineLogin;
    this.mineName = mineName;
    this.mineVip = mineVip;
    this.mineYinsi = mineYinsi;
    this.tvCache = tvCache;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params supplied by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent only shapes the root's layout params. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_wode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: mine_about, mine_clean, mine_fankui, mine_login, mine_name,
    // mine_vip, mine_yinsi, tv_cache. id is set before each search, so after a break it names the
    // first absent view. For example, if mine_name is absent, the error names mine_name even if
    // tv_cache is also absent.
    missingId: {
      id = R.id.mine_about;
      // findViewById is generic, so the assignment casts the result. An ID that matches a view of
      // an incompatible type throws ClassCastException instead of taking the missing-view path.
      LinearLayout mineAbout = rootView.findViewById(id);
      if (mineAbout == null) {
        break missingId;
      }

      id = R.id.mine_clean;
      LinearLayout mineClean = rootView.findViewById(id);
      if (mineClean == null) {
        break missingId;
      }

      id = R.id.mine_fankui;
      LinearLayout mineFankui = rootView.findViewById(id);
      if (mineFankui == null) {
        break missingId;
      }

      id = R.id.mine_login;
      LinearLayout mineLogin = rootView.findViewById(id);
      if (mineLogin == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = rootView.findViewById(id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mine_vip;
      TextView mineVip = rootView.findViewById(id);
      if (mineVip == null) {
        break missingId;
      }

      id = R.id.mine_yinsi;
      LinearLayout mineYinsi = rootView.findViewById(id);
      if (mineYinsi == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentWodeBinding((LinearLayout) rootView, mineAbout, mineClean, mineFankui,
          mineLogin, mineName, mineVip, mineYinsi, tvCache);
    }
    // Only reached by a break, and id then holds the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
