/*
 * Holds typed references for the tee_position_bottom_sheet layout: a LinearLayout root with a
 * setTeePosition container and two text views, useDefaultTee and userPositionTee. inflate builds
 * the layout and hands the root to bind. bind finds the three children by ID in that order and
 * reuses the root as teePositionBottomSheet, throwing with the first missing ID. The references
 * are final once built, and getRoot returns the root LinearLayout.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class TeePositionBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout setTeePosition;

  @NonNull
  public final LinearLayout teePositionBottomSheet;

  @NonNull
  public final TextView useDefaultTee;

  @NonNull
  public final TextView userPositionTee;

  public TeePositionBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout setTeePosition, @NonNull LinearLayout teePositionBottomSheet,
      @NonNull TextView useDefaultTee, @NonNull TextView userPositionTee) {
    this.rootView = rootView;
    this.setTeePosition = setTeePosition;
    this.teePositionBottomSheet = teePositionBottomSheet;
    this.useDefaultTee = useDefaultTee;
    this.userPositionTee = userPositionTee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeePositionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeePositionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means the parent only shapes the root's layout params.
    // When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.tee_position_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeePositionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.setTeePosition;
      LinearLayout setTeePosition = ViewBindings.findChildViewById(rootView, id);
      if (setTeePosition == null) {
        break missingId;
      }

      // The root is taken by cast rather than found by ID, because findChildViewById searches only
      // the root's descendants. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout teePositionBottomSheet = (LinearLayout) rootView;

      id = R.id.useDefaultTee;
      TextView useDefaultTee = ViewBindings.findChildViewById(rootView, id);
      if (useDefaultTee == null) {
        break missingId;
      }

      id = R.id.userPositionTee;
      TextView userPositionTee = ViewBindings.findChildViewById(rootView, id);
      if (userPositionTee == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. rootView and teePositionBottomSheet are the
      // same view.
      return new TeePositionBottomSheetBinding((LinearLayout) rootView, setTeePosition,
          teePositionBottomSheet, useDefaultTee, userPositionTee);
    }
    // Builds the message from the resource name of the ID that failed, for example useDefaultTee
    // when setTeePosition was found but that view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
