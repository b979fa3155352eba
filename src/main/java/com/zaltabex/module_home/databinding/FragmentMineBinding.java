/*
 * Holds typed references to the views of the fragment_mine layout, so callers can reach them
 * without looking each one up again. A binding comes from one of the inflate overloads, which
 * inflate the layout and hand its root to bind, or from calling bind directly on a root that is
 * already inflated. bind finds each of the sixteen child views by id and passes them, with the
 * root, to the private constructor. Once construction succeeds, every public field is set and none
 * is null. getRoot returns the ConstraintLayout root.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.zaltabex.module_home.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to ConstraintLayout, so a root of
   * any other type fails there with ClassCastException before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMineBannerAd;

  @NonNull
  public final Flow flowFragmentMine;

  @NonNull
  public final ImageView ivFragmentMineOpenVip;

  @NonNull
  public final ShapeableImageView sivFragmentMineTou;

  @NonNull
  public final SuperTextView stvAboutUs;

  @NonNull
  public final SuperTextView stvClearCache;

  @NonNull
  public final SuperTextView stvClearPrivacy;

  @NonNull
  public final SuperTextView stvFeedBack;

  @NonNull
  public final SuperTextView stvMineKefu;

  @NonNull
  public final TextView tvFragmentMine1;

  @NonNull
  public final TextView tvFragmentMineClock;

  @NonNull
  public final TextView tvFragmentMineLogin;

  @NonNull
  public final TextView tvFragmentMineTouming;

  @NonNull
  public final TextView tvFragmentMineWater;

  @NonNull
  public final TextView tvFragmentMineWenzi;

  @NonNull
  public final TextView tvFragmentMineZhangben;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is what lets each field
   * be non-null. The parameter order must match the argument list in bind.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMineBannerAd, @NonNull Flow flowFragmentMine,
      @NonNull ImageView ivFragmentMineOpenVip, @NonNull ShapeableImageView sivFragmentMineTou,
      @NonNull SuperTextView stvAboutUs, @NonNull SuperTextView stvClearCache,
      @NonNull SuperTextView stvClearPrivacy, @NonNull SuperTextView stvFeedBack,
      @NonNull SuperTextView stvMineKefu, @NonNull TextView tvFragmentMine1,
      @NonNull TextView tvFragmentMineClock, @NonNull TextView tvFragmentMineLogin,
      @NonNull TextView tvFragmentMineTouming, @NonNull TextView tvFragmentMineWater,
      @NonNull TextView tvFragmentMineWenzi, @NonNull TextView tvFragmentMineZhangben) {
    this.rootView = rootView;
    this.flMineBannerAd = flMineBannerAd;
    this.flowFragmentMine = flowFragmentMine;
    this.ivFragmentMineOpenVip = ivFragmentMineOpenVip;
    this.sivFragmentMineTou = sivFragmentMineTou;
    this.stvAboutUs = stvAboutUs;
    this.stvClearCache = stvClearCache;
    this.stvClearPrivacy = stvClearPrivacy;
    this.stvFeedBack = stvFeedBack;
    this.stvMineKefu = stvMineKefu;
    this.tvFragmentMine1 = tvFragmentMine1;
    this.tvFragmentMineClock = tvFragmentMineClock;
    this.tvFragmentMineLogin = tvFragmentMineLogin;
    this.tvFragmentMineTouming = tvFragmentMineTouming;
    this.tvFragmentMineWater = tvFragmentMineWater;
    this.tvFragmentMineWenzi = tvFragmentMineWenzi;
    this.tvFragmentMineZhangben = tvFragmentMineZhangben;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; this is the same
   * as calling inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent but leaves attaching to the addView below. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: a root missing any of the sixteen ids yields a NullPointerException naming the
   * first missing id in lookup order. For example, if both stv_feed_back and
   * tv_fragment_mine_login are absent, only stv_feed_back is reported because it is looked up
   * first.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labeled block gives every failed lookup one shared exit. Each break skips the
    // constructor call and leaves id holding the id that was just searched.
    missingId: {
      id = R.id.fl_mine_banner_ad;
      // findViewById searches the root and all its descendants, so a view with this id anywhere in
      // the tree passes the check.
      FrameLayout flMineBannerAd = rootView.findViewById(id);
      if (flMineBannerAd == null) {
        break missingId;
      }

      id = R.id.flow_fragment_mine;
      Flow flowFragmentMine = rootView.findViewById(id);
      if (flowFragmentMine == null) {
        break missingId;
      }

      id = R.id.iv_fragment_mine_open_vip;
      ImageView ivFragmentMineOpenVip = rootView.findViewById(id);
      if (ivFragmentMineOpenVip == null) {
        break missingId;
      }

      id = R.id.siv_fragment_mine_tou;
      ShapeableImageView sivFragmentMineTou = rootView.findViewById(id);
      if (sivFragmentMineTou == null) {
        break missingId;
      }

      id = R.id.stv_about_us;
      SuperTextView stvAboutUs = rootView.findViewById(id);
      if (stvAboutUs == null) {
        break missingId;
      }

      id = R.id.stv_clear_cache;
      SuperTextView stvClearCache = rootView.findViewById(id);
      if (stvClearCache == null) {
        break missingId;
      }

      id = R.id.stv_clear_privacy;
      SuperTextView stvClearPrivacy = rootView.findViewById(id);
      if (stvClearPrivacy == null) {
        break missingId;
      }

      id = R.id.stv_feed_back;
      SuperTextView stvFeedBack = rootView.findViewById(id);
      if (stvFeedBack == null) {
        break missingId;
      }

      id = R.id.stv_mine_kefu;
      SuperTextView stvMineKefu = rootView.findViewById(id);
      if (stvMineKefu == null) {
        break missingId;
      }

      id = R.id.tv_fragment_mine_1;
      TextView tvFragmentMine1 = rootView.findViewById(id);
      if (tvFragmentMine1 == null) {
        break missingId;
      }

      id = R.id.tv_fragment_mine_clock;
      TextView tvFragmentMineClock = rootView.findViewById(id);
      if (tvFragmentMineClock == null) {
        break missingId;
      }

      id = R.id.tv_fragment_mine_login;
      TextView tvFragmentMineLogin = rootView.findViewById(id);
      if (tvFragmentMineLogin == null) {
        break missingId;
      }

      id = R.id.tv_fragment_mine_touming;
      TextView tvFragmentMineTouming = rootView.findViewById(id);
      if (tvFragmentMineTouming == null) {
        break missingId;
      }

      id = R.id.tv_fragment_mine_water;
      TextView tvFragmentMineWater = rootView.findViewById(id);
      if (tvFragmentMineWater == null) {
        break missingId;
      }

      id = R.id.tv_fragment_mine_wenzi;
      TextView tvFragmentMineWenzi = rootView.findViewById(id);
      if (tvFragmentMineWenzi == null) {
        break missingId;
      }

      id = R.id.tv_fragment_mine_zhangben;
      TextView tvFragmentMineZhangben = rootView.findViewById(id);
      if (tvFragmentMineZhangben == null) {
        break missingId;
      }

      // Every local here is non-null, because any null would have taken a break above. The cast
      // still requires the root itself to be a ConstraintLayout.
      return new FragmentMineBinding((ConstraintLayout) rootView, flMineBannerAd, flowFragmentMine,
          ivFragmentMineOpenVip, sivFragmentMineTou, stvAboutUs, stvClearCache, stvClearPrivacy,
          stvFeedBack, stvMineKefu, tvFragmentMine1, tvFragmentMineClock, tvFragmentMineLogin,
          tvFragmentMineTouming, tvFragmentMineWater, tvFragmentMineWenzi, tvFragmentMineZhangben);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
