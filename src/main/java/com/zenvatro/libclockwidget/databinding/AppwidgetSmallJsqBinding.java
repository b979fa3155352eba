/*
 * Wraps the appwidget_small_jsq layout so callers reach its preview image and root layout through
 * typed fields. Both inflate overloads build the view tree and pass it to bind. Bind looks each
 * child up once and throws with the resource name of the first id it cannot find.
 */
package com.zenvatro.libclockwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.libclockwidget.R;

public final class AppwidgetSmallJsqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPreviewImg;

  @NonNull
  public final RelativeLayout layoutSmallJsq;

  private AppwidgetSmallJsqBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPreviewImg, @NonNull RelativeLayout layoutSmallJsq) {
    this.rootView = rootView;
    this.ivPreviewImg = ivPreviewImg;
    this.layoutSmallJsq = layoutSmallJsq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetSmallJsqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetSmallJsqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent lends only its layout parameters; the
    // addView below does the attaching when it is requested.
    View root = inflater.inflate(R.layout.appwidget_small_jsq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetSmallJsqBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id naming the missing view
    // for the message below.
    missingId: {
      id = R.id.ivPreviewImg;
      ImageView ivPreviewImg = (ImageView) rootView.findViewById(id);
      if (ivPreviewImg == null) {
        break missingId;
      }

      // The root itself serves as layoutSmallJsq, so both fields hold the same object.
      RelativeLayout layoutSmallJsq = (RelativeLayout) rootView;

      return new AppwidgetSmallJsqBinding((RelativeLayout) rootView, ivPreviewImg, layoutSmallJsq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
