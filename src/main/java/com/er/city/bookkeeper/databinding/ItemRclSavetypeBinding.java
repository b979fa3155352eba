/*
 * Binds R.layout.item_rcl_savetype, whose root is the single TextView tvName, so there is no child
 * lookup. bind checks for null and casts the root. The holder's tvName and getRoot refer to the
 * same view.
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

public final class ItemRclSavetypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ItemRclSavetypeBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRclSavetypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since only the addView below attaches the
   * inflated root.
   */
  @NonNull
  public static ItemRclSavetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rcl_savetype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRclSavetypeBinding bind(@NonNull View rootView) {
    // A null root would pass the casts below untouched, so this check stops null from reaching the
    // NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvName = (TextView) rootView;

    return new ItemRclSavetypeBinding((TextView) rootView, tvName);
  }
}
