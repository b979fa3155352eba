/*
 * View binding for activity_jsq: keeps a LinearLayout named back, a RecyclerView jsqList and a
 * TextView tvJc, all found under a LinearLayout root. bind checks them in that order and stops at
 * the first absent one, throwing a NullPointerException with that ID's resource name; otherwise it
 * returns a fully filled binding.
 */
package com.garnonor.onnvjoq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnonor.onnvjoq.R;

public final class ActivityJsqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * back is a LinearLayout separate from the root, found by its own ID.
   */
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RecyclerView jsqList;

  @NonNull
  public final TextView tvJc;

  private ActivityJsqBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout back,
      @NonNull RecyclerView jsqList, @NonNull TextView tvJc) {
    this.rootView = rootView;
    this.back = back;
    this.jsqList = jsqList;
    this.tvJc = tvJc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJsqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJsqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jsq, parent, false);
    // A true attachToParent with a null parent throws here; the one-argument inflate passes null
    // but also passes false, so it never reaches this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJsqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.back;
      LinearLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.jsqList;
      RecyclerView jsqList = rootView.findViewById(id);
      if (jsqList == null) {
        break missingId;
      }

      id = R.id.tv_jc;
      TextView tvJc = rootView.findViewById(id);
      if (tvJc == null) {
        break missingId;
      }

      return new ActivityJsqBinding((LinearLayout) rootView, back, jsqList, tvJc);
    }
    // For example, with back and jsqList present but tv_jc missing, id is R.id.tv_jc when the
    // block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
