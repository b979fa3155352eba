/*
 * Binds R.layout.dialog_num_keybord, exposing the remark input, the NumkeyBord view and the tvNun
 * text view. inflate builds the tree and calls bind, which resolves edtRemark, then numkeyBord,
 * then tvNun, and stops at the first one that is absent. constraintLayout3 is never looked up: it
 * is the root itself, so it and getRoot return the same object.
 */
package com.er.city.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.er.city.bookkeeper.NumkeyBord;
import com.er.city.bookkeeper.R;

public final class DialogNumKeybordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final NumkeyBord numkeyBord;

  @NonNull
  public final TextView tvNun;

  private DialogNumKeybordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull EditText edtRemark,
      @NonNull NumkeyBord numkeyBord, @NonNull TextView tvNun) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.edtRemark = edtRemark;
    this.numkeyBord = numkeyBord;
    this.tvNun = tvNun;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNumKeybordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The no-parent overload calls this with null and false, which gives a detached root with no
   * parent-derived layout params. A true attachToParent needs a non-null parent for addView.
   */
  @NonNull
  public static DialogNumKeybordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_num_keybord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumKeybordBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource id.
    int id;
    // If numkeyBord is missing, id holds R.id.numkeyBord when the break runs, the message names
    // that resource, and tvNun is never searched.
    missingId: {
      // The cast runs before any child lookup, so a root of another type fails with
      // ClassCastException even when all children exist.
      ConstraintLayout constraintLayout3 = (ConstraintLayout) rootView;

      id = R.id.edtRemark;
      EditText edtRemark = rootView.findViewById(id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.numkeyBord;
      NumkeyBord numkeyBord = rootView.findViewById(id);
      if (numkeyBord == null) {
        break missingId;
      }

      id = R.id.tvNun;
      TextView tvNun = rootView.findViewById(id);
      if (tvNun == null) {
        break missingId;
      }

      return new DialogNumKeybordBinding((ConstraintLayout) rootView, constraintLayout3, edtRemark,
          numkeyBord, tvNun);
    }
    // getResourceName converts the failing numeric id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
