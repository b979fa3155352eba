/*
 * View binding for activity_file: bind finds a RecyclerView, an ImageView and a LinearLayout under
 * a LinearLayout root, checking them in that order. inflate creates the layout unattached, adds it
 * to parent if asked, then binds it. Any missing child stops binding with a NullPointerException
 * that carries its resource name.
 */
package com.garnonor.onnvjoq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnonor.onnvjoq.R;

public final class ActivityFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final ImageView imageOpen;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Private constructor; callers get instances only through inflate or bind.
   */
  private ActivityFileBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView fileList,
      @NonNull ImageView imageOpen, @NonNull LinearLayout layoutTop) {
    this.rootView = rootView;
    this.fileList = fileList;
    this.imageOpen = imageOpen;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_file, parent, false);
    // parent is used only when attachToParent is true, and passing null in that case would throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If fileList and image_open are found but layout_top is not, the break leaves id as
    // R.id.layout_top, and that name is reported.
    missingId: {
      id = R.id.fileList;
      RecyclerView fileList = rootView.findViewById(id);
      if (fileList == null) {
        break missingId;
      }

      id = R.id.image_open;
      ImageView imageOpen = rootView.findViewById(id);
      if (imageOpen == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a LinearLayout; getRoot returns this same
      // view.
      return new ActivityFileBinding((LinearLayout) rootView, fileList, imageOpen, layoutTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
