/*
 * Wraps a layout whose root MaterialCardView is the only bound view, so gameModeWarning and
 * rootView always refer to the same card. bind does no child lookups and therefore never raises
 * the missing-view error. It only rejects a null root and casts the root to MaterialCardView.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;

public final class LayoutGeneralPlayOnlyWarningBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView gameModeWarning;

  public LayoutGeneralPlayOnlyWarningBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView gameModeWarning) {
    this.rootView = rootView;
    this.gameModeWarning = gameModeWarning;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGeneralPlayOnlyWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGeneralPlayOnlyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens explicitly afterwards, so bind
    // receives the card itself.
    View root = inflater.inflate(R.layout.layout_general_play_only_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGeneralPlayOnlyWarningBinding bind(@NonNull View rootView) {
    // This explicit check fails early with the parameter name when null is passed despite the
    // non-null annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast here, so any root that is not a MaterialCardView throws a
    // ClassCastException.
    MaterialCardView gameModeWarning = (MaterialCardView) rootView;

    return new LayoutGeneralPlayOnlyWarningBinding((MaterialCardView) rootView, gameModeWarning);
  }
}
