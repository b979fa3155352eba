/*
 * Wraps the moban_item layout, a LinearLayout root holding an image view and a text view. Both
 * inflate overloads build the view tree without attaching it, add it to the parent only when
 * asked, and then hand the root to bind. bind finds the two children by id and keeps them with the
 * root. Callers reach the children through the public final fields and the root through getRoot.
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

public final class MobanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imHead;

  @NonNull
  public final TextView tvName;

  private MobanItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imHead,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imHead = imHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the parent supply layout params, while
    // the flag below decides whether to attach. If attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.moban_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobanItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so breaking out reports the first view that is absent. For
    // example, if im_head is found but tv_name is not, the message names tv_name.
    missingId: {
      id = R.id.im_head;
      ImageView imHead = (ImageView) rootView.findViewById(id);
      if (imHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MobanItemBinding((LinearLayout) rootView, imHead, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
