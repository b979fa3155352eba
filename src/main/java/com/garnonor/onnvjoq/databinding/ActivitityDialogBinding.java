/*
 * View binding for the activitity_dialog layout: inflate turns the layout into views, and bind
 * looks up each required child by ID and keeps the references in final fields. The root must be a
 * LinearLayout, and it doubles as layoutDialog. A missing child stops binding with a
 * NullPointerException that names its ID.
 */
package com.garnonor.onnvjoq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnonor.onnvjoq.R;

public final class ActivitityDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout layoutDialog;

  @NonNull
  public final TextView tvFileCancle;

  @NonNull
  public final TextView tvFileOk;

  private ActivitityDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull LinearLayout layoutDialog, @NonNull TextView tvFileCancle,
      @NonNull TextView tvFileOk) {
    this.rootView = rootView;
    this.etName = etName;
    this.layoutDialog = layoutDialog;
    this.tvFileCancle = tvFileCancle;
    this.tvFileOk = tvFileOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching turned off so the view can be added by hand below; the flag decides
    // whether parent gets it, and parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activitity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitityDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before its check, so a break out of this labeled block leaves id holding
    // the first view ID that was not found.
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      // No lookup happens here: layoutDialog is the root itself, cast to LinearLayout, so a root
      // of another type throws ClassCastException.
      LinearLayout layoutDialog = (LinearLayout) rootView;

      id = R.id.tv_file_cancle;
      TextView tvFileCancle = rootView.findViewById(id);
      if (tvFileCancle == null) {
        break missingId;
      }

      id = R.id.tv_file_ok;
      TextView tvFileOk = rootView.findViewById(id);
      if (tvFileOk == null) {
        break missingId;
      }

      return new ActivitityDialogBinding((LinearLayout) rootView, etName, layoutDialog,
          tvFileCancle, tvFileOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
