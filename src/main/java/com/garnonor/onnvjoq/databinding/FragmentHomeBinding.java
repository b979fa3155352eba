/*
 * Binds the fragment_home layout to typed fields: a LinearLayout root with one RecyclerView, eight
 * ImageViews, a nested LinearLayout and two TextViews. The inflate overloads inflate the layout
 * and pass the root to bind. bind looks up all twelve children in a fixed order and builds the
 * binding only if every one is found. Otherwise it throws a NullPointerException naming the first
 * id that is absent. References never change after construction.
 */
package com.garnonor.onnvjoq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnonor.onnvjoq.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its id, colorList, is camel case, unlike the snake-case ids of the other children.
   */
  @NonNull
  public final RecyclerView colorList;

  /**
   * This field and the two after it come from image_type_1, image_type_2 and image_type_3.
   */
  @NonNull
  public final ImageView imageType1;

  @NonNull
  public final ImageView imageType2;

  @NonNull
  public final ImageView imageType3;

  /**
   * This field and the four after it come from image_zt_1 through image_zt_5.
   */
  @NonNull
  public final ImageView imageZt1;

  @NonNull
  public final ImageView imageZt2;

  @NonNull
  public final ImageView imageZt3;

  @NonNull
  public final ImageView imageZt4;

  @NonNull
  public final ImageView imageZt5;

  @NonNull
  public final LinearLayout layoutTubiao;

  @NonNull
  public final TextView tvJsq;

  @NonNull
  public final TextView tvZdyicon;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView colorList,
      @NonNull ImageView imageType1, @NonNull ImageView imageType2, @NonNull ImageView imageType3,
      @NonNull ImageView imageZt1, @NonNull ImageView imageZt2, @NonNull ImageView imageZt3,
      @NonNull ImageView imageZt4, @NonNull ImageView imageZt5, @NonNull LinearLayout layoutTubiao,
      @NonNull TextView tvJsq, @NonNull TextView tvZdyicon) {
    this.rootView = rootView;
    this.colorList = colorList;
    this.imageType1 = imageType1;
    this.imageType2 = imageType2;
    this.imageType3 = imageType3;
    this.imageZt1 = imageZt1;
    this.imageZt2 = imageZt2;
    this.imageZt3 = imageZt3;
    this.imageZt4 = imageZt4;
    this.imageZt5 = imageZt5;
    this.layoutTubiao = layoutTubiao;
    this.tvJsq = tvJsq;
    this.tvZdyicon = tvZdyicon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets layout params, but the inflater is told not to attach the view.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its id can be reported.
    int id;
    // Lookup order is colorList, image_type_1 to image_type_3, image_zt_1 to image_zt_5,
    // layout_tubiao, tv_jsq, tv_zdyicon. For example, if image_type_3 and tv_jsq are both absent,
    // only image_type_3 is reported, because the search stops at the first failure.
    missingId: {
      id = R.id.colorList;
      // A view under this id that is not a RecyclerView causes ClassCastException here, not the
      // missing-view error.
      RecyclerView colorList = (RecyclerView) rootView.findViewById(id);
      if (colorList == null) {
        break missingId;
      }

      id = R.id.image_type_1;
      ImageView imageType1 = (ImageView) rootView.findViewById(id);
      if (imageType1 == null) {
        break missingId;
      }

      id = R.id.image_type_2;
      ImageView imageType2 = (ImageView) rootView.findViewById(id);
      if (imageType2 == null) {
        break missingId;
      }

      id = R.id.image_type_3;
      ImageView imageType3 = (ImageView) rootView.findViewById(id);
      if (imageType3 == null) {
        break missingId;
      }

      id = R.id.image_zt_1;
      ImageView imageZt1 = (ImageView) rootView.findViewById(id);
      if (imageZt1 == null) {
        break missingId;
      }

      id = R.id.image_zt_2;
      ImageView imageZt2 = (ImageView) rootView.findViewById(id);
      if (imageZt2 == null) {
        break missingId;
      }

      id = R.id.image_zt_3;
      ImageView imageZt3 = (ImageView) rootView.findViewById(id);
      if (imageZt3 == null) {
        break missingId;
      }

      id = R.id.image_zt_4;
      ImageView imageZt4 = (ImageView) rootView.findViewById(id);
      if (imageZt4 == null) {
        break missingId;
      }

      id = R.id.image_zt_5;
      ImageView imageZt5 = (ImageView) rootView.findViewById(id);
      if (imageZt5 == null) {
        break missingId;
      }

      // Expected as a LinearLayout, unlike the eight image views before it.
      id = R.id.layout_tubiao;
      LinearLayout layoutTubiao = (LinearLayout) rootView.findViewById(id);
      if (layoutTubiao == null) {
        break missingId;
      }

      id = R.id.tv_jsq;
      TextView tvJsq = (TextView) rootView.findViewById(id);
      if (tvJsq == null) {
        break missingId;
      }

      id = R.id.tv_zdyicon;
      TextView tvZdyicon = (TextView) rootView.findViewById(id);
      if (tvZdyicon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all twelve
      // children were found.
      return new FragmentHomeBinding((LinearLayout) rootView, colorList, imageType1, imageType2,
          imageType3, imageZt1, imageZt2, imageZt3, imageZt4, imageZt5, layoutTubiao, tvJsq,
          tvZdyicon);
    }
    // The name has the form package:type/entry, e.g. "com.garnonor.onnvjoq:id/layout_tubiao".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
