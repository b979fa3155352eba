/*
 * Holds typed references to the views of the activity_jishiqi layout, so callers use fields
 * instead of repeated findViewById calls. inflate builds the layout and passes it to bind. bind
 * looks up each required child by ID and creates the binding only when all of them are present.
 * Otherwise it throws, naming the first ID it could not find. getRoot returns the top-level
 * ConstraintLayout of the inflated tree.
 */
package com.zenvatro.libclockwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.zenvatro.libclockwidget.R;
import com.zenvatro.libclockwidget.widget.ClockView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityJishiqiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every view field here, this is assigned once from bind's lookups and is final. A binding
   * therefore stays tied to one inflated tree, and a second inflate produces a separate binding
   * with its own views.
   */
  @NonNull
  public final ClockView clockViewFirst;

  @NonNull
  public final ClockView clockViewSecond;

  @NonNull
  public final ClockView clockViewThree;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerFirst;

  @NonNull
  public final ConstraintLayout containerSecond;

  @NonNull
  public final ConstraintLayout containerThree;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivFirstBk;

  /**
   * This field is found under R.id.iv_pic, while its neighbours use camelCase IDs such as
   * R.id.ivFirst. Field names are camelCase either way, so a field's name does not show its exact
   * layout ID.
   */
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivSecondBk;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivThreeBk;

  @NonNull
  public final MyActionBar myActionBar;

  /**
   * The four RecyclerView fields map to the snake_case IDs rv_bg, rv_bk, rv_color and rv_font.
   */
  @NonNull
  public final RecyclerView rvBg;

  @NonNull
  public final RecyclerView rvBk;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvFont;

  @NonNull
  public final ConstraintLayout styleContainerView;

  @NonNull
  public final CardView styleFirstCard;

  @NonNull
  public final CardView styleSecondCard;

  @NonNull
  public final MagicIndicator styleTab;

  @NonNull
  public final CardView styleThreeCard;

  /**
   * tvBg, tvBk, tvCommit and tvFont come from snake_case IDs, while tvSecondMonth, tvSecondTime
   * and tvSecondWeek use camelCase IDs.
   */
  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvBk;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvSecondMonth;

  @NonNull
  public final TextView tvSecondTime;

  @NonNull
  public final TextView tvSecondWeek;

  @NonNull
  public final TextView tvTextColor;

  private ActivityJishiqiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClockView clockViewFirst, @NonNull ClockView clockViewSecond,
      @NonNull ClockView clockViewThree, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout containerFirst, @NonNull ConstraintLayout containerSecond,
      @NonNull ConstraintLayout containerThree, @NonNull ImageView ivFirst,
      @NonNull ImageView ivFirstBk, @NonNull ImageView ivPic, @NonNull ImageView ivSecond,
      @NonNull ImageView ivSecondBk, @NonNull ImageView ivThree, @NonNull ImageView ivThreeBk,
      @NonNull MyActionBar myActionBar, @NonNull RecyclerView rvBg, @NonNull RecyclerView rvBk,
      @NonNull RecyclerView rvColor, @NonNull RecyclerView rvFont,
      @NonNull ConstraintLayout styleContainerView, @NonNull CardView styleFirstCard,
      @NonNull CardView styleSecondCard, @NonNull MagicIndicator styleTab,
      @NonNull CardView styleThreeCard, @NonNull TextView tvBg, @NonNull TextView tvBk,
      @NonNull TextView tvCommit, @NonNull TextView tvFont, @NonNull TextView tvSecondMonth,
      @NonNull TextView tvSecondTime, @NonNull TextView tvSecondWeek,
      @NonNull TextView tvTextColor) {
    this.rootView = rootView;
    this.clockViewFirst = clockViewFirst;
    this.clockViewSecond = clockViewSecond;
    this.clockViewThree = clockViewThree;
    this.container = container;
    this.containerFirst = containerFirst;
    this.containerSecond = containerSecond;
    this.containerThree = containerThree;
    this.ivFirst = ivFirst;
    this.ivFirstBk = ivFirstBk;
    this.ivPic = ivPic;
    this.ivSecond = ivSecond;
    this.ivSecondBk = ivSecondBk;
    this.ivThree = ivThree;
    this.ivThreeBk = ivThreeBk;
    this.myActionBar = myActionBar;
    this.rvBg = rvBg;
    this.rvBk = rvBk;
    this.rvColor = rvColor;
    this.rvFont = rvFont;
    this.styleContainerView = styleContainerView;
    this.styleFirstCard = styleFirstCard;
    this.styleSecondCard = styleSecondCard;
    this.styleTab = styleTab;
    this.styleThreeCard = styleThreeCard;
    this.tvBg = tvBg;
    this.tvBk = tvBk;
    this.tvCommit = tvCommit;
    this.tvFont = tvFont;
    this.tvSecondMonth = tvSecondMonth;
    this.tvSecondTime = tvSecondTime;
    this.tvSecondWeek = tvSecondWeek;
    this.tvTextColor = tvTextColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJishiqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJishiqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. This lets a non-null parent supply matching layout params
    // while bind still receives the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.activity_jishiqi, parent, false);
    // Attaching happens by hand after inflation. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJishiqiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this labeled block to the throw below and skips the
    // constructor. The label and the later String local share a name but live in separate Java
    // namespaces.
    missingId: {
      // id is set before each lookup, so after a break it holds the ID that failed. For example,
      // if rv_color is absent, id equals R.id.rv_color and the error names it.
      id = R.id.clockViewFirst;
      ClockView clockViewFirst = rootView.findViewById(id);
      if (clockViewFirst == null) {
        break missingId;
      }

      id = R.id.clockViewSecond;
      ClockView clockViewSecond = rootView.findViewById(id);
      if (clockViewSecond == null) {
        break missingId;
      }

      id = R.id.clockViewThree;
      ClockView clockViewThree = rootView.findViewById(id);
      if (clockViewThree == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerFirst;
      ConstraintLayout containerFirst = rootView.findViewById(id);
      if (containerFirst == null) {
        break missingId;
      }

      id = R.id.containerSecond;
      ConstraintLayout containerSecond = rootView.findViewById(id);
      if (containerSecond == null) {
        break missingId;
      }

      id = R.id.containerThree;
      ConstraintLayout containerThree = rootView.findViewById(id);
      if (containerThree == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      ImageView ivFirst = rootView.findViewById(id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivFirstBk;
      ImageView ivFirstBk = rootView.findViewById(id);
      if (ivFirstBk == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      ImageView ivSecond = rootView.findViewById(id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.ivSecondBk;
      ImageView ivSecondBk = rootView.findViewById(id);
      if (ivSecondBk == null) {
        break missingId;
      }

      id = R.id.ivThree;
      ImageView ivThree = rootView.findViewById(id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.ivThreeBk;
      ImageView ivThreeBk = rootView.findViewById(id);
      if (ivThreeBk == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      MyActionBar myActionBar = rootView.findViewById(id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.rv_bg;
      RecyclerView rvBg = rootView.findViewById(id);
      if (rvBg == null) {
        break missingId;
      }

      id = R.id.rv_bk;
      RecyclerView rvBk = rootView.findViewById(id);
      if (rvBk == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = rootView.findViewById(id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rv_font;
      RecyclerView rvFont = rootView.findViewById(id);
      if (rvFont == null) {
        break missingId;
      }

      id = R.id.styleContainerView;
      ConstraintLayout styleContainerView = rootView.findViewById(id);
      if (styleContainerView == null) {
        break missingId;
      }

      id = R.id.styleFirstCard;
      CardView styleFirstCard = rootView.findViewById(id);
      if (styleFirstCard == null) {
        break missingId;
      }

      id = R.id.styleSecondCard;
      CardView styleSecondCard = rootView.findViewById(id);
      if (styleSecondCard == null) {
        break missingId;
      }

      id = R.id.styleTab;
      MagicIndicator styleTab = rootView.findViewById(id);
      if (styleTab == null) {
        break missingId;
      }

      id = R.id.styleThreeCard;
      CardView styleThreeCard = rootView.findViewById(id);
      if (styleThreeCard == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      TextView tvBg = rootView.findViewById(id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_bk;
      TextView tvBk = rootView.findViewById(id);
      if (tvBk == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_font;
      TextView tvFont = rootView.findViewById(id);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.tvSecondMonth;
      TextView tvSecondMonth = rootView.findViewById(id);
      if (tvSecondMonth == null) {
        break missingId;
      }

      id = R.id.tvSecondTime;
      TextView tvSecondTime = rootView.findViewById(id);
      if (tvSecondTime == null) {
        break missingId;
      }

      id = R.id.tvSecondWeek;
      TextView tvSecondWeek = rootView.findViewById(id);
      if (tvSecondWeek == null) {
        break missingId;
      }

      id = R.id.tv_text_color;
      TextView tvTextColor = rootView.findViewById(id);
      if (tvTextColor == null) {
        break missingId;
      }

      // Even when every child is found, this cast throws ClassCastException if the layout's root
      // is not a ConstraintLayout.
      return new ActivityJishiqiBinding((ConstraintLayout) rootView, clockViewFirst,
          clockViewSecond, clockViewThree, container, containerFirst, containerSecond,
          containerThree, ivFirst, ivFirstBk, ivPic, ivSecond, ivSecondBk, ivThree, ivThreeBk,
          myActionBar, rvBg, rvBk, rvColor, rvFont, styleContainerView, styleFirstCard,
          styleSecondCard, styleTab, styleThreeCard, tvBg, tvBk, tvCommit, tvFont, tvSecondMonth,
          tvSecondTime, tvSecondWeek, tvTextColor);
    }
    // getResourceName gives the full package:id/entry form, such as "…:id/rv_color", which makes
    // the missing view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
