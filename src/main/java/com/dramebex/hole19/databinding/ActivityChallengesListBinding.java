/*
 * Inflates or wraps the challenges-list layout and holds typed references to its root
 * CoordinatorLayout, its fragment container and its toolbar. Callers either use inflate, which
 * builds the view tree and hands it to bind, or call bind on a tree they already have. bind looks
 * up each child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find, so a returned binding always has every field set.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityChallengesListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView challengesListFragmentContainer;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityChallengesListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView challengesListFragmentContainer,
      @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.challengesListFragmentContainer = challengesListFragmentContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no parent layout params, and since attachToParent is
    // false it is never added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding the view is left to the
    // next step so it happens only when attachToParent is true, and in that case parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_challenges_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengesListBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    // A failed lookup breaks out with id still holding that view's id; for example, if the
    // fragment container is absent, the toolbar is never searched for and the message names
    // challengesListFragmentContainer.
    missingId: {
      id = R.id.challengesListFragmentContainer;
      FragmentContainerView challengesListFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (challengesListFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a CoordinatorLayout.
      return new ActivityChallengesListBinding((CoordinatorLayout) rootView,
          challengesListFragmentContainer, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
