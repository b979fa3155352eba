/*
 * Binds the item_text_location layout, pairing its LinearLayout root with the ImageView iv_wz,
 * which bind finds by ID after inflate creates and optionally attaches the tree. Without iv_wz,
 * bind throws a NullPointerException carrying that resource name.
 */
package com.zenvatro.moduleotherwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.moduleotherwidget.R;

public final class ItemTextLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWz;

  private ItemTextLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWz) {
    this.rootView = rootView;
    this.ivWz = ivWz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_text_location, parent, false);
    // True with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextLocationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.iv_wz;
      ImageView ivWz = rootView.findViewById(id);
      if (ivWz == null) {
        break missingId;
      }

      return new ItemTextLocationBinding((LinearLayout) rootView, ivWz);
    }
    // Reached only through the break, so id is R.id.iv_wz and the message ends in its
    // package:id/iv_wz name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
