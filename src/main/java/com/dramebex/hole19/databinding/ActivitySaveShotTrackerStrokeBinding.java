/*
 * Holds the views of the activity_save_shot_tracker_stroke layout for typed access. inflate builds
 * the view tree and passes its root to bind, which looks up each required child by ID and either
 * returns a filled holder or throws a NullPointerException naming the first ID it could not find.
 * The fields are final and set once by the constructor, and container and rootView end up as the
 * same ConstraintLayout.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.shottracker.save.SaveShotTrackerPicker;

public final class ActivitySaveShotTrackerStrokeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final SaveShotTrackerPicker saveShotPicker;

  public ActivitySaveShotTrackerStrokeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationLayout, @NonNull ConstraintLayout container,
      @NonNull Guideline guideline3, @NonNull SaveShotTrackerPicker saveShotPicker) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.container = container;
    this.guideline3 = guideline3;
    this.saveShotPicker = saveShotPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveShotTrackerStrokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveShotTrackerStrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params and the
    // addView below does the attaching; an attachToParent of true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_save_shot_tracker_stroke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveShotTrackerStrokeBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the shared error path below, and id still holds the ID last
    // tried, so the message names that view. If several are absent, only the first in the order
    // animationLayout, guideline3, save_shot_picker is reported.
    missingId: {
      id = R.id.animationLayout;
      FrameLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException rather than with the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.save_shot_picker;
      SaveShotTrackerPicker saveShotPicker = ViewBindings.findChildViewById(rootView, id);
      if (saveShotPicker == null) {
        break missingId;
      }

      return new ActivitySaveShotTrackerStrokeBinding((ConstraintLayout) rootView, animationLayout,
          container, guideline3, saveShotPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
