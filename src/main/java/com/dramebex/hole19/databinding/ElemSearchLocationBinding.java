/*
 * Wraps the elem_search_location layout, whose root is an H19CellView with no children looked up.
 * Both fields refer to that same root view.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.R;

import hole19.ui.widgets.H19CellView;

public final class ElemSearchLocationBinding implements ViewBinding {
  @NonNull
  public final H19CellView rootView;

  @NonNull
  public final H19CellView searchLocationItem;

  public ElemSearchLocationBinding(@NonNull H19CellView rootView,
      @NonNull H19CellView searchLocationItem) {
    this.rootView = rootView;
    this.searchLocationItem = searchLocationItem;
  }

  @Override
  @NonNull
  public H19CellView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElemSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElemSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only. The addView below attaches the root when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.elem_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElemSearchLocationBinding bind(@NonNull View rootView) {
    // No child lookup exists here that would fail first. Without this check, casting a null root
    // would succeed and produce a binding with both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // searchLocationItem is the root itself, so it and rootView are the same object. A root that
    // is not an H19CellView throws ClassCastException here.
    H19CellView searchLocationItem = (H19CellView) rootView;

    return new ElemSearchLocationBinding((H19CellView) rootView, searchLocationItem);
  }
}
