/*
 * Binds the item_appinfo layout to an icon view, an inner LinearLayout and a name TextView.
 * inflate creates the tree from R.layout.item_appinfo, and bind checks the three IDs in order
 * before building the object. The first absent ID raises a NullPointerException naming that
 * resource. The icon field is a RoundImageView from the org.raphets library, so the layout must
 * declare that class under image_app_icon.
 */
package com.garnonor.onnvjoq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnonor.onnvjoq.R;

import org.raphets.roundimageview.RoundImageView;

public final class ItemAppinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imageAppIcon;

  @NonNull
  public final LinearLayout layoutAppItem;

  @NonNull
  public final TextView tvAppName;

  private ItemAppinfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imageAppIcon, @NonNull LinearLayout layoutAppItem,
      @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.imageAppIcon = imageAppIcon;
    this.layoutAppItem = layoutAppItem;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. parent is used only for layout params, and
    // addView below does the attaching. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_appinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppinfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so on a break it holds the failing ID. Example: if
    // image_app_icon is found and layout_app_item is not, the message names layout_app_item.
    missingId: {
      id = R.id.image_app_icon;
      RoundImageView imageAppIcon = rootView.findViewById(id);
      if (imageAppIcon == null) {
        break missingId;
      }

      id = R.id.layout_app_item;
      LinearLayout layoutAppItem = rootView.findViewById(id);
      if (layoutAppItem == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and fails with ClassCastException if the layout's root is
      // another type.
      return new ItemAppinfoBinding((LinearLayout) rootView, imageAppIcon, layoutAppItem,
          tvAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
