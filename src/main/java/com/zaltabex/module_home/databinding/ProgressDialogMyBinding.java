/*
 * Wraps the progress_dialog_my layout. inflate builds the view tree and passes its root to bind.
 * bind finds each child by id and stores it in a public final field, so callers reach the cancel
 * container, the circular and plain progress bars, and the progress and tip texts without their
 * own lookups. The root must be a LinearLayout, and it is exposed twice: through getRoot and as
 * viewContainer.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;
import com.zaltabex.wallpaper.set.CircleProgressBar;

public final class ProgressDialogMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelContainer;

  @NonNull
  public final RelativeLayout containerCircleProgress;

  @NonNull
  public final ProgressBar normalBar;

  @NonNull
  public final TextView progress;

  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final LinearLayout viewContainer;

  private ProgressDialogMyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelContainer, @NonNull RelativeLayout containerCircleProgress,
      @NonNull ProgressBar normalBar, @NonNull TextView progress,
      @NonNull CircleProgressBar progressBar, @NonNull TextView tvTips,
      @NonNull LinearLayout viewContainer) {
    this.rootView = rootView;
    this.cancelContainer = cancelContainer;
    this.containerCircleProgress = containerCircleProgress;
    this.normalBar = normalBar;
    this.progress = progress;
    this.progressBar = progressBar;
    this.tvTips = tvTips;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching is done by hand below, so bind always
    // receives the layout's own root while the parent still supplies layout params. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.progress_dialog_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogMyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so when a break leaves the block it still holds the id whose
      // lookup returned null, and the message can name it.
      id = R.id.cancelContainer;
      LinearLayout cancelContainer = rootView.findViewById(id);
      if (cancelContainer == null) {
        break missingId;
      }

      id = R.id.container_circle_progress;
      RelativeLayout containerCircleProgress = rootView.findViewById(id);
      if (containerCircleProgress == null) {
        break missingId;
      }

      id = R.id.normalBar;
      ProgressBar normalBar = rootView.findViewById(id);
      if (normalBar == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircleProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // viewContainer is the root itself, not a child, so a root that is not a LinearLayout fails
      // here with a ClassCastException.
      LinearLayout viewContainer = (LinearLayout) rootView;

      return new ProgressDialogMyBinding((LinearLayout) rootView, cancelContainer,
          containerCircleProgress, normalBar, progress, progressBar, tvTips, viewContainer);
    }
    // Reached only through a break. The numeric id is turned into its resource name, for example
    // one ending in id/tvTips, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
