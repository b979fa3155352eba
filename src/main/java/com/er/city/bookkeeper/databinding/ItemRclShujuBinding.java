/*
 * Holds typed references to the views of the item_rcl_shuju layout so callers avoid repeated
 * lookups. Both inflate overloads create the view tree and pass its root to bind. bind looks up
 * each required child by id in a fixed order and builds the holder only when all five are found.
 * Otherwise it throws a NullPointerException naming the first id that was absent. The root must be
 * a ConstraintLayout, since bind casts it.
 */
package com.er.city.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.er.city.bookkeeper.R;

public final class ItemRclShujuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final RecyclerView rclDayList;

  @NonNull
  public final TextView tvExpenditure;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvWeek;

  private ItemRclShujuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull RecyclerView rclDayList,
      @NonNull TextView tvExpenditure, @NonNull TextView tvIncome, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.rclDayList = rclDayList;
    this.tvExpenditure = tvExpenditure;
    this.tvIncome = tvIncome;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemRclShujuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRclShujuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still lets the inflater build layout params from it,
    // and the returned view is the layout's own root rather than the parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_rcl_shuju, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRclShujuBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.constraintLayout2;
      // findViewById searches the root and its whole subtree, so these views may sit at any depth.
      ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.rclDayList;
      RecyclerView rclDayList = (RecyclerView) rootView.findViewById(id);
      if (rclDayList == null) {
        break missingId;
      }

      id = R.id.tvExpenditure;
      TextView tvExpenditure = (TextView) rootView.findViewById(id);
      if (tvExpenditure == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = (TextView) rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = (TextView) rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new ItemRclShujuBinding((ConstraintLayout) rootView, constraintLayout2, rclDayList,
          tvExpenditure, tvIncome, tvWeek);
    }
    // With, say, constraintLayout2 present but rclDayList absent, id holds R.id.rclDayList and the
    // message gives that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
