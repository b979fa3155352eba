/*
 * Wraps the fragment_new_widget layout, whose root is itself a RecyclerView, so the binding
 * exposes that one view twice: through getRoot and as rvFragmentWidget. inflate builds the view
 * and defers to bind, which only casts it.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class FragmentNewWidgetBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvFragmentWidget;

  private FragmentNewWidgetBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvFragmentWidget) {
    this.rootView = rootView;
    this.rvFragmentWidget = rvFragmentWidget;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewWidgetBinding bind(@NonNull View rootView) {
    // No child view is searched for here, so there is no lookup that could fail; a null root is
    // therefore rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself; a root of any other type throws ClassCastException here.
    RecyclerView rvFragmentWidget = (RecyclerView) rootView;

    return new FragmentNewWidgetBinding((RecyclerView) rootView, rvFragmentWidget);
  }
}
