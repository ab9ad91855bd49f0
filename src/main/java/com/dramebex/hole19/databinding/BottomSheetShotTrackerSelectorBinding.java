/*
 * Holds four RobotoTextView items of the bottom_sheet_shot_tracker_selector layout under a
 * LinearLayout root: a cancel button and three texts for current position, default tee and last
 * shot. inflate builds the tree and hands its root to bind. bind looks up each item by ID and
 * either returns the holder with all four or throws a NullPointerException naming the first absent
 * ID.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devspark.robototextview.widget.RobotoTextView;
import com.dramebex.hole19.R;

public final class BottomSheetShotTrackerSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RobotoTextView shotTrackerSelectorCancelButton;

  @NonNull
  public final RobotoTextView shotTrackerSelectorCurrentPositionText;

  @NonNull
  public final RobotoTextView shotTrackerSelectorDefaultTeeText;

  @NonNull
  public final RobotoTextView shotTrackerSelectorLastShotText;

  public BottomSheetShotTrackerSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoTextView shotTrackerSelectorCancelButton,
      @NonNull RobotoTextView shotTrackerSelectorCurrentPositionText,
      @NonNull RobotoTextView shotTrackerSelectorDefaultTeeText,
      @NonNull RobotoTextView shotTrackerSelectorLastShotText) {
    this.rootView = rootView;
    this.shotTrackerSelectorCancelButton = shotTrackerSelectorCancelButton;
    this.shotTrackerSelectorCurrentPositionText = shotTrackerSelectorCurrentPositionText;
    this.shotTrackerSelectorDefaultTeeText = shotTrackerSelectorDefaultTeeText;
    this.shotTrackerSelectorLastShotText = shotTrackerSelectorLastShotText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetShotTrackerSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree stays detached and its root gets no parent layout params until the
    // caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShotTrackerSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params; the explicit addView below
    // does the attaching and fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.bottom_sheet_shot_tracker_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShotTrackerSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cancel, current position, default tee, last shot. A null result
    // breaks to the shared error path with id still set to that item, so later items are never
    // searched and only the first gap is reported.
    missingId: {
      id = R.id.shotTrackerSelectorCancelButton;
      RobotoTextView shotTrackerSelectorCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerSelectorCancelButton == null) {
        break missingId;
      }

      id = R.id.shotTrackerSelectorCurrentPositionText;
      RobotoTextView shotTrackerSelectorCurrentPositionText = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerSelectorCurrentPositionText == null) {
        break missingId;
      }

      id = R.id.shotTrackerSelectorDefaultTeeText;
      RobotoTextView shotTrackerSelectorDefaultTeeText = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerSelectorDefaultTeeText == null) {
        break missingId;
      }

      id = R.id.shotTrackerSelectorLastShotText;
      RobotoTextView shotTrackerSelectorLastShotText = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerSelectorLastShotText == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a root other than a LinearLayout
      // surfaces as ClassCastException rather than as a missing view.
      return new BottomSheetShotTrackerSelectorBinding((LinearLayout) rootView,
          shotTrackerSelectorCancelButton, shotTrackerSelectorCurrentPositionText,
          shotTrackerSelectorDefaultTeeText, shotTrackerSelectorLastShotText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
