/*
 * Gives typed access to the views of the activity_login layout. Both inflate overloads end in
 * bind, which looks up each required view id in a fixed order inside a labelled block. The first
 * lookup that returns null breaks out of the block, and the id still held in the shared local is
 * turned into its resource name for a NullPointerException. When every lookup succeeds, the root
 * and all found views go to the private constructor, so an instance never holds a null view.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_user.R;

/**
 * 登录页面视图ViewBinding
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView btnOneKeyLogin;

  @NonNull
  public final EditText etInputPassword;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final ImageView ivChangePwdStatus;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llOtherLogin;

  @NonNull
  public final TextView loginTypeTips;

  @NonNull
  public final LinearLayout passwordLoginContainer;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final ImageView tvWxLogin;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull ImageView btnOneKeyLogin, @NonNull EditText etInputPassword,
      @NonNull EditText etInputPhone, @NonNull ImageView ivChangePwdStatus,
      @NonNull ImageView ivClose, @NonNull LinearLayout llOtherLogin,
      @NonNull TextView loginTypeTips, @NonNull LinearLayout passwordLoginContainer,
      @NonNull TextView tvForgetPassword, @NonNull ImageView tvWxLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnOneKeyLogin = btnOneKeyLogin;
    this.etInputPassword = etInputPassword;
    this.etInputPhone = etInputPhone;
    this.ivChangePwdStatus = ivChangePwdStatus;
    this.ivClose = ivClose;
    this.llOtherLogin = llOtherLogin;
    this.loginTypeTips = loginTypeTips;
    this.passwordLoginContainer = passwordLoginContainer;
    this.tvForgetPassword = tvForgetPassword;
    this.tvWxLogin = tvWxLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving layout parameters to whoever adds the
    // root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the root is added
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error path
    // below.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnOneKeyLogin;
      ImageView btnOneKeyLogin = rootView.findViewById(id);
      if (btnOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.etInputPassword;
      EditText etInputPassword = rootView.findViewById(id);
      if (etInputPassword == null) {
        break missingId;
      }

      id = R.id.etInputPhone;
      EditText etInputPhone = rootView.findViewById(id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.ivChangePwdStatus;
      ImageView ivChangePwdStatus = rootView.findViewById(id);
      if (ivChangePwdStatus == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llOtherLogin;
      LinearLayout llOtherLogin = rootView.findViewById(id);
      if (llOtherLogin == null) {
        break missingId;
      }

      id = R.id.loginTypeTips;
      TextView loginTypeTips = rootView.findViewById(id);
      if (loginTypeTips == null) {
        break missingId;
      }

      id = R.id.passwordLoginContainer;
      LinearLayout passwordLoginContainer = rootView.findViewById(id);
      if (passwordLoginContainer == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvWxLogin;
      ImageView tvWxLogin = rootView.findViewById(id);
      if (tvWxLogin == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose root is another type throws
      // ClassCastException here.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, btnOneKeyLogin,
          etInputPassword, etInputPhone, ivChangePwdStatus, ivClose, llOtherLogin, loginTypeTips,
          passwordLoginContainer, tvForgetPassword, tvWxLogin);
    }
    // getResourceName gives the full package:type/entry name, so the exception message names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
