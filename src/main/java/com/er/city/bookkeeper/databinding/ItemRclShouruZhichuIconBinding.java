/*
 * Binds R.layout.item_rcl_shouru_zhichu_icon, whose root is the single TextView tvItemIcon, so
 * there is nothing to look up. bind guards against null and casts the root. The holder's
 * tvItemIcon and getRoot are one and the same view.
 */
package com.er.city.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.er.city.bookkeeper.R;

public final class ItemRclShouruZhichuIconBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemIcon;

  private ItemRclShouruZhichuIconBinding(@NonNull TextView rootView,
      @NonNull TextView tvItemIcon) {
    this.rootView = rootView;
    this.tvItemIcon = tvItemIcon;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRclShouruZhichuIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes layout params only. Attaching is the separate addView step and needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemRclShouruZhichuIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rcl_shouru_zhichu_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRclShouruZhichuIconBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this explicit check is what keeps null out of both NonNull
    // fields; the message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView throws ClassCastException at this cast.
    TextView tvItemIcon = (TextView) rootView;

    return new ItemRclShouruZhichuIconBinding((TextView) rootView, tvItemIcon);
  }
}
