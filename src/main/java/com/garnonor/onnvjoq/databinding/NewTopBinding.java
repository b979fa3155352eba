/*
 * Wraps the new_top layout: a LinearLayout root holding three LinearLayouts (back, right, top) and
 * two text views (tv_right, tv_title). The inflate overloads create the tree, attach it to the
 * parent only when asked, and pass it to bind. bind looks up all five children in a fixed order
 * and fails on the first one it cannot find. The found views are exposed as public final fields
 * for callers to fill and wire.
 */
package com.garnonor.onnvjoq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnonor.onnvjoq.R;

public final class NewTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private NewTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout back,
      @NonNull LinearLayout right, @NonNull LinearLayout top, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.right = right;
    this.top = top;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching happens below, and
    // only when the flag is true; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.new_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order back, right, top, tv_right, tv_title. id holds the id being
    // checked, so if top is absent, the exception names top even when later ids are missing too.
    missingId: {
      id = R.id.back;
      // The casts assume each id is on a view of the stated class; a different class throws
      // ClassCastException rather than a missing-view error.
      LinearLayout back = (LinearLayout) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = (LinearLayout) rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = (LinearLayout) rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a LinearLayout for the final
      // cast.
      return new NewTopBinding((LinearLayout) rootView, back, right, top, tvRight, tvTitle);
    }
    // The resource name is resolved only on failure, so the id lookup costs nothing on the success
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
