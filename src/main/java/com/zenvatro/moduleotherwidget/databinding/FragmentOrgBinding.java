/*
 * Binds the fragment_org layout to typed references: inflate builds the tree unattached,
 * optionally adds it to a parent and passes it to bind, which finds eight LinearLayout children by
 * ID. A successful bind gives a holder of final fields whose root must be a NestedScrollView. A
 * missing child ends binding with a NullPointerException that names that ID.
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

public final class FragmentOrgBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows the interface's View type to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout bushu;

  @NonNull
  public final LinearLayout commemDay;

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

  private FragmentOrgBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout bushu,
      @NonNull LinearLayout commemDay, @NonNull LinearLayout daoshu, @NonNull LinearLayout oneword,
      @NonNull LinearLayout shizhong, @NonNull LinearLayout storage, @NonNull LinearLayout tianqi,
      @NonNull LinearLayout xiangce) {
    this.rootView = rootView;
    this.bushu = bushu;
    this.commemDay = commemDay;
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
  public static FragmentOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while false keeps the return value as the
    // layout root itself; true would return the parent, which bind cannot use.
    View root = inflater.inflate(R.layout.fragment_org, parent, false);
    // True requires a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrgBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the absent view: with bushu
      // found and commem_day missing, id is R.id.commem_day and no later view is searched.
      id = R.id.bushu;
      LinearLayout bushu = rootView.findViewById(id);
      if (bushu == null) {
        break missingId;
      }

      id = R.id.commem_day;
      LinearLayout commemDay = rootView.findViewById(id);
      if (commemDay == null) {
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

      // This cast throws ClassCastException if the root is not a NestedScrollView.
      return new FragmentOrgBinding((NestedScrollView) rootView, bushu, commemDay, daoshu, oneword,
          shizhong, storage, tianqi, xiangce);
    }
    // getResourceName yields the full package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
