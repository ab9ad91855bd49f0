/*
 * Gives typed access to the views of the activity_challenge_leaderboard layout: a tab bar, a
 * ViewPager2, a banner image and a toolbar under a ConstraintLayout root. inflate creates the tree
 * and delegates to bind. bind checks the four ids in order and returns a filled instance, or
 * throws naming the first id it could not find.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.widgets.H19TabLayout;

import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityChallengeLeaderboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final H19TabLayout challengeLeaderboardTabs;

  @NonNull
  public final ViewPager2 challengeLeaderboardViewPager;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityChallengeLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull H19TabLayout challengeLeaderboardTabs,
      @NonNull ViewPager2 challengeLeaderboardViewPager, @NonNull ImageView imageBanner,
      @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.challengeLeaderboardTabs = challengeLeaderboardTabs;
    this.challengeLeaderboardViewPager = challengeLeaderboardViewPager;
    this.imageBanner = imageBanner;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment is left false so the inflater
    // returns the layout root, and addView does the attaching, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_challenge_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeLeaderboardBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.challengeLeaderboardTabs;
      H19TabLayout challengeLeaderboardTabs = ViewBindings.findChildViewById(rootView, id);
      if (challengeLeaderboardTabs == null) {
        break missingId;
      }

      id = R.id.challengeLeaderboardViewPager;
      ViewPager2 challengeLeaderboardViewPager = ViewBindings.findChildViewById(rootView, id);
      if (challengeLeaderboardViewPager == null) {
        break missingId;
      }

      id = R.id.imageBanner;
      ImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      // Found under the id toolbar_layout, while two other layouts here use toolbarLayout, so the
      // id and the field name differ for this screen.
      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied last, so a root of another type gets through all four
      // lookups and then throws ClassCastException.
      return new ActivityChallengeLeaderboardBinding((ConstraintLayout) rootView,
          challengeLeaderboardTabs, challengeLeaderboardViewPager, imageBanner, toolbarLayout);
    }
    // Example: if imageBanner is absent, the tabs and pager were found first, id holds
    // R.id.imageBanner, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
