/*
 * Binds the item_font layout, holding its ConstraintLayout root as layoutItem along with the
 * tv_font text view. Inflate builds the tree and bind checks that tv_font exists and casts it. A
 * missing view ends in a NullPointerException naming its id.
 */
package com.zenvatro.libclockwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.libclockwidget.R;

public final class ItemFontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvFont;

  private ItemFontBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutItem, @NonNull TextView tvFont) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.tvFont = tvFont;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachment, if asked for, is the explicit
    // addView that follows.
    View root = inflater.inflate(R.layout.item_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.tv_font;
      // The cast assumes the layout gives tv_font a TextView type; any other view type would throw
      // ClassCastException here.
      TextView tvFont = (TextView) rootView.findViewById(id);
      if (tvFont == null) {
        break missingId;
      }

      return new ItemFontBinding((ConstraintLayout) rootView, layoutItem, tvFont);
    }
    // The name goes into the message instead of the raw integer, so the failing view can be read
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
