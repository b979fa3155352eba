/*
 * Binds the activity_open_vip layout, whose root is a LinearLayout holding two checkable payment
 * buttons, a RecyclerView for price options, amount and pay text views, and a custom action bar.
 * inflate passes the detached layout to bind. bind resolves nine required ids in order and stops
 * at the first absent one with a NullPointerException carrying that id's resource name.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.zaltabex.module_user.R;

/**
 * 续费购买VIP页面布局ViewBinding
 */
public final class ActivityOpenVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CheckedTextView keeps a checked state, so each payment option can be shown as chosen or not.
   */
  @NonNull
  public final CheckedTextView btnAliPay;

  @NonNull
  public final CheckedTextView btnWechatPay;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvOpenPay;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvSubscribe;

  /**
   * List view for the price cards; the binding only finds it and sets no adapter.
   */
  @NonNull
  public final RecyclerView vipRecyclerView;

  private ActivityOpenVipBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView btnAliPay, @NonNull CheckedTextView btnWechatPay,
      @NonNull ConstraintLayout cl1, @NonNull MyActionBar myActionBar, @NonNull TextView tv1,
      @NonNull TextView tvOpenPay, @NonNull TextView tvPayMoney, @NonNull TextView tvSubscribe,
      @NonNull RecyclerView vipRecyclerView) {
    this.rootView = rootView;
    this.btnAliPay = btnAliPay;
    this.btnWechatPay = btnWechatPay;
    this.cl1 = cl1;
    this.myActionBar = myActionBar;
    this.tv1 = tv1;
    this.tvOpenPay = tvOpenPay;
    this.tvPayMoney = tvPayMoney;
    this.tvSubscribe = tvSubscribe;
    this.vipRecyclerView = vipRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the returned view is the layout root itself, which bind
    // and getRoot rely on.
    View root = inflater.inflate(R.layout.activity_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenVipBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; a break leaves it on the one that failed.
    int id;
    missingId: {
      id = R.id.btnAliPay;
      CheckedTextView btnAliPay = rootView.findViewById(id);
      if (btnAliPay == null) {
        break missingId;
      }

      id = R.id.btnWechatPay;
      CheckedTextView btnWechatPay = rootView.findViewById(id);
      if (btnWechatPay == null) {
        break missingId;
      }

      // An id like cl_1 becomes the camelCase field cl1.
      id = R.id.cl_1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      MyActionBar myActionBar = rootView.findViewById(id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_open_pay;
      TextView tvOpenPay = rootView.findViewById(id);
      if (tvOpenPay == null) {
        break missingId;
      }

      id = R.id.tvPayMoney;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = rootView.findViewById(id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.vipRecyclerView;
      RecyclerView vipRecyclerView = rootView.findViewById(id);
      if (vipRecyclerView == null) {
        break missingId;
      }

      // Each local here has passed its null check, so the constructor receives only non-null
      // views.
      return new ActivityOpenVipBinding((LinearLayout) rootView, btnAliPay, btnWechatPay, cl1,
          myActionBar, tv1, tvOpenPay, tvPayMoney, tvSubscribe, vipRecyclerView);
    }
    // The id is resolved to a readable name only on failure, so the success path makes no
    // resource-name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
