/*
 * Inflates the adapter_fragment_two_icon layout, whose root is a CardView holding a nested
 * RecyclerView and a TextView, and exposes both. The one-argument inflate passes no parent. The
 * three-argument form inflates detached, adds the root to the parent if asked, then calls bind.
 * bind checks each required view in turn and either builds the binding or throws with the missing
 * resource name.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class AdapterFragmentTwoIconBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvAdapterFragmentTwoIcon;

  @NonNull
  public final TextView tvAdapterFragmentTwoType;

  private AdapterFragmentTwoIconBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rvAdapterFragmentTwoIcon,
      @NonNull TextView tvAdapterFragmentTwoType) {
    this.rootView = rootView;
    this.rvAdapterFragmentTwoIcon = rvAdapterFragmentTwoIcon;
    this.tvAdapterFragmentTwoType = tvAdapterFragmentTwoType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFragmentTwoIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFragmentTwoIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so bind gets the layout root. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.adapter_fragment_two_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFragmentTwoIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is checked first. If both views are missing, the error names
      // rv_adapter_fragment_two_icon, and the TextView is never looked up.
      id = R.id.rv_adapter_fragment_two_icon;
      RecyclerView rvAdapterFragmentTwoIcon = (RecyclerView) rootView.findViewById(id);
      if (rvAdapterFragmentTwoIcon == null) {
        break missingId;
      }

      id = R.id.tv_adapter_fragment_two_type;
      // The cast expects a TextView or a subclass; another view type under this ID throws
      // ClassCastException.
      TextView tvAdapterFragmentTwoType = (TextView) rootView.findViewById(id);
      if (tvAdapterFragmentTwoType == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast fails.
      return new AdapterFragmentTwoIconBinding((CardView) rootView, rvAdapterFragmentTwoIcon,
          tvAdapterFragmentTwoType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the name from getResourceName, for example the
    // prefix plus the package:id/tv_adapter_fragment_two_type form when the TextView lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
