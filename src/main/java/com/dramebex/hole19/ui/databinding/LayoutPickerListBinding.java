/*
 * Binds a layout whose root is itself a RecyclerView, so there is nothing to look up. bind checks
 * the root for null, casts it and stores it in both fields.
 */
package com.dramebex.hole19.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.ui.R;

public final class LayoutPickerListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public LayoutPickerListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_picker_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerListBinding bind(@NonNull View rootView) {
    // There is no child lookup here, so this null check on the root is the only validation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // recyclerView and rootView are the same instance. The cast throws ClassCastException for any
    // other view type.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new LayoutPickerListBinding((RecyclerView) rootView, recyclerView);
  }
}
