/*
 * Gives typed access to the error layout and the recycler view of the challenge leaderboard
 * layout, whose root is a ConstraintLayout. Both inflate overloads inflate
 * R.layout.fragment_challenge_leaderboard and pass the root to bind. bind checks errorContainer
 * first and leaderboardRecyclerView second. The first ID not found is named in a
 * NullPointerException; otherwise both views are packed into a new instance.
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

public final class FragmentChallengeLeaderboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutRetryableErrorBinding errorContainer;

  @NonNull
  public final H19RecyclerView leaderboardRecyclerView;

  public FragmentChallengeLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutRetryableErrorBinding errorContainer,
      @NonNull H19RecyclerView leaderboardRecyclerView) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.leaderboardRecyclerView = leaderboardRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the binding on the layout root, since an
    // attaching inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_challenge_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorContainer;
      View errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }
      // The error layout is bound before the recycler view is searched for, so a failure inside
      // this nested bind surfaces first.
      LayoutRetryableErrorBinding binding_errorContainer = LayoutRetryableErrorBinding.bind(errorContainer);

      id = R.id.leaderboardRecyclerView;
      H19RecyclerView leaderboardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardRecyclerView == null) {
        break missingId;
      }

      return new FragmentChallengeLeaderboardBinding((ConstraintLayout) rootView,
          binding_errorContainer, leaderboardRecyclerView);
    }
    // id still holds the ID of the lookup that broke out of the block, so the message names the
    // view that is actually missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
