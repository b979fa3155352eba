/*
 * Binds the keybord_view layout, which is a single RecyclerView serving both as root and as
 * rclKeys. bind does no child lookup; it only rejects a null root and casts it. A root of any
 * other type fails with ClassCastException.
 */
package com.er.city.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.er.city.bookkeeper.R;

public final class KeybordViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rclKeys;

  private KeybordViewBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rclKeys) {
    this.rootView = rootView;
    this.rclKeys = rclKeys;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeybordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeybordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keybord_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeybordViewBinding bind(@NonNull View rootView) {
    // With no child lookup, this check is the only guard against a null root; it throws with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rclKeys = (RecyclerView) rootView;

    return new KeybordViewBinding((RecyclerView) rootView, rclKeys);
  }
}
