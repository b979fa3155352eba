/*
 * Binds the item_icon layout to an ImageView, a LinearLayout and a TextView, found by image_red,
 * layout_red and tv_red. inflate creates the view tree from R.layout.item_icon and delegates to
 * bind. bind searches the three IDs in order and builds the object only when none is null. A
 * lookup that fails ends binding with a NullPointerException naming that ID, so the fields of any
 * instance are never null.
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

public final class ItemIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageRed;

  @NonNull
  public final LinearLayout layoutRed;

  @NonNull
  public final TextView tvRed;

  private ItemIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageRed,
      @NonNull LinearLayout layoutRed, @NonNull TextView tvRed) {
    this.rootView = rootView;
    this.imageRed = imageRed;
    this.layoutRed = layoutRed;
    this.tvRed = tvRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. parent only provides layout params, and a null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its search, so the error reports the first absent view. If
    // image_red and layout_red are found but tv_red is not, the message names tv_red.
    missingId: {
      id = R.id.image_red;
      // The generic findViewById result is cast on assignment, so a view of an incompatible type
      // under this ID throws ClassCastException.
      ImageView imageRed = rootView.findViewById(id);
      if (imageRed == null) {
        break missingId;
      }

      id = R.id.layout_red;
      LinearLayout layoutRed = rootView.findViewById(id);
      if (layoutRed == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView tvRed = rootView.findViewById(id);
      if (tvRed == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemIconBinding((LinearLayout) rootView, imageRed, layoutRed, tvRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
