/*
 * Binds the club-details element layout, whose root is itself an H19M3SwitchCell; with no child
 * lookups, bind only checks the root for null and wraps it.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.R;

import hole19.ui.widgets.m3.H19M3SwitchCell;

public final class ElemClubDetailsBinding implements ViewBinding {
  @NonNull
  public final H19M3SwitchCell rootView;

  /**
   * Refers to the same object as rootView, because bind passes the one root for both.
   */
  @NonNull
  public final H19M3SwitchCell clubCell;

  public ElemClubDetailsBinding(@NonNull H19M3SwitchCell rootView,
      @NonNull H19M3SwitchCell clubCell) {
    this.rootView = rootView;
    this.clubCell = clubCell;
  }

  @Override
  @NonNull
  public H19M3SwitchCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ElemClubDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElemClubDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.elem_club_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElemClubDetailsBinding bind(@NonNull View rootView) {
    // No lookup follows that would fail on null, so without this check a null root would pass both
    // casts and give a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other type.
    H19M3SwitchCell clubCell = (H19M3SwitchCell) rootView;

    return new ElemClubDetailsBinding((H19M3SwitchCell) rootView, clubCell);
  }
}
