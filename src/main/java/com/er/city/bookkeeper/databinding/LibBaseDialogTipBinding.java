/*
 * Holds the views of the lib_base_dialog_tip layout: two button-like text views, a LinearLayout
 * container, and message and title text views under a FrameLayout root. inflate creates the tree
 * and calls bind, which looks up btn_cancel, btn_yes, container, tv_messege and tv_title in that
 * order. It returns the holder only when every one is found. The first absent id is reported
 * through a NullPointerException carrying its resource name.
 */
package com.er.city.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.er.city.bookkeeper.R;

public final class LibBaseDialogTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnYes;

  /**
   * Typed as LinearLayout, so the view with id container must be one or the cast in bind throws.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView tvMessege;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LibBaseDialogTipBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnYes,
      @NonNull LinearLayout container, @NonNull AppCompatTextView tvMessege,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnYes = btnYes;
    this.container = container;
    this.tvMessege = tvMessege;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibBaseDialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBaseDialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params from it without adding it;
    // a true attachToParent then adds it below and needs a non-null parent.
    View root = inflater.inflate(R.layout.lib_base_dialog_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseDialogTipBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = (AppCompatTextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      AppCompatTextView btnYes = (AppCompatTextView) rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_messege;
      AppCompatTextView tvMessege = (AppCompatTextView) rootView.findViewById(id);
      if (tvMessege == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException even after every
      // child was found.
      return new LibBaseDialogTipBinding((FrameLayout) rootView, btnCancel, btnYes, container,
          tvMessege, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
