/*
 * Wraps a layout that consists of a single H19LargeButton, which serves as the root. Both inflate
 * overloads lead into bind. bind only checks for null and casts the root, so no missing-view
 * lookup can fail.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;

public final class LayoutNeutralWalkthroughFooterBinding implements ViewBinding {
  @NonNull
  public final H19LargeButton rootView;

  public LayoutNeutralWalkthroughFooterBinding(@NonNull H19LargeButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public H19LargeButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNeutralWalkthroughFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNeutralWalkthroughFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params. The button is added to it only when
    // attachToParent is true, and in that case the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_neutral_walkthrough_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNeutralWalkthroughFooterBinding bind(@NonNull View rootView) {
    // This null check names the parameter in the exception instead of failing later inside the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an H19LargeButton fails here with a ClassCastException.
    return new LayoutNeutralWalkthroughFooterBinding((H19LargeButton) rootView);
  }
}
