/*
 * Wraps the bottom_sheet_simple layout, whose root view is itself a RecyclerView, so binding needs
 * no child lookups. The inflate overloads create the view and hand it to bind, which casts the
 * root and stores it in both fields.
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

public final class BottomSheetSimpleBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView bottomSheetRecyclerView;

  public BottomSheetSimpleBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView bottomSheetRecyclerView) {
    this.rootView = rootView;
    this.bottomSheetRecyclerView = bottomSheetRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; the root is added manually
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSimpleBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this explicit check is what keeps the non-null
    // contract when there are no child lookups to fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to the same object; a root of another type throws ClassCastException.
    RecyclerView bottomSheetRecyclerView = (RecyclerView) rootView;
    return new BottomSheetSimpleBinding((RecyclerView) rootView, bottomSheetRecyclerView);
  }
}
