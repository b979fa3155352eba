/*
 * Binds the fragment3 layout, a LinearLayout root with one RecyclerView, list3. The inflate
 * overloads inflate the layout and pass its root to bind. bind returns a binding, or throws a
 * NullPointerException naming list3 when that view is absent.
 */
package com.garnonor.onnvjoq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnonor.onnvjoq.R;

public final class Fragment3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list3;

  private Fragment3Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView list3) {
    this.rootView = rootView;
    this.list3 = list3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; the view joins the parent below only when requested.
    View root = inflater.inflate(R.layout.fragment3, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment3Binding bind(@NonNull View rootView) {
    // A missing view breaks out so its id can be reported.
    int id;
    missingId: {
      id = R.id.list3;
      RecyclerView list3 = (RecyclerView) rootView.findViewById(id);
      if (list3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new Fragment3Binding((LinearLayout) rootView, list3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
