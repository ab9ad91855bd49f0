/*
 * Gives typed references to the views of the challenge screen layout, so callers use fields
 * instead of searching the view tree. Either inflate overload builds the tree from
 * R.layout.fragment_challenge and passes its root to bind. bind looks up each required child by
 * ID, wraps the two included error layouts in their own LayoutRetryableErrorBinding, and passes
 * everything to the constructor. If any lookup comes back null, bind throws instead of returning a
 * partial object, so every field of a returned instance is non-null. The root view also serves as
 * the swipeRefreshLayout field.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.challenges.ChallengeBannerLayout;

import hole19.ui.buttons.H19LargeButton;
import hole19.ui.widgets.H19CellView;

/**
 * All fields are final and public and are set once in the constructor, so a binding keeps pointing
 * at the tree it was bound to; the views themselves stay mutable.
 */
public final class FragmentChallengeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to SwipeRefreshLayout, so this is the same
   * object as swipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final H19LargeButton buttonJoin;

  @NonNull
  public final ImageButton buttonShareOrInvite;

  @NonNull
  public final ChallengeBannerLayout challengeBannerLayout;

  @NonNull
  public final LinearLayout container;

  /**
   * Wraps the included error layout found under ID containerError; that layout's own children are
   * reached through this nested binding, not directly from this class.
   */
  @NonNull
  public final LayoutRetryableErrorBinding containerError;

  @NonNull
  public final ConstraintLayout containerLoading;

  @NonNull
  public final ConstraintLayout containerProgress;

  @NonNull
  public final ProgressBar contentLoader;

  @NonNull
  public final TextView currentRank;

  @NonNull
  public final TextView currentRankLabel;

  @NonNull
  public final TextView currentScore;

  @NonNull
  public final TextView currentScoreLabel;

  @NonNull
  public final H19CellView description;

  @NonNull
  public final H19CellView duration;

  @NonNull
  public final H19CellView goal;

  @NonNull
  public final RecyclerView leaderboard;

  @NonNull
  public final MaterialCardView leaderboardCard;

  @NonNull
  public final LinearLayout leaderboardEmptyContainer;

  @NonNull
  public final TextView leaderboardEmptyPlaceholder;

  /**
   * A second instance of the same retryable-error binding, bound from a different view than
   * containerError, so the two hold distinct child views.
   */
  @NonNull
  public final LayoutRetryableErrorBinding leaderboardErrorContainer;

  @NonNull
  public final ProgressBar leaderboardLoader;

  @NonNull
  public final TextView leaderboardMetric;

  @NonNull
  public final H19CellView leaderboardViewAll;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ShapeableImageView loadingView;

  @NonNull
  public final ShapeableImageView loadingView2;

  @NonNull
  public final ShapeableImageView loadingView3;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shareOrInviteLabel;

  /**
   * Holds the very same object as rootView, because bind fills it by casting the root rather than
   * by searching for a child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final H19CellView termsAndConditions;

  @NonNull
  public final Guideline verticalGuide;

  public FragmentChallengeBinding(@NonNull final SwipeRefreshLayout rootView,
      @NonNull final Barrier barrier, @NonNull final H19LargeButton buttonJoin,
      @NonNull final ImageButton buttonShareOrInvite,
      @NonNull final ChallengeBannerLayout challengeBannerLayout,
      @NonNull final LinearLayout container, @NonNull final LayoutRetryableErrorBinding containerError,
      @NonNull final ConstraintLayout containerLoading,
      @NonNull final ConstraintLayout containerProgress, @NonNull final ProgressBar contentLoader,
      @NonNull final TextView currentRank, @NonNull final TextView currentRankLabel,
      @NonNull final TextView currentScore, @NonNull final TextView currentScoreLabel,
      @NonNull final H19CellView description, @NonNull final H19CellView duration,
      @NonNull final H19CellView goal, @NonNull final RecyclerView leaderboard,
      @NonNull final MaterialCardView leaderboardCard,
      @NonNull final LinearLayout leaderboardEmptyContainer,
      @NonNull final TextView leaderboardEmptyPlaceholder,
      @NonNull final LayoutRetryableErrorBinding leaderboardErrorContainer,
      @NonNull final ProgressBar leaderboardLoader, @NonNull final TextView leaderboardMetric,
      @NonNull final H19CellView leaderboardViewAll, @NonNull final ProgressBar loader,
      @NonNull final ShapeableImageView loadingView, @NonNull final ShapeableImageView loadingView2,
      @NonNull final ShapeableImageView loadingView3, @NonNull final NestedScrollView scrollView,
      @NonNull final TextView shareOrInviteLabel,
      @NonNull final SwipeRefreshLayout swipeRefreshLayout,
      @NonNull final H19CellView termsAndConditions, @NonNull final Guideline verticalGuide) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.buttonJoin = buttonJoin;
    this.buttonShareOrInvite = buttonShareOrInvite;
    this.challengeBannerLayout = challengeBannerLayout;
    this.container = container;
    this.containerError = containerError;
    this.containerLoading = containerLoading;
    this.containerProgress = containerProgress;
    this.contentLoader = contentLoader;
    this.currentRank = currentRank;
    this.currentRankLabel = currentRankLabel;
    this.currentScore = currentScore;
    this.currentScoreLabel = currentScoreLabel;
    this.description = description;
    this.duration = duration;
    this.goal = goal;
    this.leaderboard = leaderboard;
    this.leaderboardCard = leaderboardCard;
    this.leaderboardEmptyContainer = leaderboardEmptyContainer;
    this.leaderboardEmptyPlaceholder = leaderboardEmptyPlaceholder;
    this.leaderboardErrorContainer = leaderboardErrorContainer;
    this.leaderboardLoader = leaderboardLoader;
    this.leaderboardMetric = leaderboardMetric;
    this.leaderboardViewAll = leaderboardViewAll;
    this.loader = loader;
    this.loadingView = loadingView;
    this.loadingView2 = loadingView2;
    this.loadingView3 = loadingView3;
    this.scrollView = scrollView;
    this.shareOrInviteLabel = shareOrInviteLabel;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.termsAndConditions = termsAndConditions;
    this.verticalGuide = verticalGuide;
  }

  /**
   * Overrides ViewBinding with the narrower SwipeRefreshLayout return type, so callers need no
   * cast to use SwipeRefreshLayout methods on the root.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument overload with no parent and attachToParent false, so the
   * inflater creates no layout params from a parent for the root.
   */
  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so a given parent is used only to build the root's layout params.
    // Attaching is done by hand below because the inflater, when it attaches, returns the parent
    // rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_challenge, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView would throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. rootView must be the layout's root
   * SwipeRefreshLayout, and each listed ID must resolve to a descendant of the expected type,
   * otherwise this throws.
   */
  @NonNull
  public static FragmentChallengeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a failed lookup breaks out of the block, it
    // still holds that ID for the error message.
    int id;
    // This labeled block is the single exit for every missing view: a failed lookup breaks here,
    // skips the return and falls through to the exception. Lookups run in a fixed order, so when
    // several IDs are absent only the first is reported.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches only the descendants of rootView and returns null when nothing
      // matches. If rootView is not a ViewGroup, every lookup returns null, and the exception
      // names barrier.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.buttonJoin;
      H19LargeButton buttonJoin = ViewBindings.findChildViewById(rootView, id);
      if (buttonJoin == null) {
        break missingId;
      }

      id = R.id.button_shareOrInvite;
      ImageButton buttonShareOrInvite = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareOrInvite == null) {
        break missingId;
      }

      id = R.id.challengeBannerLayout;
      ChallengeBannerLayout challengeBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (challengeBannerLayout == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerError;
      // Kept as a plain View because it is the root of an included layout; it is handed to the
      // nested binding rather than stored directly.
      View containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }
      // If this nested bind throws, the exception propagates and the lookups below never run.
      LayoutRetryableErrorBinding binding_containerError = LayoutRetryableErrorBinding.bind(containerError);

      id = R.id.containerLoading;
      ConstraintLayout containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.containerProgress;
      ConstraintLayout containerProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerProgress == null) {
        break missingId;
      }

      id = R.id.contentLoader;
      ProgressBar contentLoader = ViewBindings.findChildViewById(rootView, id);
      if (contentLoader == null) {
        break missingId;
      }

      id = R.id.currentRank;
      TextView currentRank = ViewBindings.findChildViewById(rootView, id);
      if (currentRank == null) {
        break missingId;
      }

      id = R.id.currentRankLabel;
      TextView currentRankLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentRankLabel == null) {
        break missingId;
      }

      id = R.id.currentScore;
      TextView currentScore = ViewBindings.findChildViewById(rootView, id);
      if (currentScore == null) {
        break missingId;
      }

      id = R.id.currentScoreLabel;
      TextView currentScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentScoreLabel == null) {
        break missingId;
      }

      id = R.id.description;
      H19CellView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.duration;
      H19CellView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.goal;
      H19CellView goal = ViewBindings.findChildViewById(rootView, id);
      if (goal == null) {
        break missingId;
      }

      id = R.id.leaderboard;
      RecyclerView leaderboard = ViewBindings.findChildViewById(rootView, id);
      if (leaderboard == null) {
        break missingId;
      }

      id = R.id.leaderboardCard;
      MaterialCardView leaderboardCard = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardCard == null) {
        break missingId;
      }

      id = R.id.leaderboardEmptyContainer;
      LinearLayout leaderboardEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardEmptyContainer == null) {
        break missingId;
      }

      id = R.id.leaderboardEmptyPlaceholder;
      TextView leaderboardEmptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardEmptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.leaderboardErrorContainer;
      View leaderboardErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardErrorContainer == null) {
        break missingId;
      }
      LayoutRetryableErrorBinding binding_leaderboardErrorContainer = LayoutRetryableErrorBinding.bind(leaderboardErrorContainer);

      id = R.id.leaderboardLoader;
      ProgressBar leaderboardLoader = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardLoader == null) {
        break missingId;
      }

      id = R.id.leaderboardMetric;
      TextView leaderboardMetric = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardMetric == null) {
        break missingId;
      }

      id = R.id.leaderboardViewAll;
      H19CellView leaderboardViewAll = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardViewAll == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ShapeableImageView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.loadingView2;
      ShapeableImageView loadingView2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingView2 == null) {
        break missingId;
      }

      id = R.id.loadingView3;
      ShapeableImageView loadingView3 = ViewBindings.findChildViewById(rootView, id);
      if (loadingView3 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shareOrInvite_label;
      TextView shareOrInviteLabel = ViewBindings.findChildViewById(rootView, id);
      if (shareOrInviteLabel == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because lookups skip the root itself. A root of
      // another type throws ClassCastException here, and only after all earlier lookups have
      // succeeded.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.termsAndConditions;
      H19CellView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.verticalGuide;
      Guideline verticalGuide = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument is null.
      return new FragmentChallengeBinding((SwipeRefreshLayout) rootView, barrier, buttonJoin,
          buttonShareOrInvite, challengeBannerLayout, container, binding_containerError,
          containerLoading, containerProgress, contentLoader, currentRank, currentRankLabel,
          currentScore, currentScoreLabel, description, duration, goal, leaderboard,
          leaderboardCard, leaderboardEmptyContainer, leaderboardEmptyPlaceholder,
          binding_leaderboardErrorContainer, leaderboardLoader, leaderboardMetric,
          leaderboardViewAll, loader, loadingView, loadingView2, loadingView3, scrollView,
          shareOrInviteLabel, swipeRefreshLayout, termsAndConditions, verticalGuide);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, so the
    // message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view always ends in this NullPointerException, with the
    // resource name appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
