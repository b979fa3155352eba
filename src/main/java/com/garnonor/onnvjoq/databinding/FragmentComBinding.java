/*
 * Binds the fragment_com layout to typed fields: a LinearLayout root with four nested
 * LinearLayouts whose ids are image_zujian_1 through image_zujian_4. The inflate overloads create
 * the tree and hand it to bind. bind looks up the four children in numeric order. It returns a
 * binding holding all four, or throws a NullPointerException naming the first id not found.
 */
package com.garnonor.onnvjoq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnonor.onnvjoq.R;

public final class FragmentComBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared and cast as LinearLayout despite the image prefix in its id. A view of another class
   * under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout imageZujian1;

  @NonNull
  public final LinearLayout imageZujian2;

  @NonNull
  public final LinearLayout imageZujian3;

  @NonNull
  public final LinearLayout imageZujian4;

  private FragmentComBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout imageZujian1,
      @NonNull LinearLayout imageZujian2, @NonNull LinearLayout imageZujian3,
      @NonNull LinearLayout imageZujian4) {
    this.rootView = rootView;
    this.imageZujian1 = imageZujian1;
    this.imageZujian2 = imageZujian2;
    this.imageZujian3 = imageZujian3;
    this.imageZujian4 = imageZujian4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.fragment_com, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its id can be reported.
    int id;
    missingId: {
      id = R.id.image_zujian_1;
      // findViewById includes rootView itself in the search, not only its descendants.
      LinearLayout imageZujian1 = (LinearLayout) rootView.findViewById(id);
      if (imageZujian1 == null) {
        break missingId;
      }

      id = R.id.image_zujian_2;
      LinearLayout imageZujian2 = (LinearLayout) rootView.findViewById(id);
      if (imageZujian2 == null) {
        break missingId;
      }

      id = R.id.image_zujian_3;
      LinearLayout imageZujian3 = (LinearLayout) rootView.findViewById(id);
      if (imageZujian3 == null) {
        break missingId;
      }

      id = R.id.image_zujian_4;
      LinearLayout imageZujian4 = (LinearLayout) rootView.findViewById(id);
      if (imageZujian4 == null) {
        break missingId;
      }

      // Lookups ran 1 to 4 in order, so a report names the lowest-numbered absent id, e.g.
      // "com.garnonor.onnvjoq:id/image_zujian_2" when 2 and 3 are both missing.
      return new FragmentComBinding((LinearLayout) rootView, imageZujian1, imageZujian2,
          imageZujian3, imageZujian4);
    }
    // Reached only through a break, so id holds the lookup that just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
