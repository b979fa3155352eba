/*
 * Binds the fragment3_item layout to typed fields: a LinearLayout root with one ImageView, a
 * nested LinearLayout and two TextViews. Both inflate overloads end in bind. bind looks up
 * image_face, layout, tv_people and tv_title in that order and stops at the first one absent. It
 * then throws a NullPointerException carrying that id's resource name, so a binding exists only
 * when all four views are present.
 */
package com.garnonor.onnvjoq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnonor.onnvjoq.R;

public final class Fragment3ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageFace;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvTitle;

  private Fragment3ItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageFace,
      @NonNull LinearLayout layout, @NonNull TextView tvPeople, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageFace = imageFace;
    this.layout = layout;
    this.tvPeople = tvPeople;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment3ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params, without letting the inflater attach it.
    View root = inflater.inflate(R.layout.fragment3_item, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment3ItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its id can be reported.
    int id;
    missingId: {
      // Both a null result and a wrong view class abort the bind, the first with
      // NullPointerException and the second with ClassCastException at the cast.
      id = R.id.image_face;
      ImageView imageFace = (ImageView) rootView.findViewById(id);
      if (imageFace == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = (LinearLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = (TextView) rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new Fragment3ItemBinding((LinearLayout) rootView, imageFace, layout, tvPeople, tvTitle);
    }
    // For example, "com.garnonor.onnvjoq:id/tv_people" when tv_people is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
