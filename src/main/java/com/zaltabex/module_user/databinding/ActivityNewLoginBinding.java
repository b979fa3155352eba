/*
 * Holds typed references to the views of the activity_new_login layout: a radio group with login
 * and registration buttons, a ViewPager2, title, description and privacy text, and a custom action
 * bar. inflate creates the layout detached and hands it to bind, optionally adding it to a parent
 * first. bind checks ten ids in a fixed order and throws NullPointerException naming the first one
 * not found. Otherwise it builds the binding through the private constructor.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.zaltabex.module_user.R;

/**
 * 新版登录页面ViewBinding
 */
public final class ActivityNewLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and kept private so callers reach it only
   * through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View checkView;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Custom bar from the shared UI library; it is found by id the same way as the platform views.
   */
  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final RadioButton rbActivityNewLoginLogin;

  @NonNull
  public final RadioButton rbActivityNewLoginRegistered;

  @NonNull
  public final RadioGroup rgActivityNewLogin;

  @NonNull
  public final TextView tvActivityNewLoginDesc;

  @NonNull
  public final TextView tvActivityNewLoginTitle;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final ViewPager2 vpActivityNewLoginViewpager;

  /**
   * Called only from bind, with every argument already null-checked.
   */
  private ActivityNewLoginBinding(@NonNull ConstraintLayout rootView, @NonNull View checkView,
      @NonNull LinearLayout ll1, @NonNull MyActionBar myActionBar,
      @NonNull RadioButton rbActivityNewLoginLogin,
      @NonNull RadioButton rbActivityNewLoginRegistered, @NonNull RadioGroup rgActivityNewLogin,
      @NonNull TextView tvActivityNewLoginDesc, @NonNull TextView tvActivityNewLoginTitle,
      @NonNull TextView tvPrivacy, @NonNull ViewPager2 vpActivityNewLoginViewpager) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.ll1 = ll1;
    this.myActionBar = myActionBar;
    this.rbActivityNewLoginLogin = rbActivityNewLoginLogin;
    this.rbActivityNewLoginRegistered = rbActivityNewLoginRegistered;
    this.rgActivityNewLogin = rgActivityNewLogin;
    this.tvActivityNewLoginDesc = tvActivityNewLoginDesc;
    this.tvActivityNewLoginTitle = tvActivityNewLoginTitle;
    this.tvPrivacy = tvPrivacy;
    this.vpActivityNewLoginViewpager = vpActivityNewLoginViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; adding it by hand afterwards keeps bind working on that root.
    View root = inflater.inflate(R.layout.activity_new_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLoginBinding bind(@NonNull View rootView) {
    // Tracks the id under test so the error path can name it.
    int id;
    missingId: {
      id = R.id.checkView;
      View checkView = rootView.findViewById(id);
      if (checkView == null) {
        break missingId;
      }

      // Resource ids with underscores map to camelCase fields, so ll_1 fills ll1.
      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      MyActionBar myActionBar = rootView.findViewById(id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.rb_activity_new_login_login;
      RadioButton rbActivityNewLoginLogin = rootView.findViewById(id);
      if (rbActivityNewLoginLogin == null) {
        break missingId;
      }

      id = R.id.rb_activity_new_login_registered;
      RadioButton rbActivityNewLoginRegistered = rootView.findViewById(id);
      if (rbActivityNewLoginRegistered == null) {
        break missingId;
      }

      id = R.id.rg_activity_new_login;
      RadioGroup rgActivityNewLogin = rootView.findViewById(id);
      if (rgActivityNewLogin == null) {
        break missingId;
      }

      id = R.id.tv_activity_new_login_desc;
      TextView tvActivityNewLoginDesc = rootView.findViewById(id);
      if (tvActivityNewLoginDesc == null) {
        break missingId;
      }

      id = R.id.tv_activity_new_login_title;
      TextView tvActivityNewLoginTitle = rootView.findViewById(id);
      if (tvActivityNewLoginTitle == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.vp_activity_new_login_viewpager;
      ViewPager2 vpActivityNewLoginViewpager = rootView.findViewById(id);
      if (vpActivityNewLoginViewpager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityNewLoginBinding((ConstraintLayout) rootView, checkView, ll1, myActionBar,
          rbActivityNewLoginLogin, rbActivityNewLoginRegistered, rgActivityNewLogin,
          tvActivityNewLoginDesc, tvActivityNewLoginTitle, tvPrivacy, vpActivityNewLoginViewpager);
    }
    // Reached only by a break from the block above, with id left at the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
