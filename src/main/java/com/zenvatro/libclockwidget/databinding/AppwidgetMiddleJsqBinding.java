/*
 * Gives typed access to the appwidget_middle_jsq layout: its root RelativeLayout and the
 * ivPreviewImg child. inflate builds the layout and passes it to bind. bind creates the binding
 * only if ivPreviewImg exists and throws otherwise.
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

public final class AppwidgetMiddleJsqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPreviewImg;

  /**
   * This refers to the same object as rootView; it comes from casting the root, not from an ID
   * lookup.
   */
  @NonNull
  public final RelativeLayout layoutMiddleJsq;

  private AppwidgetMiddleJsqBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPreviewImg, @NonNull RelativeLayout layoutMiddleJsq) {
    this.rootView = rootView;
    this.ivPreviewImg = ivPreviewImg;
    this.layoutMiddleJsq = layoutMiddleJsq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetMiddleJsqBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not applied when inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetMiddleJsqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives this layout's root. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.appwidget_middle_jsq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetMiddleJsqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivPreviewImg;
      // This is the only lookup that can fail, so it is the only ID the error can name.
      ImageView ivPreviewImg = rootView.findViewById(id);
      if (ivPreviewImg == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout layoutMiddleJsq = (RelativeLayout) rootView;

      return new AppwidgetMiddleJsqBinding((RelativeLayout) rootView, ivPreviewImg,
          layoutMiddleJsq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
