/*
 * Holds typed references to the facility profile screen: two Compose ad slots, a follow button, a
 * scroll view, the toolbar pieces and several included sections. Each included section is wrapped
 * in its own binding type rather than kept as a plain view. bind fills every field by ID lookup
 * from the root CoordinatorLayout and stops at the first missing view with an exception that names
 * it. The inflate overloads feed a freshly inflated tree into bind.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dramebex.hole19.R;
import com.dramebex.hole19.uilegacy.courses.profile.follow.CourseFollowButton;

/**
 * Binding implementation for {@code R.layout.activity_facility_profile}.
 *
 * <p>Use {@link ActivityFacilityProfileBinding#bind(View)} to create instances
 * for programmatically created views, e.g.:
 * <pre>{@code
 *   View view = LayoutInflater.from(context).inflate(resId, parent, false);
 *   ActivityFacilityProfileBinding binding = ActivityFacilityProfileBinding.bind(view);
 * }</pre>
 */
@SuppressWarnings("unused")
public final class ActivityFacilityProfileBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView adSlot1ComposeView;

  @NonNull
  public final ComposeView adSlot2ComposeView;

  /**
   * Included section exposed through its own binding, so its children are reached as
   * communityPhotosLayout's fields rather than by further lookups here. The same holds for the
   * header, info, leaderboard preview, reviews and weather fields.
   */
  @NonNull
  public final CourseProfileCommunityPhotosBinding communityPhotosLayout;

  /**
   * Same object as rootView: bind takes it from the root by a cast, not by an ID lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CourseFollowButton followButton;

  @NonNull
  public final CourseProfileHeaderBinding headerLayout;

  @NonNull
  public final CourseProfileInfoBinding infoLayout;

  @NonNull
  public final CourseProfileLeaderboardPreviewBinding leaderboardPreviewLayout;

  @NonNull
  public final CourseProfileReviewsBinding reviewsLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleCourseName;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FrameLayout toolbarBackground;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final CourseProfileWeatherBinding weatherLayout;

  /**
   * Stores each argument as given with no checks; only bind verifies that every view was found.
   */
  public ActivityFacilityProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView adSlot1ComposeView, @NonNull ComposeView adSlot2ComposeView,
      @NonNull CourseProfileCommunityPhotosBinding communityPhotosLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull CourseFollowButton followButton,
      @NonNull CourseProfileHeaderBinding headerLayout, @NonNull CourseProfileInfoBinding infoLayout,
      @NonNull CourseProfileLeaderboardPreviewBinding leaderboardPreviewLayout,
      @NonNull CourseProfileReviewsBinding reviewsLayout, @NonNull ScrollView scrollView,
      @NonNull TextView titleCourseName, @NonNull MaterialToolbar toolbar,
      @NonNull FrameLayout toolbarBackground, @NonNull FrameLayout toolbarContainer,
      @NonNull View toolbarShadow, @NonNull CourseProfileWeatherBinding weatherLayout) {
    this.rootView = rootView;
    this.adSlot1ComposeView = adSlot1ComposeView;
    this.adSlot2ComposeView = adSlot2ComposeView;
    this.communityPhotosLayout = communityPhotosLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.followButton = followButton;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.leaderboardPreviewLayout = leaderboardPreviewLayout;
    this.reviewsLayout = reviewsLayout;
    this.scrollView = scrollView;
    this.titleCourseName = titleCourseName;
    this.toolbar = toolbar;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarShadow = toolbarShadow;
    this.weatherLayout = weatherLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFacilityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacilityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does so only when asked, and parent must be non-null in
    // that case. Either way, bind runs on the layout root.
    View root = inflater.inflate(R.layout.activity_facility_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFacilityProfileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any lookup leave with break while id still holds the ID that failed.
    // Reaching the return inside the block means every required view was found.
    missingId: {
      id = R.id.adSlot1ComposeView;
      ComposeView adSlot1ComposeView = ViewBindings.findChildViewById(rootView, id);
      if (adSlot1ComposeView == null) {
        break missingId;
      }

      id = R.id.adSlot2ComposeView;
      ComposeView adSlot2ComposeView = ViewBindings.findChildViewById(rootView, id);
      if (adSlot2ComposeView == null) {
        break missingId;
      }

      id = R.id.communityPhotosLayout;
      View communityPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityPhotosLayout == null) {
        break missingId;
      }
      // The included root is converted to its own binding right after its null check, so that
      // binding's bind runs before the remaining lookups here. Anything it throws is not caught
      // and leaves this method unchanged.
      CourseProfileCommunityPhotosBinding binding_communityPhotosLayout = CourseProfileCommunityPhotosBinding.bind(communityPhotosLayout);

      // The coordinator reference is the root itself, so no ID is checked for it. A root that is
      // not a CoordinatorLayout fails here with ClassCastException before the follow button is
      // looked up.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.followButton;
      CourseFollowButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      CourseProfileHeaderBinding binding_headerLayout = CourseProfileHeaderBinding.bind(headerLayout);

      id = R.id.infoLayout;
      View infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }
      CourseProfileInfoBinding binding_infoLayout = CourseProfileInfoBinding.bind(infoLayout);

      id = R.id.leaderboardPreviewLayout;
      View leaderboardPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardPreviewLayout == null) {
        break missingId;
      }
      CourseProfileLeaderboardPreviewBinding binding_leaderboardPreviewLayout = CourseProfileLeaderboardPreviewBinding.bind(leaderboardPreviewLayout);

      id = R.id.reviewsLayout;
      View reviewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewsLayout == null) {
        break missingId;
      }
      CourseProfileReviewsBinding binding_reviewsLayout = CourseProfileReviewsBinding.bind(reviewsLayout);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleCourseName;
      TextView titleCourseName = ViewBindings.findChildViewById(rootView, id);
      if (titleCourseName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBackground;
      FrameLayout toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarShadow;
      // Looked up as a generic View, so a view of any type with this ID satisfies the check.
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.weatherLayout;
      View weatherLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherLayout == null) {
        break missingId;
      }
      CourseProfileWeatherBinding binding_weatherLayout = CourseProfileWeatherBinding.bind(weatherLayout);

      // Arguments follow the constructor's order. The root is cast again, which cannot fail
      // because the same cast already succeeded above.
      return new ActivityFacilityProfileBinding((CoordinatorLayout) rootView, adSlot1ComposeView,
          adSlot2ComposeView, binding_communityPhotosLayout, coordinatorLayout, followButton,
          binding_headerLayout, binding_infoLayout, binding_leaderboardPreviewLayout,
          binding_reviewsLayout, scrollView, titleCourseName, toolbar, toolbarBackground,
          toolbarContainer, toolbarShadow, binding_weatherLayout);
    }
    // Example: if reviewsLayout is absent, the block exits at its null check with id equal to
    // R.id.reviewsLayout, and the message ends with that ID's full resource name. By then the
    // header, info and leaderboard preview sections have already been bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
