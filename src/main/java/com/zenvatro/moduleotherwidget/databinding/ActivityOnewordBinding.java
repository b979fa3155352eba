/*
 * Gives typed access to the views of the activity_oneword layout, whose top-level element must be
 * a LinearLayout. inflate builds the tree and passes its root to bind. bind resolves fifteen
 * required ids one by one and constructs the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first id it failed to find.
 */
package com.zenvatro.moduleotherwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenvatro.moduleotherwidget.R;

/**
 * All fields are final and non-null after construction, since the private constructor is reached
 * only from bind's success path.
 */
public final class ActivityOnewordBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind; getRoot hands it out without any new lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivColorDefault;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TabLayout tlSize;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvMoreImage;

  @NonNull
  public final TextView tvNameCommit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXiangce;

  @NonNull
  public final ViewPager vp;

  /**
   * Private and copy-only; it performs no null checks because bind has already done them.
   */
  private ActivityOnewordBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivBack, @NonNull ImageView ivColorDefault, @NonNull RecyclerView rvColor,
      @NonNull RecyclerView rvImage, @NonNull TabLayout tlSize, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvCommit,
      @NonNull TextView tvMoreImage, @NonNull TextView tvNameCommit, @NonNull TextView tvTitle,
      @NonNull TextView tvXiangce, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivColorDefault = ivColorDefault;
    this.rvColor = rvColor;
    this.rvImage = rvImage;
    this.tlSize = tlSize;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCommit = tvCommit;
    this.tvMoreImage = tvMoreImage;
    this.tvNameCommit = tvNameCommit;
    this.tvTitle = tvTitle;
    this.tvXiangce = tvXiangce;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root carries no parent-derived
   * LayoutParams.
   */
  @NonNull
  public static ActivityOnewordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root even when parent is given;
    // parent only provides LayoutParams.
    View root = inflater.inflate(R.layout.activity_oneword, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids from et_name to vp in order. If et_name exists but iv_back is absent, the block is
   * left with id equal to R.id.iv_back, and that single name goes into the message.
   */
  @NonNull
  public static ActivityOnewordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported below.
    int id;
    missingId: {
      // The lookup covers rootView and its whole subtree; a view of the wrong class under this id
      // fails with ClassCastException instead.
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_color_default;
      ImageView ivColorDefault = rootView.findViewById(id);
      if (ivColorDefault == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = rootView.findViewById(id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tl_size;
      TabLayout tlSize = rootView.findViewById(id);
      if (tlSize == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_more_image;
      TextView tvMoreImage = rootView.findViewById(id);
      if (tvMoreImage == null) {
        break missingId;
      }

      id = R.id.tv_name_commit;
      TextView tvNameCommit = rootView.findViewById(id);
      if (tvNameCommit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xiangce;
      TextView tvXiangce = rootView.findViewById(id);
      if (tvXiangce == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found. The LinearLayout cast throws
      // ClassCastException if the bound root has a different type.
      return new ActivityOnewordBinding((LinearLayout) rootView, etName, ivBack, ivColorDefault,
          rvColor, rvImage, tlSize, tv1, tv2, tv3, tvCommit, tvMoreImage, tvNameCommit, tvTitle,
          tvXiangce, vp);
    }
    // Converts the failing integer id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
