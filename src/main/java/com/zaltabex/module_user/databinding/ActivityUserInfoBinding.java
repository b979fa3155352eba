/*
 * View binding for the user-centre container layout. The inflate overloads end in bind, which
 * returns the root and its one FrameLayout, or throws an exception naming the missing id.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_user.R;

/**
 * 用户中心容器ViewBinding
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout framLayoutContainer;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framLayoutContainer) {
    this.rootView = rootView;
    this.framLayoutContainer = framLayoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's root, not the parent, is what gets passed to
    // bind.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A layout without this id makes bind throw, and id then names the view in the message.
      id = R.id.framLayout_container;
      FrameLayout framLayoutContainer = rootView.findViewById(id);
      if (framLayoutContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type getRoot returns; a layout with any other root
      // type fails here with a ClassCastException.
      return new ActivityUserInfoBinding((LinearLayout) rootView, framLayoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
