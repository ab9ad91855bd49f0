/*
 * Wraps the bottom_sheet_adjusted_gross_score_info layout, whose LinearLayout root is the only
 * view this binding keeps. bind needs no child lookups; its only checks are the null test and the
 * cast.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.R;

public final class BottomSheetAdjustedGrossScoreInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BottomSheetAdjustedGrossScoreInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAdjustedGrossScoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAdjustedGrossScoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself comes back; addView then attaches it when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_adjusted_gross_score_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAdjustedGrossScoreInfoBinding bind(@NonNull View rootView) {
    // With no child IDs to search, the null test replaces the missing-ID path; a root that is not
    // a LinearLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BottomSheetAdjustedGrossScoreInfoBinding((LinearLayout) rootView);
  }
}
