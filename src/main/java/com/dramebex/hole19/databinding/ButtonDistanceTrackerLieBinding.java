/*
 * Holds the single RobotoButton of the button_distance_tracker_lie layout under a FrameLayout
 * root; inflate builds the tree and passes it to bind, which finds lieButton or throws.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devspark.robototextview.widget.RobotoButton;
import com.dramebex.hole19.R;

public final class ButtonDistanceTrackerLieBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RobotoButton lieButton;

  public ButtonDistanceTrackerLieBinding(@NonNull FrameLayout rootView,
      @NonNull RobotoButton lieButton) {
    this.rootView = rootView;
    this.lieButton = lieButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonDistanceTrackerLieBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree: with no parent, the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonDistanceTrackerLieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_distance_tracker_lie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonDistanceTrackerLieBinding bind(@NonNull View rootView) {
    // A lone lookup needs no labelled block; when lieButton is absent, getResourceName turns the
    // ID into "com.dramebex.hole19:id/lieButton" for the NullPointerException message.
    int id = R.id.lieButton;
    RobotoButton lieButton = ViewBindings.findChildViewById(rootView, id);
    if (lieButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast only after lieButton is found, so a root other than a FrameLayout fails
    // here with ClassCastException.
    return new ButtonDistanceTrackerLieBinding((FrameLayout) rootView, lieButton);
  }
}
