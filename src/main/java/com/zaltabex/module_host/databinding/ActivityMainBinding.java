/*
 * Binds the activity_main layout, whose ConstraintLayout root holds the RadioGroup main_rg with
 * four RadioButtons and the ViewPager2 vp_main_viewPager that MainActivity drives. inflate builds
 * the tree and passes its root to bind. bind looks up the six views in a fixed order and stops at
 * the first one missing, throwing a NullPointerException that names it.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltabex.module_host.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup mainRg;

  @NonNull
  public final RadioButton rbMainHome;

  @NonNull
  public final RadioButton rbMainMine;

  @NonNull
  public final RadioButton rbMainThree;

  @NonNull
  public final RadioButton rbMainTwo;

  @NonNull
  public final ViewPager2 vpMainViewPager;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull RadioGroup mainRg,
      @NonNull RadioButton rbMainHome, @NonNull RadioButton rbMainMine,
      @NonNull RadioButton rbMainThree, @NonNull RadioButton rbMainTwo,
      @NonNull ViewPager2 vpMainViewPager) {
    this.rootView = rootView;
    this.mainRg = mainRg;
    this.rbMainHome = rbMainHome;
    this.rbMainMine = rbMainMine;
    this.rbMainThree = rbMainThree;
    this.rbMainTwo = rbMainTwo;
    this.vpMainViewPager = vpMainViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. Attaching afterwards keeps bind working on the
    // layout root while the parent's layout params still apply, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its id first, so after a break id names the first missing view. For
      // example, if only rb_main_mine is absent, the lookups of main_rg and rb_main_home succeed
      // and the message names rb_main_mine.
      id = R.id.main_rg;
      RadioGroup mainRg = rootView.findViewById(id);
      if (mainRg == null) {
        break missingId;
      }

      id = R.id.rb_main_home;
      RadioButton rbMainHome = rootView.findViewById(id);
      if (rbMainHome == null) {
        break missingId;
      }

      id = R.id.rb_main_mine;
      RadioButton rbMainMine = rootView.findViewById(id);
      if (rbMainMine == null) {
        break missingId;
      }

      id = R.id.rb_main_three;
      RadioButton rbMainThree = rootView.findViewById(id);
      if (rbMainThree == null) {
        break missingId;
      }

      id = R.id.rb_main_two;
      RadioButton rbMainTwo = rootView.findViewById(id);
      if (rbMainTwo == null) {
        break missingId;
      }

      id = R.id.vp_main_viewPager;
      ViewPager2 vpMainViewPager = rootView.findViewById(id);
      if (vpMainViewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so any other root type throws a
      // ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, mainRg, rbMainHome, rbMainMine,
          rbMainThree, rbMainTwo, vpMainViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
