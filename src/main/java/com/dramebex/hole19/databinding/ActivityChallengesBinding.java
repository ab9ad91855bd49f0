/*
 * Gives typed access to the views of the activity_challenges layout: a FrameLayout container and a
 * toolbar under a CoordinatorLayout root. inflate creates the tree and passes its root to bind,
 * which checks the two ids in order and returns an instance or throws on the first one missing.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityChallengesBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout challengeFragmentContainer;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityChallengesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout challengeFragmentContainer, @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.challengeFragmentContainer = challengeFragmentContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so bind gets the layout root; when attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_challenges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengesBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.challengeFragmentContainer;
      FrameLayout challengeFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (challengeFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The CoordinatorLayout cast comes after both lookups, so a wrong root type throws
      // ClassCastException here instead of the missing-view message.
      return new ActivityChallengesBinding((CoordinatorLayout) rootView, challengeFragmentContainer,
          toolbarLayout);
    }
    // Example: if challengeFragmentContainer is absent, the first check breaks out, toolbarLayout
    // is never looked up, and the message names challengeFragmentContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
