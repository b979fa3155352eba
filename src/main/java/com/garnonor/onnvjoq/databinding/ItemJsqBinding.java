/*
 * Binds the item_jsq layout to an ImageView, a TextView and the layout's root. inflate creates the
 * tree from R.layout.item_jsq and passes the root to bind. bind looks up image_jsq_bg and tv_jsq
 * and reuses the root for layoutJsq. A lookup that fails throws a NullPointerException naming that
 * ID. Because layoutJsq is the root, the field layoutJsq and getRoot return the same object.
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
import androidx.viewbinding.ViewBinding;

import com.garnonor.onnvjoq.R;

public final class ItemJsqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageJsqBg;

  @NonNull
  public final LinearLayout layoutJsq;

  @NonNull
  public final TextView tvJsq;

  private ItemJsqBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageJsqBg,
      @NonNull LinearLayout layoutJsq, @NonNull TextView tvJsq) {
    this.rootView = rootView;
    this.imageJsqBg = imageJsqBg;
    this.layoutJsq = layoutJsq;
    this.tvJsq = tvJsq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJsqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJsqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only sets layout params, and attachToParent true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_jsq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJsqBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the view that was not found.
    missingId: {
      id = R.id.image_jsq_bg;
      ImageView imageJsqBg = rootView.findViewById(id);
      if (imageJsqBg == null) {
        break missingId;
      }

      // No lookup is made here: the root is used directly, so this step cannot fail and id still
      // holds image_jsq_bg. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutJsq = (LinearLayout) rootView;

      id = R.id.tv_jsq;
      TextView tvJsq = rootView.findViewById(id);
      if (tvJsq == null) {
        break missingId;
      }

      // rootView and layoutJsq are the same view passed twice.
      return new ItemJsqBinding((LinearLayout) rootView, imageJsqBg, layoutJsq, tvJsq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
