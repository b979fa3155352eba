/*
 * View binding for the activity_widget_select layout. inflate creates the layout, and bind looks
 * up the two required children by id. bind returns a holder that gives typed access to them, with
 * the LinearLayout root available through getRoot.
 */
package com.zenvatro.moduleotherwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.moduleotherwidget.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of R.layout.activity_widget_select: the size tabs and the template list.
 */
public final class ActivityWidgetSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvWidgetView;

  private ActivityWidgetSelectBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView rvWidgetView) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.rvWidgetView = rvWidgetView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so bind always gets the layout's own
    // root; inflate with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_widget_select, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetSelectBinding bind(@NonNull View rootView) {
    // Holds the id looked up last, so the error can name the view that is missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the error below; success returns
    // from inside it.
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rvWidgetView;
      RecyclerView rvWidgetView = rootView.findViewById(id);
      if (rvWidgetView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new ActivityWidgetSelectBinding((LinearLayout) rootView, magicIndicator, rvWidgetView);
    }
    // Turns the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
