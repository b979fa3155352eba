/*
 * Binds the excel_item layout to typed fields: a LinearLayout root holding one ImageView, two
 * nested LinearLayouts and two TextViews. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up the children by id in a fixed order and returns a binding that holds
 * all five. If a child is absent, it throws instead, naming the first absent id. An instance keeps
 * only final references, so it reflects the views that were present when bind ran.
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

public final class ExcelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageFlag;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  private ExcelItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageFlag,
      @NonNull LinearLayout layout, @NonNull LinearLayout layoutMore, @NonNull TextView tvName,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.imageFlag = imageFlag;
    this.layout = layout;
    this.layoutMore = layoutMore;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExcelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExcelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the parent supply layout params. The
    // returned view is then the layout's own root, not the parent, and the add is done by hand
    // below.
    View root = inflater.inflate(R.layout.excel_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExcelItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its id can be reported.
    int id;
    // Every lookup assigns id before it can break, so id is definitely assigned when it is read
    // after the block.
    missingId: {
      id = R.id.image_flag;
      ImageView imageFlag = (ImageView) rootView.findViewById(id);
      if (imageFlag == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = (LinearLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_more;
      LinearLayout layoutMore = (LinearLayout) rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = (TextView) rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all five
      // children were found.
      return new ExcelItemBinding((LinearLayout) rootView, imageFlag, layout, layoutMore, tvName,
          tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
