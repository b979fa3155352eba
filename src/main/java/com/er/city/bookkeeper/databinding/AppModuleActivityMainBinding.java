/*
 * Gives typed, non-null access to the fifteen identified views of the app_module_activity_main
 * layout, whose root is a CoordinatorLayout. The one-argument inflate delegates to the
 * three-argument form, and both end in bind. bind fetches each id in turn and aborts with a
 * NullPointerException naming the first id it cannot find. Otherwise it calls the private
 * constructor once, and the object keeps only final references to the views it was given.
 */
package com.er.city.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.er.city.bookkeeper.R;

public final class AppModuleActivityMainBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, but bind casts the root only at the very end. A root of another
   * type therefore fails with ClassCastException after all fifteen lookups have passed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView bookKeeping;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Both guidelines are required like any other view. A layout lacking either id makes bind throw,
   * even though a Guideline only serves to position other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView ivCunQian;

  @NonNull
  public final TextView ivJiZhang;

  @NonNull
  public final RecyclerView rlcSaveType;

  /**
   * Looked up by the id save_money. It is the only field here whose name differs in spelling from
   * its id.
   */
  @NonNull
  public final TextView saveMoney;

  @NonNull
  public final TextView tvCharts;

  @NonNull
  public final TextView tvLiCai;

  @NonNull
  public final TextView tvSaveTypeTitle;

  /**
   * Declared as plain View, so whatever view class carries viewMask is accepted. The typed fields
   * above instead throw ClassCastException when the view at their id is of another class.
   */
  @NonNull
  public final View viewMask;

  /**
   * Private; bind is the only caller and passes only views it has checked to be non-null.
   */
  private AppModuleActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView bookKeeping, @NonNull LinearLayout bottomSheet, @NonNull ImageView btnAdd,
      @NonNull ConstraintLayout clBottom, @NonNull FragmentContainerView fragmentContainer,
      @NonNull Guideline guideline, @NonNull Guideline guideline1, @NonNull TextView ivCunQian,
      @NonNull TextView ivJiZhang, @NonNull RecyclerView rlcSaveType, @NonNull TextView saveMoney,
      @NonNull TextView tvCharts, @NonNull TextView tvLiCai, @NonNull TextView tvSaveTypeTitle,
      @NonNull View viewMask) {
    this.rootView = rootView;
    this.bookKeeping = bookKeeping;
    this.bottomSheet = bottomSheet;
    this.btnAdd = btnAdd;
    this.clBottom = clBottom;
    this.fragmentContainer = fragmentContainer;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.ivCunQian = ivCunQian;
    this.ivJiZhang = ivJiZhang;
    this.rlcSaveType = rlcSaveType;
    this.saveMoney = saveMoney;
    this.tvCharts = tvCharts;
    this.tvLiCai = tvLiCai;
    this.tvSaveTypeTitle = tvSaveTypeTitle;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppModuleActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppModuleActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. Attaching is left to the next
    // step so that the returned view is the layout root.
    View root = inflater.inflate(R.layout.app_module_activity_main, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, as addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppModuleActivityMainBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can name the view that stopped the binding.
    int id;
    missingId: {
      id = R.id.bookKeeping;
      // Lookups follow the field order starting here. When several ids are absent, only the
      // earliest in that order is reported.
      TextView bookKeeping = rootView.findViewById(id);
      if (bookKeeping == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      LinearLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.ivCunQian;
      TextView ivCunQian = rootView.findViewById(id);
      if (ivCunQian == null) {
        break missingId;
      }

      id = R.id.ivJiZhang;
      TextView ivJiZhang = rootView.findViewById(id);
      if (ivJiZhang == null) {
        break missingId;
      }

      id = R.id.rlcSaveType;
      RecyclerView rlcSaveType = rootView.findViewById(id);
      if (rlcSaveType == null) {
        break missingId;
      }

      id = R.id.save_money;
      TextView saveMoney = rootView.findViewById(id);
      if (saveMoney == null) {
        break missingId;
      }

      id = R.id.tvCharts;
      TextView tvCharts = rootView.findViewById(id);
      if (tvCharts == null) {
        break missingId;
      }

      id = R.id.tvLiCai;
      TextView tvLiCai = rootView.findViewById(id);
      if (tvLiCai == null) {
        break missingId;
      }

      id = R.id.tvSaveTypeTitle;
      TextView tvSaveTypeTitle = rootView.findViewById(id);
      if (tvSaveTypeTitle == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      // Only reached once every lookup returned a view, so no constructor argument is null.
      return new AppModuleActivityMainBinding((CoordinatorLayout) rootView, bookKeeping,
          bottomSheet, btnAdd, clBottom, fragmentContainer, guideline, guideline1, ivCunQian,
          ivJiZhang, rlcSaveType, saveMoney, tvCharts, tvLiCai, tvSaveTypeTitle, viewMask);
    }
    // Converts the last attempted id into its resource name before throwing. For example, a
    // missing btnAdd is reported as ending in id/btnAdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
