/*
 * Gives typed access to the two required children of the buddies leaderboard layout, whose root is
 * a ConstraintLayout. Both inflate overloads inflate
 * R.layout.fragment_challenge_buddies_leaderboard and pass its root to bind. bind finds the
 * recycler view, wraps the included error layout in a LayoutRetryableErrorBinding and builds the
 * holder. A missing ID makes bind throw a NullPointerException naming it, so the fields of a
 * returned instance are never null.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.widgets.lists.H19RecyclerView;

public final class FragmentChallengeBuddiesLeaderboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final H19RecyclerView challengeBuddiesRecyclerView;

  @NonNull
  public final LayoutRetryableErrorBinding errorContainer;

  public FragmentChallengeBuddiesLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull H19RecyclerView challengeBuddiesRecyclerView,
      @NonNull LayoutRetryableErrorBinding errorContainer) {
    this.rootView = rootView;
    this.challengeBuddiesRecyclerView = challengeBuddiesRecyclerView;
    this.errorContainer = errorContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeBuddiesLeaderboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeBuddiesLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params and bind receives the
    // layout root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_challenge_buddies_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeBuddiesLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.challengeBuddiesRecyclerView;
      H19RecyclerView challengeBuddiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (challengeBuddiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      View errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }
      // The included error layout gets its own binding, so its children are reached through
      // errorContainer rather than from this class.
      LayoutRetryableErrorBinding binding_errorContainer = LayoutRetryableErrorBinding.bind(errorContainer);

      // The root is cast, not looked up, since lookups search only descendants; a root of another
      // type throws ClassCastException here.
      return new FragmentChallengeBuddiesLeaderboardBinding((ConstraintLayout) rootView,
          challengeBuddiesRecyclerView, binding_errorContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
