/*
 * Holds typed references to the fragment_score_input views: a FrameLayout root, a FlyoverButton, a
 * FragmentContainerView and an inner FrameLayout. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up each child by ID and returns a binding only when all three are
 * found; otherwise it throws. Callers with an already inflated root can call bind directly, and
 * getRoot hands back the root given to the constructor.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.play.flyover.view.FlyoverButton;

public final class FragmentScoreInputBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FlyoverButton leaderboardButton;

  @NonNull
  public final FragmentContainerView scoreInputFragmentContainer;

  @NonNull
  public final FrameLayout viewContainer;

  public FragmentScoreInputBinding(@NonNull FrameLayout rootView,
      @NonNull FlyoverButton leaderboardButton,
      @NonNull FragmentContainerView scoreInputFragmentContainer,
      @NonNull FrameLayout viewContainer) {
    this.rootView = rootView;
    this.leaderboardButton = leaderboardButton;
    this.scoreInputFragmentContainer = scoreInputFragmentContainer;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoreInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoreInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the parent only supplies layout parameters,
    // and the addView below does the attaching. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_score_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScoreInputBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id is set before
    // each search, so after a break it still holds the first missing ID: if leaderboardButton is
    // found but scoreInputFragmentContainer is not, the message names scoreInputFragmentContainer.
    missingId: {
      id = R.id.leaderboardButton;
      FlyoverButton leaderboardButton = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardButton == null) {
        break missingId;
      }

      id = R.id.scoreInputFragmentContainer;
      FragmentContainerView scoreInputFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreInputFragmentContainer == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      FrameLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // view passed to bind is not a FrameLayout.
      return new FragmentScoreInputBinding((FrameLayout) rootView, leaderboardButton,
          scoreInputFragmentContainer, viewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
