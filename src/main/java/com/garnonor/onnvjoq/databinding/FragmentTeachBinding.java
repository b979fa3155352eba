/*
 * Gives typed access to the views of the fragment_teach layout. Both inflate overloads build the
 * tree from R.layout.fragment_teach and pass its root to bind. bind looks up five child IDs in a
 * fixed order and calls the private constructor only after every lookup succeeds. The first ID not
 * found stops binding with a NullPointerException naming that resource, so any instance that
 * exists has all its fields set. The root must be a LinearLayout, because bind casts it to one.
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

public final class FragmentTeachBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; every public field below is a view
   * somewhere inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView iconList;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvDiyicon;

  @NonNull
  public final TextView tvIcons;

  private FragmentTeachBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView iconList,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull TextView tvDiyicon, @NonNull TextView tvIcons) {
    this.rootView = rootView;
    this.iconList = iconList;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.tvDiyicon = tvDiyicon;
    this.tvIcons = tvIcons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeachBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root stays detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which only uses parent to build the root's
    // layout params; attaching is done by hand below. When attachToParent is true, parent must not
    // be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_teach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeachBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found. Example: if iconList is found but layout_bottom is not, the message names
    // layout_bottom and the later IDs are never checked.
    missingId: {
      id = R.id.iconList;
      RecyclerView iconList = rootView.findViewById(id);
      if (iconList == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tv_diyicon;
      TextView tvDiyicon = rootView.findViewById(id);
      if (tvDiyicon == null) {
        break missingId;
      }

      id = R.id.tv_icons;
      TextView tvIcons = rootView.findViewById(id);
      if (tvIcons == null) {
        break missingId;
      }

      return new FragmentTeachBinding((LinearLayout) rootView, iconList, layoutBottom, layoutTop,
          tvDiyicon, tvIcons);
    }
    // getResourceName turns the integer ID into a package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
