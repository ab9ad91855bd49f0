/*
 * Wraps a layout made of a single Material Chip as its root, with no child views to look up.
 * inflate produces the view, and bind checks it for null and casts it to Chip.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.dramebex.hole19.R;

public final class ChipSidegameSelectorBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  public ChipSidegameSelectorBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipSidegameSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipSidegameSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chip_sidegame_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipSidegameSelectorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Chip makes this cast throw ClassCastException, so bind accepts only a
    // Chip, such as the root of the chip layout.
    return new ChipSidegameSelectorBinding((Chip) rootView);
  }
}
