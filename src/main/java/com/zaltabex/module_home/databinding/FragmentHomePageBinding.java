/*
 * Inflates the fragment_home_page layout and binds five required views under a LinearLayout root:
 * three RadioButtons, the RadioGroup rg_home and the ViewPager2 viewpager. The inflate overloads
 * inflate detached, attach only on request and then call bind. bind looks up each view in a fixed
 * order and stops at the first one missing. It then throws with that view's resource name, and
 * otherwise builds the binding.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltabex.module_home.R;

public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbHomeOne;

  @NonNull
  public final RadioButton rbHomeThree;

  @NonNull
  public final RadioButton rbHomeTwo;

  @NonNull
  public final RadioGroup rgHome;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentHomePageBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbHomeOne,
      @NonNull RadioButton rbHomeThree, @NonNull RadioButton rbHomeTwo,
      @NonNull RadioGroup rgHome, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.rbHomeOne = rbHomeOne;
    this.rbHomeThree = rbHomeThree;
    this.rbHomeTwo = rbHomeTwo;
    this.rgHome = rgHome;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root handed to bind is this layout's own LinearLayout. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id holding that view's ID, so the
    // code after the block names exactly one missing view.
    missingId: {
      // The lookup order is one, three, two, group, then viewpager, and this order decides what
      // gets reported. For example, if rb_home_three and viewpager are both absent, only
      // rb_home_three appears in the exception.
      id = R.id.rb_home_one;
      RadioButton rbHomeOne = (RadioButton) rootView.findViewById(id);
      if (rbHomeOne == null) {
        break missingId;
      }

      id = R.id.rb_home_three;
      RadioButton rbHomeThree = (RadioButton) rootView.findViewById(id);
      if (rbHomeThree == null) {
        break missingId;
      }

      id = R.id.rb_home_two;
      RadioButton rbHomeTwo = (RadioButton) rootView.findViewById(id);
      if (rbHomeTwo == null) {
        break missingId;
      }

      id = R.id.rg_home;
      RadioGroup rgHome = (RadioGroup) rootView.findViewById(id);
      if (rgHome == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // A view with this ID that is not a ViewPager2 makes the cast throw ClassCastException.
      ViewPager2 viewpager = (ViewPager2) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, with rbHomeThree before rbHomeTwo.
      // Swapping the two would compile but bind each field to the wrong button. The root must be a
      // LinearLayout.
      return new FragmentHomePageBinding((LinearLayout) rootView, rbHomeOne, rbHomeThree,
          rbHomeTwo, rgHome, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the package:type/entry name of the first view
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
