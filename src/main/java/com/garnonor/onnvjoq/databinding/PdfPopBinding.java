/*
 * Wraps the pdf_pop layout, a LinearLayout root holding four LinearLayout rows for cancel, delete,
 * rename and share. The inflate overloads build the tree, attach it to the parent only when asked,
 * and pass it to bind. bind checks for all four rows in that order and fails on the first absent
 * one. Callers use the public fields to attach handlers to each row.
 */
package com.garnonor.onnvjoq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnonor.onnvjoq.R;

public final class PdfPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the layout id's spelling, layout_cancle, so renaming it means changing the id
   * in the layout too.
   */
  @NonNull
  public final LinearLayout layoutCancle;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutRename;

  @NonNull
  public final LinearLayout layoutShare;

  private PdfPopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutCancle,
      @NonNull LinearLayout layoutDelete, @NonNull LinearLayout layoutRename,
      @NonNull LinearLayout layoutShare) {
    this.rootView = rootView;
    this.layoutCancle = layoutCancle;
    this.layoutDelete = layoutDelete;
    this.layoutRename = layoutRename;
    this.layoutShare = layoutShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent only shapes the layout params here. A true flag with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.pdf_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Rows are checked as cancel, delete, rename, share. Because id is set before each lookup, a
    // layout missing both delete and share reports delete.
    missingId: {
      id = R.id.layout_cancle;
      LinearLayout layoutCancle = (LinearLayout) rootView.findViewById(id);
      if (layoutCancle == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      LinearLayout layoutDelete = (LinearLayout) rootView.findViewById(id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_rename;
      LinearLayout layoutRename = (LinearLayout) rootView.findViewById(id);
      if (layoutRename == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = (LinearLayout) rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      // All four rows are known to be non-null at this point. A root that is not a LinearLayout
      // throws ClassCastException.
      return new PdfPopBinding((LinearLayout) rootView, layoutCancle, layoutDelete, layoutRename,
          layoutShare);
    }
    // The exception carries the full resource name of the missing id, which is looked up only on
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
