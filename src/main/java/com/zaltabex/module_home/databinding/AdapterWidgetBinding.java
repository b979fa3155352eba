/*
 * Inflates the adapter_widget layout and exposes its required ImageView iv_adapter_widget_image
 * and TextView tv_adapter_widget_text under a LinearLayout root. Both inflate overloads inflate
 * detached, attach only on request and end in bind. bind looks up the two views in order and
 * either returns the binding or throws with the first missing ID.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class AdapterWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdapterWidgetImage;

  @NonNull
  public final TextView tvAdapterWidgetText;

  private AdapterWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdapterWidgetImage, @NonNull TextView tvAdapterWidgetText) {
    this.rootView = rootView;
    this.ivAdapterWidgetImage = ivAdapterWidgetImage;
    this.tvAdapterWidgetText = tvAdapterWidgetText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from returning the parent, so bind receives this layout's
    // root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWidgetBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id holding the failing ID. The code
    // after the block uses it to build the error.
    missingId: {
      // The image is checked first. If both views are absent, only iv_adapter_widget_image is
      // reported.
      id = R.id.iv_adapter_widget_image;
      ImageView ivAdapterWidgetImage = (ImageView) rootView.findViewById(id);
      if (ivAdapterWidgetImage == null) {
        break missingId;
      }

      id = R.id.tv_adapter_widget_text;
      // A view under this ID must be a TextView or a subclass, or the cast throws
      // ClassCastException.
      TextView tvAdapterWidgetText = (TextView) rootView.findViewById(id);
      if (tvAdapterWidgetText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AdapterWidgetBinding((LinearLayout) rootView, ivAdapterWidgetImage,
          tvAdapterWidgetText);
    }
    // getResourceName gives the full package:type/entry name, which is added to the fixed prefix
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
