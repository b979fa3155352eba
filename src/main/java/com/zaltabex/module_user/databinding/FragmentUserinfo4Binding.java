/*
 * Binds the fragment_userinfo_4 layout, a LinearLayout with top and bottom sections, an avatar
 * image, and text views for nickname, uid, VIP fields and several more labels. bind finds each
 * view by id in a fixed order. The view with id atop is wrapped in an ActivityUserinfoTopBinding,
 * so the included layout is reached through that nested object. A missing id stops the lookups and
 * throws NullPointerException naming it; otherwise the private constructor stores the root and all
 * found views.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.databinding.ActivityUserinfoTopBinding;
import com.zaltabex.module_user.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * 用户中心布局ViewBinding
 */
public final class FragmentUserinfo4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for an included layout, so its views are reached as fields of atop rather than
   * directly here.
   */
  @NonNull
  public final ActivityUserinfoTopBinding atop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Material ShapeableImageView, which can clip its image to a shape set in the layout.
   */
  @NonNull
  public final ShapeableImageView sivFragmentMineTou;

  @NonNull
  public final TextView tvFuben;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNicename;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvVipcode;

  @NonNull
  public final TextView tvVipdays;

  @NonNull
  public final TextView tvViplevel;

  @NonNull
  public final TextView tvZhuxiao;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private FragmentUserinfo4Binding(@NonNull LinearLayout rootView,
      @NonNull ActivityUserinfoTopBinding atop, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull ShapeableImageView sivFragmentMineTou,
      @NonNull TextView tvFuben, @NonNull TextView tvLogout, @NonNull TextView tvNicename,
      @NonNull TextView tvUid, @NonNull TextView tvVipcode, @NonNull TextView tvVipdays,
      @NonNull TextView tvViplevel, @NonNull TextView tvZhuxiao) {
    this.rootView = rootView;
    this.atop = atop;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.sivFragmentMineTou = sivFragmentMineTou;
    this.tvFuben = tvFuben;
    this.tvLogout = tvLogout;
    this.tvNicename = tvNicename;
    this.tvUid = tvUid;
    this.tvVipcode = tvVipcode;
    this.tvVipdays = tvVipdays;
    this.tvViplevel = tvViplevel;
    this.tvZhuxiao = tvZhuxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserinfo4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserinfo4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so root is the layout's own root; the later addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_userinfo_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserinfo4Binding bind(@NonNull View rootView) {
    // Shared across all lookups so the error path knows which id failed.
    int id;
    missingId: {
      id = R.id.atop;
      // Found as a plain View because it is bound through its own binding class on the next step.
      View atop = rootView.findViewById(id);
      if (atop == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked, so any error it raises surfaces
      // ahead of a missing view further down.
      ActivityUserinfoTopBinding binding_atop = ActivityUserinfoTopBinding.bind(atop);

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.siv_fragment_mine_tou;
      ShapeableImageView sivFragmentMineTou = rootView.findViewById(id);
      if (sivFragmentMineTou == null) {
        break missingId;
      }

      id = R.id.tv_fuben;
      TextView tvFuben = rootView.findViewById(id);
      if (tvFuben == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_nicename;
      TextView tvNicename = rootView.findViewById(id);
      if (tvNicename == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView tvUid = rootView.findViewById(id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.tv_vipcode;
      TextView tvVipcode = rootView.findViewById(id);
      if (tvVipcode == null) {
        break missingId;
      }

      id = R.id.tv_vipdays;
      TextView tvVipdays = rootView.findViewById(id);
      if (tvVipdays == null) {
        break missingId;
      }

      id = R.id.tv_viplevel;
      TextView tvViplevel = rootView.findViewById(id);
      if (tvViplevel == null) {
        break missingId;
      }

      id = R.id.tv_zhuxiao;
      TextView tvZhuxiao = rootView.findViewById(id);
      if (tvZhuxiao == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the nested binding object is stored in place of the
      // raw atop view.
      return new FragmentUserinfo4Binding((LinearLayout) rootView, binding_atop, layoutBottom,
          layoutTop, sivFragmentMineTou, tvFuben, tvLogout, tvNicename, tvUid, tvVipcode, tvVipdays,
          tvViplevel, tvZhuxiao);
    }
    // Only reachable by a break, with id set to the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
