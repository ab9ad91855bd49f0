/*
 * Wraps the inflated user profile layout in an object holding a typed, final reference to each of
 * its child views, so callers reach them by field instead of repeated lookups. Callers get an
 * instance from inflate, which builds the tree from R.layout.elem_user_profile and hands its root
 * to bind, or they call bind directly on a tree that already exists. bind looks up every required
 * child by id in a fixed order, then either builds the instance from all of them or throws a
 * NullPointerException naming the first id it could not find. Once built, the fields never change,
 * and getRoot returns the view that was passed to bind.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.social.common.suggestions.FriendSuggestionsCarouselView;
import com.dramebex.hole19.ui.social.common.ui.H19FollowButton;
import com.dramebex.hole19.ui.widgets.avatars.H19UserAvatarWithBadgeView;

import hole19.ui.widgets.H19CellView;

/**
 * An instance stays tied to the one view tree it was bound to, because its final fields keep
 * pointing at those views; inflating the layout again needs a new binding.
 */
public final class ElemUserProfileBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; bind stores the view it was given here
   * after casting it to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView bannerComposeView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final H19FollowButton followButton;

  @NonNull
  public final FriendSuggestionsCarouselView friendSuggestionsCarousel;

  @NonNull
  public final Barrier guideline5;

  @NonNull
  public final H19CellView highlightsCell;

  @NonNull
  public final Barrier premiumStatusBarrier;

  @NonNull
  public final TextView privateProfileText;

  @NonNull
  public final TextView profileCompletenessPercentageText;

  @NonNull
  public final CardView profileCompletenessView;

  /**
   * Refers to the same object as rootView, because bind takes the root itself rather than
   * searching for a child, so any change made through one field shows through the other.
   */
  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final H19UserAvatarWithBadgeView userAvatarView;

  @NonNull
  public final LinearLayout userAverageScoreLayout;

  @NonNull
  public final TextView userAverageScoreText;

  @NonNull
  public final TextView userBio;

  @NonNull
  public final TextView userCountry;

  @NonNull
  public final TextView userCourse;

  @NonNull
  public final TextView userCoursesFollowedDescription;

  @NonNull
  public final TextView userCoursesFollowedTotal;

  @NonNull
  public final LinearLayout userCoursesLayout;

  @NonNull
  public final TextView userFollowersDescription;

  @NonNull
  public final LinearLayout userFollowersLayout;

  @NonNull
  public final TextView userFollowersTotal;

  @NonNull
  public final TextView userFollowingDescription;

  @NonNull
  public final LinearLayout userFollowingLayout;

  @NonNull
  public final TextView userFollowingTotal;

  @NonNull
  public final LinearLayout userHandicapLayout;

  @NonNull
  public final TextView userHandicapText;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userRoundsLayout;

  @NonNull
  public final TextView userRoundsText;

  /**
   * Stores each view as given and checks nothing itself; bind is the path that ensures every
   * argument was actually found, so a direct caller must pass non-null views from this layout.
   */
  public ElemUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView bannerComposeView, @NonNull ConstraintLayout constraintLayout,
      @NonNull H19FollowButton followButton,
      @NonNull FriendSuggestionsCarouselView friendSuggestionsCarousel,
      @NonNull Barrier guideline5, @NonNull H19CellView highlightsCell,
      @NonNull Barrier premiumStatusBarrier, @NonNull TextView privateProfileText,
      @NonNull TextView profileCompletenessPercentageText,
      @NonNull CardView profileCompletenessView, @NonNull ConstraintLayout profileLayout,
      @NonNull H19UserAvatarWithBadgeView userAvatarView,
      @NonNull LinearLayout userAverageScoreLayout, @NonNull TextView userAverageScoreText,
      @NonNull TextView userBio, @NonNull TextView userCountry, @NonNull TextView userCourse,
      @NonNull TextView userCoursesFollowedDescription,
      @NonNull TextView userCoursesFollowedTotal, @NonNull LinearLayout userCoursesLayout,
      @NonNull TextView userFollowersDescription, @NonNull LinearLayout userFollowersLayout,
      @NonNull TextView userFollowersTotal, @NonNull TextView userFollowingDescription,
      @NonNull LinearLayout userFollowingLayout, @NonNull TextView userFollowingTotal,
      @NonNull LinearLayout userHandicapLayout, @NonNull TextView userHandicapText,
      @NonNull TextView userName, @NonNull LinearLayout userRoundsLayout,
      @NonNull TextView userRoundsText) {
    this.rootView = rootView;
    this.bannerComposeView = bannerComposeView;
    this.constraintLayout = constraintLayout;
    this.followButton = followButton;
    this.friendSuggestionsCarousel = friendSuggestionsCarousel;
    this.guideline5 = guideline5;
    this.highlightsCell = highlightsCell;
    this.premiumStatusBarrier = premiumStatusBarrier;
    this.privateProfileText = privateProfileText;
    this.profileCompletenessPercentageText = profileCompletenessPercentageText;
    this.profileCompletenessView = profileCompletenessView;
    this.profileLayout = profileLayout;
    this.userAvatarView = userAvatarView;
    this.userAverageScoreLayout = userAverageScoreLayout;
    this.userAverageScoreText = userAverageScoreText;
    this.userBio = userBio;
    this.userCountry = userCountry;
    this.userCourse = userCourse;
    this.userCoursesFollowedDescription = userCoursesFollowedDescription;
    this.userCoursesFollowedTotal = userCoursesFollowedTotal;
    this.userCoursesLayout = userCoursesLayout;
    this.userFollowersDescription = userFollowersDescription;
    this.userFollowersLayout = userFollowersLayout;
    this.userFollowersTotal = userFollowersTotal;
    this.userFollowingDescription = userFollowingDescription;
    this.userFollowingLayout = userFollowingLayout;
    this.userFollowingTotal = userFollowingTotal;
    this.userHandicapLayout = userHandicapLayout;
    this.userHandicapText = userHandicapText;
    this.userName = userName;
    this.userRoundsLayout = userRoundsLayout;
    this.userRoundsText = userRoundsText;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast when they add
   * the root to a parent or set it as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element are not turned into
   * LayoutParams until the caller adds getRoot() to a container.
   */
  @NonNull
  public static ElemUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while fixing its attach flag at false lets the root's layout_
   * attributes be read against the parent's LayoutParams type, yet the tree is bound before it
   * joins any container.
   */
  @NonNull
  public static ElemUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.elem_user_profile, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException; when it is false, the caller adds
    // getRoot() later.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a ConstraintLayout. findChildViewById returns null for a root that is
   * not a ViewGroup, so such a root fails at the first lookup.
   */
  @NonNull
  public static ElemUserProfileBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the code after it can still read the last id
    // tried. Each step sets it before searching, so after a break it holds exactly the id that was
    // missing.
    int id;
    // The labelled block gives failures a single exit: any missing view breaks out to the throw
    // below, while success returns from inside the block and never reaches it.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both bannerComposeView and
      // userBio were absent, the error would name only bannerComposeView.
      id = R.id.bannerComposeView;
      // The result type is inferred from the variable. A view whose id matches but whose class
      // differs therefore fails here with ClassCastException instead of the missing-view message.
      ComposeView bannerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (bannerComposeView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.followButton;
      H19FollowButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.friendSuggestionsCarousel;
      FriendSuggestionsCarouselView friendSuggestionsCarousel = ViewBindings.findChildViewById(rootView, id);
      if (friendSuggestionsCarousel == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Barrier guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.highlightsCell;
      H19CellView highlightsCell = ViewBindings.findChildViewById(rootView, id);
      if (highlightsCell == null) {
        break missingId;
      }

      id = R.id.premiumStatusBarrier;
      Barrier premiumStatusBarrier = ViewBindings.findChildViewById(rootView, id);
      if (premiumStatusBarrier == null) {
        break missingId;
      }

      id = R.id.privateProfileText;
      TextView privateProfileText = ViewBindings.findChildViewById(rootView, id);
      if (privateProfileText == null) {
        break missingId;
      }

      id = R.id.profileCompletenessPercentageText;
      TextView profileCompletenessPercentageText = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletenessPercentageText == null) {
        break missingId;
      }

      id = R.id.profileCompletenessView;
      CardView profileCompletenessView = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletenessView == null) {
        break missingId;
      }

      // No lookup is done here, because findChildViewById searches only the root's children and
      // their descendants; the root is cast as is, so a root that is not a ConstraintLayout fails
      // at this point with ClassCastException.
      ConstraintLayout profileLayout = (ConstraintLayout) rootView;

      id = R.id.userAvatarView;
      H19UserAvatarWithBadgeView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.userAverageScoreLayout;
      LinearLayout userAverageScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAverageScoreLayout == null) {
        break missingId;
      }

      id = R.id.userAverageScoreText;
      TextView userAverageScoreText = ViewBindings.findChildViewById(rootView, id);
      if (userAverageScoreText == null) {
        break missingId;
      }

      id = R.id.userBio;
      TextView userBio = ViewBindings.findChildViewById(rootView, id);
      if (userBio == null) {
        break missingId;
      }

      id = R.id.userCountry;
      TextView userCountry = ViewBindings.findChildViewById(rootView, id);
      if (userCountry == null) {
        break missingId;
      }

      id = R.id.userCourse;
      TextView userCourse = ViewBindings.findChildViewById(rootView, id);
      if (userCourse == null) {
        break missingId;
      }

      // These two resource ids are spelled with underscores while the fields are camelCase. The
      // lookups must use the names as the resources define them,
      // R.id.user_courses_followed_description and R.id.user_courses_followed_total.
      id = R.id.user_courses_followed_description;
      TextView userCoursesFollowedDescription = ViewBindings.findChildViewById(rootView, id);
      if (userCoursesFollowedDescription == null) {
        break missingId;
      }

      id = R.id.user_courses_followed_total;
      TextView userCoursesFollowedTotal = ViewBindings.findChildViewById(rootView, id);
      if (userCoursesFollowedTotal == null) {
        break missingId;
      }

      id = R.id.userCoursesLayout;
      LinearLayout userCoursesLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCoursesLayout == null) {
        break missingId;
      }

      id = R.id.userFollowersDescription;
      TextView userFollowersDescription = ViewBindings.findChildViewById(rootView, id);
      if (userFollowersDescription == null) {
        break missingId;
      }

      id = R.id.userFollowersLayout;
      LinearLayout userFollowersLayout = ViewBindings.findChildViewById(rootView, id);
      if (userFollowersLayout == null) {
        break missingId;
      }

      id = R.id.userFollowersTotal;
      TextView userFollowersTotal = ViewBindings.findChildViewById(rootView, id);
      if (userFollowersTotal == null) {
        break missingId;
      }

      id = R.id.userFollowingDescription;
      TextView userFollowingDescription = ViewBindings.findChildViewById(rootView, id);
      if (userFollowingDescription == null) {
        break missingId;
      }

      id = R.id.userFollowingLayout;
      LinearLayout userFollowingLayout = ViewBindings.findChildViewById(rootView, id);
      if (userFollowingLayout == null) {
        break missingId;
      }

      id = R.id.userFollowingTotal;
      TextView userFollowingTotal = ViewBindings.findChildViewById(rootView, id);
      if (userFollowingTotal == null) {
        break missingId;
      }

      id = R.id.userHandicapLayout;
      LinearLayout userHandicapLayout = ViewBindings.findChildViewById(rootView, id);
      if (userHandicapLayout == null) {
        break missingId;
      }

      id = R.id.userHandicapText;
      TextView userHandicapText = ViewBindings.findChildViewById(rootView, id);
      if (userHandicapText == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userRoundsLayout;
      LinearLayout userRoundsLayout = ViewBindings.findChildViewById(rootView, id);
      if (userRoundsLayout == null) {
        break missingId;
      }

      id = R.id.userRoundsText;
      TextView userRoundsText = ViewBindings.findChildViewById(rootView, id);
      if (userRoundsText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument is null here. The root is cast
      // again for the rootView parameter, which makes rootView and profileLayout the same object.
      return new ElemUserProfileBinding((ConstraintLayout) rootView, bannerComposeView,
          constraintLayout, followButton, friendSuggestionsCarousel, guideline5, highlightsCell,
          premiumStatusBarrier, privateProfileText, profileCompletenessPercentageText,
          profileCompletenessView, profileLayout, userAvatarView, userAverageScoreLayout,
          userAverageScoreText, userBio, userCountry, userCourse, userCoursesFollowedDescription,
          userCoursesFollowedTotal, userCoursesLayout, userFollowersDescription,
          userFollowersLayout, userFollowersTotal, userFollowingDescription, userFollowingLayout,
          userFollowingTotal, userHandicapLayout, userHandicapText, userName, userRoundsLayout,
          userRoundsText);
    }
    // Reached only through a break. getResourceName turns the numeric id into "package:type/name",
    // e.g. "com.dramebex.hole19:id/userBio", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException even though nothing was dereferenced, so code
    // that wants to handle a layout mismatch has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
