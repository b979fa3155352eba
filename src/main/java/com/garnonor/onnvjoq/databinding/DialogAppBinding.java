/*
 * Binds a LinearLayout-rooted layout exposing a RecyclerView and a TextView. inflate builds the
 * view tree, optionally adds it to a parent, and passes it to bind. bind resolves appList and then
 * tv_dialog_dismiss, and throws on the first one missing, so a returned binding always holds both
 * views.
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

public final class DialogAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final TextView tvDialogDismiss;

  private DialogAppBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView appList,
      @NonNull TextView tvDialogDismiss) {
    this.rootView = rootView;
    this.appList = appList;
    this.tvDialogDismiss = tvDialogDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout root; if attachToParent is true
    // the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // If appList is found but tv_dialog_dismiss is not, the break leaves id at tv_dialog_dismiss
    // and the message ends in id/tv_dialog_dismiss.
    missingId: {
      id = R.id.appList;
      RecyclerView appList = rootView.findViewById(id);
      if (appList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_dismiss;
      TextView tvDialogDismiss = rootView.findViewById(id);
      if (tvDialogDismiss == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new DialogAppBinding((LinearLayout) rootView, appList, tvDialogDismiss);
    }
    // The failed id becomes its resource name, so the exception states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
