/*
 * Wraps the one SegmentedControlButton that forms the tab_segmented_control_button layout. inflate
 * builds the view and bind only casts it, so this binding has no child lookups and no missing-view
 * error path.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.R;
import com.dramebex.hole19.common.ui.widget.checkable.SegmentedControlButton;

public final class TabSegmentedControlButtonBinding implements ViewBinding {
  @NonNull
  public final SegmentedControlButton rootView;

  public TabSegmentedControlButtonBinding(@NonNull SegmentedControlButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SegmentedControlButton getRoot() {
    return rootView;
  }

  @NonNull
  public static TabSegmentedControlButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSegmentedControlButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done below, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_segmented_control_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabSegmentedControlButtonBinding bind(@NonNull View rootView) {
    // Explicit check so that a null root fails with a NullPointerException naming rootView, not at
    // the cast or later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a SegmentedControlButton.
    return new TabSegmentedControlButtonBinding((SegmentedControlButton) rootView);
  }
}
