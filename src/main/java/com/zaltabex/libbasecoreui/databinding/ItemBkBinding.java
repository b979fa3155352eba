/*
 * Inflates the item_bk layout and exposes its required ImageView iv_res together with the
 * LinearLayout root. Both inflate overloads inflate detached, attach to the parent only when
 * asked, then pass the root to bind. bind either returns a binding or throws with the resource
 * name of the missing view.
 */
package com.zaltabex.libbasecoreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.R;

public final class ItemBkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRes;

  private ItemBkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRes) {
    this.rootView = rootView;
    this.ivRes = ivRes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so bind gets the layout root rather than
    // the parent. When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_bk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBkBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the ID that failed,
    // so the code after the block can name the missing view.
    missingId: {
      id = R.id.iv_res;
      ImageView ivRes = (ImageView) rootView.findViewById(id);
      if (ivRes == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemBkBinding((LinearLayout) rootView, ivRes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
