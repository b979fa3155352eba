/*
 * View binding for activity_diy_icon: it holds sixteen named child views of a LinearLayout root,
 * among them five RecyclerViews, an EditText, a RoundImageView, a MySeekBar and five TextViews.
 * inflate builds the layout and hands the root to bind, which looks up the children one at a time
 * in a fixed order. The first child not found ends the search, and its ID is reported in a
 * NullPointerException, so no partly built binding is ever returned.
 */
package com.garnonor.onnvjoq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnonor.onnvjoq.R;
import com.garnonor.onnvjoq.util.MySeekBar;

import org.raphets.roundimageview.RoundImageView;

public final class ActivityDiyIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView colorList;

  @NonNull
  public final EditText etName;

  /**
   * Comes from the org.raphets.roundimageview library, so the view with ID image_add in the layout
   * must be of that class.
   */
  @NonNull
  public final RoundImageView imageAdd;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final RecyclerView imgList;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final FrameLayout layoutIcon;

  /**
   * Typed as the app's own MySeekBar, so the view with this ID must be that class or a subclass,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MySeekBar ruihuaSeekBar;

  @NonNull
  public final RecyclerView taList;

  @NonNull
  public final RecyclerView tacolorList;

  @NonNull
  public final RecyclerView textcolorList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvColorBg;

  @NonNull
  public final TextView tvImgBg;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTop;

  /**
   * Private, so instances come only from bind; several arguments share a type, so a swap in the
   * order bind passes them would still compile but bind the wrong views.
   */
  private ActivityDiyIconBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView colorList, @NonNull EditText etName,
      @NonNull RoundImageView imageAdd, @NonNull ImageView imageTop,
      @NonNull RecyclerView imgList, @NonNull LinearLayout layoutAdd,
      @NonNull FrameLayout layoutIcon, @NonNull MySeekBar ruihuaSeekBar,
      @NonNull RecyclerView taList, @NonNull RecyclerView tacolorList,
      @NonNull RecyclerView textcolorList, @NonNull TextView tvAdd, @NonNull TextView tvColorBg,
      @NonNull TextView tvImgBg, @NonNull TextView tvOk, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.colorList = colorList;
    this.etName = etName;
    this.imageAdd = imageAdd;
    this.imageTop = imageTop;
    this.imgList = imgList;
    this.layoutAdd = layoutAdd;
    this.layoutIcon = layoutIcon;
    this.ruihuaSeekBar = ruihuaSeekBar;
    this.taList = taList;
    this.tacolorList = tacolorList;
    this.textcolorList = textcolorList;
    this.tvAdd = tvAdd;
    this.tvColorBg = tvColorBg;
    this.tvImgBg = tvImgBg;
    this.tvOk = tvOk;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiyIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiyIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_diy_icon, parent, false);
    // The root is added to parent only after inflating it unattached, so a null parent with
    // attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiyIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order the fields are declared; when several views are missing, only the
    // first in this order is reported.
    missingId: {
      id = R.id.colorList;
      // findViewById searches the whole subtree under rootView, so these views need not be direct
      // children of the root.
      RecyclerView colorList = rootView.findViewById(id);
      if (colorList == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.image_add;
      RoundImageView imageAdd = rootView.findViewById(id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = rootView.findViewById(id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.imgList;
      RecyclerView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.layout_add;
      // Found by its own ID, so this is a child LinearLayout, not the root.
      LinearLayout layoutAdd = rootView.findViewById(id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      FrameLayout layoutIcon = rootView.findViewById(id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.ruihua_seek_bar;
      MySeekBar ruihuaSeekBar = rootView.findViewById(id);
      if (ruihuaSeekBar == null) {
        break missingId;
      }

      id = R.id.taList;
      RecyclerView taList = rootView.findViewById(id);
      if (taList == null) {
        break missingId;
      }

      id = R.id.tacolorList;
      RecyclerView tacolorList = rootView.findViewById(id);
      if (tacolorList == null) {
        break missingId;
      }

      id = R.id.textcolorList;
      RecyclerView textcolorList = rootView.findViewById(id);
      if (textcolorList == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_color_bg;
      TextView tvColorBg = rootView.findViewById(id);
      if (tvColorBg == null) {
        break missingId;
      }

      id = R.id.tv_img_bg;
      TextView tvImgBg = rootView.findViewById(id);
      if (tvImgBg == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // Every lookup has passed by this point, so all sixteen fields are non-null, as their
      // @NonNull marks state.
      return new ActivityDiyIconBinding((LinearLayout) rootView, colorList, etName, imageAdd,
          imageTop, imgList, layoutAdd, layoutIcon, ruihuaSeekBar, taList, tacolorList,
          textcolorList, tvAdd, tvColorBg, tvImgBg, tvOk, tvTop);
    }
    // id holds the ID of the lookup that failed; for example, if tv_ok is missing, id is
    // R.id.tv_ok and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
