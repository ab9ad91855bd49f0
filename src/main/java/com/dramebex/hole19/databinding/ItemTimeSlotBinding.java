/*
 * Binds item_time_slot, whose binding exposes only the ConstraintLayout root and no child views,
 * so bind just checks the root for null and casts it.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.R;

public final class ItemTimeSlotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemTimeSlotBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeSlotBinding bind(@NonNull View rootView) {
    // Because no child ids are resolved, this null check and the ConstraintLayout cast below are
    // the only checks made on the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTimeSlotBinding((ConstraintLayout) rootView);
  }
}
