/*
 * Binds the fragment_center layout, whose root is a NestedScrollView holding eight LinearLayout
 * sections, each reached by its own field. inflate creates that tree from the layout and then
 * calls bind on its root; bind also accepts a tree that already exists. bind finds the eight
 * sections by id in a fixed order and throws on the first one missing, so a returned binding
 * always holds all eight. Unlike the widget layout bindings, its root type is NestedScrollView,
 * not ConstraintLayout.
 */
package com.zenvatro.moduleotherwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.moduleotherwidget.R;

public final class FragmentCenterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout bushu;

  @NonNull
  public final LinearLayout commenday;

  @NonNull
  public final LinearLayout daoshu;

  @NonNull
  public final LinearLayout oneword;

  @NonNull
  public final LinearLayout shizhong;

  @NonNull
  public final LinearLayout storage;

  @NonNull
  public final LinearLayout tianqi;

  @NonNull
  public final LinearLayout xiangce;

  private FragmentCenterBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout bushu,
      @NonNull LinearLayout commenday, @NonNull LinearLayout daoshu, @NonNull LinearLayout oneword,
      @NonNull LinearLayout shizhong, @NonNull LinearLayout storage, @NonNull LinearLayout tianqi,
      @NonNull LinearLayout xiangce) {
    this.rootView = rootView;
    this.bushu = bushu;
    this.commenday = commenday;
    this.daoshu = daoshu;
    this.oneword = oneword;
    this.shizhong = shizhong;
    this.storage = storage;
    this.tianqi = tianqi;
    this.xiangce = xiangce;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the scroll view is inflated unattached, and the caller must add getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater so the return value stays the inflated
    // NestedScrollView rather than the parent; addView attaches it when requested. parent must be
    // non-null for a true flag.
    View root = inflater.inflate(R.layout.fragment_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCenterBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // The section lookups run in this order, so with several sections missing only the first one
    // here is named.
    missingId: {
      id = R.id.bushu;
      LinearLayout bushu = rootView.findViewById(id);
      if (bushu == null) {
        break missingId;
      }

      id = R.id.commenday;
      LinearLayout commenday = rootView.findViewById(id);
      if (commenday == null) {
        break missingId;
      }

      id = R.id.daoshu;
      LinearLayout daoshu = rootView.findViewById(id);
      if (daoshu == null) {
        break missingId;
      }

      id = R.id.oneword;
      LinearLayout oneword = rootView.findViewById(id);
      if (oneword == null) {
        break missingId;
      }

      id = R.id.shizhong;
      LinearLayout shizhong = rootView.findViewById(id);
      if (shizhong == null) {
        break missingId;
      }

      id = R.id.storage;
      LinearLayout storage = rootView.findViewById(id);
      if (storage == null) {
        break missingId;
      }

      id = R.id.tianqi;
      LinearLayout tianqi = rootView.findViewById(id);
      if (tianqi == null) {
        break missingId;
      }

      id = R.id.xiangce;
      LinearLayout xiangce = rootView.findViewById(id);
      if (xiangce == null) {
        break missingId;
      }

      // Reached once all eight sections are found; the cast throws a ClassCastException if the
      // bound view is not a NestedScrollView.
      return new FragmentCenterBinding((NestedScrollView) rootView, bushu, commenday, daoshu,
          oneword, shizhong, storage, tianqi, xiangce);
    }
    // The break leaves id at the failed section's id, turned here into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
