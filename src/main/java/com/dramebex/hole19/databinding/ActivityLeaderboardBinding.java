/*
 * Binds the activity_leaderboard layout to typed fields for its CoordinatorLayout root and
 * fourteen children. These are two RecyclerViews (gameModeSelectorRecyclerView and
 * leaderboardRecyclerView), the LinearLayout leaderboardRoot, a matchplay ScrollView, a
 * MultiplayerScorecardView and a ComposeView, a MaterialSwitch with its TextView, a progress
 * indicator, tabs, a ConstraintLayout tab bar, a toolbar and two included layouts. The included
 * errorLayout and leaderboardHeader are held as their own binding objects, built by those classes'
 * bind methods. inflate builds the tree and delegates to bind, which checks every required id in
 * field order and throws on the first one missing, so a returned instance is fully populated.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.play.scorecard.view.MultiplayerScorecardView;
import com.dramebex.hole19.ui.widgets.H19TabLayout;

import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityLeaderboardBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Holds the included error layout's own binding, so its inner views are reached through this
   * object, not as fields here.
   */
  @NonNull
  public final LayoutM3RetryableErrorBinding errorLayout;

  @NonNull
  public final RecyclerView gameModeSelectorRecyclerView;

  /**
   * Like errorLayout, a nested binding created from the included view found under the
   * leaderboardHeader id.
   */
  @NonNull
  public final LayoutLeaderboardHeaderBinding leaderboardHeader;

  @NonNull
  public final RecyclerView leaderboardRecyclerView;

  @NonNull
  public final LinearLayout leaderboardRoot;

  @NonNull
  public final ComposeView matchplayScoreSummary;

  @NonNull
  public final MultiplayerScorecardView matchplayScorecardView;

  @NonNull
  public final ScrollView matchplayScrollview;

  @NonNull
  public final MaterialSwitch netSwitch;

  @NonNull
  public final TextView netText;

  @NonNull
  public final CircularProgressIndicator progressLoader;

  @NonNull
  public final H19TabLayout scoringModeTabs;

  @NonNull
  public final ConstraintLayout tabBarLayout;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityLeaderboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutM3RetryableErrorBinding errorLayout,
      @NonNull RecyclerView gameModeSelectorRecyclerView,
      @NonNull LayoutLeaderboardHeaderBinding leaderboardHeader,
      @NonNull RecyclerView leaderboardRecyclerView, @NonNull LinearLayout leaderboardRoot,
      @NonNull ComposeView matchplayScoreSummary,
      @NonNull MultiplayerScorecardView matchplayScorecardView,
      @NonNull ScrollView matchplayScrollview, @NonNull MaterialSwitch netSwitch,
      @NonNull TextView netText, @NonNull CircularProgressIndicator progressLoader,
      @NonNull H19TabLayout scoringModeTabs, @NonNull ConstraintLayout tabBarLayout,
      @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.gameModeSelectorRecyclerView = gameModeSelectorRecyclerView;
    this.leaderboardHeader = leaderboardHeader;
    this.leaderboardRecyclerView = leaderboardRecyclerView;
    this.leaderboardRoot = leaderboardRoot;
    this.matchplayScoreSummary = matchplayScoreSummary;
    this.matchplayScorecardView = matchplayScorecardView;
    this.matchplayScrollview = matchplayScrollview;
    this.netSwitch = netSwitch;
    this.netText = netText;
    this.progressLoader = progressLoader;
    this.scoringModeTabs = scoringModeTabs;
    this.tabBarLayout = tabBarLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false to the inflater keeps the return value the layout root; attaching,
    // when asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorLayout;
      // Looked up as a plain View and only then wrapped, so a missing include takes the same
      // missing-id path as any other child.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // LayoutM3RetryableErrorBinding.bind runs its own checks on the included tree; whatever it
      // throws propagates out of this bind before gameModeSelectorRecyclerView is searched.
      LayoutM3RetryableErrorBinding bindingErrorLayout = LayoutM3RetryableErrorBinding.bind(errorLayout);

      id = R.id.gameModeSelectorRecyclerView;
      RecyclerView gameModeSelectorRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (gameModeSelectorRecyclerView == null) {
        break missingId;
      }

      id = R.id.leaderboardHeader;
      View leaderboardHeader = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardHeader == null) {
        break missingId;
      }
      // Wrapped only after the errorLayout binding succeeded, so a fault inside the header include
      // surfaces only once all earlier ids were found.
      LayoutLeaderboardHeaderBinding bindingLeaderboardHeader = LayoutLeaderboardHeaderBinding.bind(leaderboardHeader);

      id = R.id.leaderboardRecyclerView;
      RecyclerView leaderboardRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (leaderboardRecyclerView == null) {
        break missingId;
      }

      id = R.id.leaderboardRoot;
      LinearLayout leaderboardRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leaderboardRoot == null) {
        break missingId;
      }

      id = R.id.matchplayScoreSummary;
      // The ComposeView is located like any other view here; no content is set on it during
      // binding.
      ComposeView matchplayScoreSummary = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (matchplayScoreSummary == null) {
        break missingId;
      }

      id = R.id.matchplayScorecardView;
      // The cast needs the view with this id to be a MultiplayerScorecardView or a subclass;
      // otherwise ClassCastException is thrown instead of the missing-id error.
      MultiplayerScorecardView matchplayScorecardView = (MultiplayerScorecardView) ViewBindings.findChildViewById(rootView, id);
      if (matchplayScorecardView == null) {
        break missingId;
      }

      id = R.id.matchplayScrollview;
      ScrollView matchplayScrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (matchplayScrollview == null) {
        break missingId;
      }

      id = R.id.netSwitch;
      MaterialSwitch netSwitch = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (netSwitch == null) {
        break missingId;
      }

      id = R.id.netText;
      TextView netText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (netText == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      CircularProgressIndicator progressLoader = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.scoringModeTabs;
      H19TabLayout scoringModeTabs = (H19TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (scoringModeTabs == null) {
        break missingId;
      }

      id = R.id.tabBarLayout;
      ConstraintLayout tabBarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Last check; if it passes, all fourteen children are present.
      H19ToolbarLayout toolbarLayout = (H19ToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only now, so a root of another type fails with
      // ClassCastException after all lookups succeed.
      return new ActivityLeaderboardBinding((CoordinatorLayout) rootView, bindingErrorLayout,
          gameModeSelectorRecyclerView, bindingLeaderboardHeader, leaderboardRecyclerView,
          leaderboardRoot, matchplayScoreSummary, matchplayScorecardView, matchplayScrollview,
          netSwitch, netText, progressLoader, scoringModeTabs, tabBarLayout, toolbarLayout);
    }
    // For example, a layout lacking netText but having the later views leaves id at R.id.netText,
    // so progressLoader and the rest are never searched and only netText is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
