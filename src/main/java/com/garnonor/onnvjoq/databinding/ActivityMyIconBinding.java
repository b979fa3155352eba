/*
 * Wraps a LinearLayout-rooted layout and exposes ten of its descendants as final fields: an
 * EditText, two RoundImageViews, an ImageView, a RecyclerView, two LinearLayouts and three
 * TextViews. Both inflate overloads end in bind, which looks up each view by id in a fixed order
 * and builds the instance only when all ten are found. A failed lookup stops the search and throws
 * an exception that names that id, so callers never receive a partly filled binding.
 */
package com.garnonor.onnvjoq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnonor.onnvjoq.R;

import org.raphets.roundimageview.RoundImageView;

public final class ActivityMyIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editApp;

  @NonNull
  public final RoundImageView imageAdd;

  @NonNull
  public final RoundImageView imageApp;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final RecyclerView imgList;

  @NonNull
  public final LinearLayout layoutApp;

  @NonNull
  public final LinearLayout layoutLineApp;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvOk;

  private ActivityMyIconBinding(@NonNull LinearLayout rootView, @NonNull EditText editApp,
      @NonNull RoundImageView imageAdd, @NonNull RoundImageView imageApp,
      @NonNull ImageView imageEdit, @NonNull RecyclerView imgList,
      @NonNull LinearLayout layoutApp, @NonNull LinearLayout layoutLineApp,
      @NonNull TextView tvApp, @NonNull TextView tvLineName, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.editApp = editApp;
    this.imageAdd = imageAdd;
    this.imageApp = imageApp;
    this.imageEdit = imageEdit;
    this.imgList = imgList;
    this.layoutApp = layoutApp;
    this.layoutLineApp = layoutLineApp;
    this.tvApp = tvApp;
    this.tvLineName = tvLineName;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, already cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityMyIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the call returns the inflated root rather than
    // parent; attachment happens on the next line only when requested.
    View root = inflater.inflate(R.layout.activity_my_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIconBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each break jumps past the end of this block with id still set to the lookup that failed; for
    // example, if edit_app is found but image_add is not, the search stops there and the message
    // ends in id/image_add.
    missingId: {
      id = R.id.edit_app;
      EditText editApp = rootView.findViewById(id);
      if (editApp == null) {
        break missingId;
      }

      id = R.id.image_add;
      RoundImageView imageAdd = rootView.findViewById(id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.image_app;
      RoundImageView imageApp = rootView.findViewById(id);
      if (imageApp == null) {
        break missingId;
      }

      id = R.id.image_edit;
      ImageView imageEdit = rootView.findViewById(id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.imgList;
      RecyclerView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.layout_app;
      LinearLayout layoutApp = rootView.findViewById(id);
      if (layoutApp == null) {
        break missingId;
      }

      id = R.id.layout_line_app;
      LinearLayout layoutLineApp = rootView.findViewById(id);
      if (layoutLineApp == null) {
        break missingId;
      }

      id = R.id.tv_app;
      TextView tvApp = rootView.findViewById(id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = rootView.findViewById(id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout, even when
      // every child was found.
      return new ActivityMyIconBinding((LinearLayout) rootView, editApp, imageAdd, imageApp,
          imageEdit, imgList, layoutApp, layoutLineApp, tvApp, tvLineName, tvOk);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view
    // rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
