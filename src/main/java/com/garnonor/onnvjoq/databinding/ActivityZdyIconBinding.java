/*
 * Binds a LinearLayout-rooted layout and exposes twelve views plus a nested binding for an
 * included layout. bind checks thirteen ids in a fixed order: the include id is fetched as a plain
 * View and handed to LayoutTopBinding.bind, whose result is stored in the include field. Any
 * missing id stops the search and throws an exception that names it, so a finished instance has
 * every view field set. inflate only builds the tree and optionally attaches it before delegating
 * to bind.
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
import androidx.viewbinding.ViewBinding;

import com.garnonor.onnvjoq.R;

import org.raphets.roundimageview.RoundImageView;

public final class ActivityZdyIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editApp;

  @NonNull
  public final RoundImageView imageAdd;

  @NonNull
  public final RoundImageView imageApp;

  @NonNull
  public final ImageView imageDel;

  @NonNull
  public final ImageView imageEdit;

  /**
   * Holds a LayoutTopBinding built from the view found under the include id, not that view itself.
   */
  @NonNull
  public final LayoutTopBinding include;

  @NonNull
  public final LinearLayout layoutApp;

  @NonNull
  public final LinearLayout layoutChose;

  @NonNull
  public final LinearLayout layoutLineApp;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvOk;

  private ActivityZdyIconBinding(@NonNull LinearLayout rootView, @NonNull EditText editApp,
      @NonNull RoundImageView imageAdd, @NonNull RoundImageView imageApp,
      @NonNull ImageView imageDel, @NonNull ImageView imageEdit,
      @NonNull LayoutTopBinding include, @NonNull LinearLayout layoutApp,
      @NonNull LinearLayout layoutChose, @NonNull LinearLayout layoutLineApp,
      @NonNull TextView tvAdd, @NonNull TextView tvApp, @NonNull TextView tvLineName,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.editApp = editApp;
    this.imageAdd = imageAdd;
    this.imageApp = imageApp;
    this.imageDel = imageDel;
    this.imageEdit = imageEdit;
    this.include = include;
    this.layoutApp = layoutApp;
    this.layoutChose = layoutChose;
    this.layoutLineApp = layoutLineApp;
    this.tvAdd = tvAdd;
    this.tvApp = tvApp;
    this.tvLineName = tvLineName;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZdyIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZdyIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root only because attachToRoot is false; attaching is done manually
    // afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zdy_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZdyIconBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break leaves the block with id set to the failed lookup; if edit_app through image_edit
    // are found but include is not, the message ends in id/include.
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

      id = R.id.image_del;
      ImageView imageDel = rootView.findViewById(id);
      if (imageDel == null) {
        break missingId;
      }

      id = R.id.image_edit;
      ImageView imageEdit = rootView.findViewById(id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View because it is only passed on to LayoutTopBinding.bind; the null
      // check here makes a missing include be reported under this layout's include id.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the search, so if it throws, that happens before
      // layout_app and the later ids are checked.
      LayoutTopBinding binding_include = LayoutTopBinding.bind(include);

      id = R.id.layout_app;
      LinearLayout layoutApp = rootView.findViewById(id);
      if (layoutApp == null) {
        break missingId;
      }

      id = R.id.layout_chose;
      LinearLayout layoutChose = rootView.findViewById(id);
      if (layoutChose == null) {
        break missingId;
      }

      id = R.id.layout_line_app;
      LinearLayout layoutLineApp = rootView.findViewById(id);
      if (layoutLineApp == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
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

      // The root is cast to LinearLayout here; any other root type throws ClassCastException even
      // after every lookup succeeded.
      return new ActivityZdyIconBinding((LinearLayout) rootView, editApp, imageAdd, imageApp,
          imageDel, imageEdit, binding_include, layoutApp, layoutChose, layoutLineApp, tvAdd, tvApp,
          tvLineName, tvOk);
    }
    // Converting the id to its resource name lets the message identify which of the thirteen
    // lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
