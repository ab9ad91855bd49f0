/*
 * Binds the views of the pro paywall layout, which has a ConstraintLayout root, to typed fields.
 * The static inflate methods create the layout and pass its root to bind. bind looks up thirteen
 * children by ID in a fixed order, wraps the included loading layout in its own binding, and calls
 * the constructor once all are found. The first missing view stops the lookups and ends in an
 * exception that names its ID.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dramebex.hole19.R;
import com.dramebex.hole19.uilegacy.premium.PremiumPlansView;

public final class ActivityProPaywallBinding implements ViewBinding {
  /**
   * Root of the inflated layout, obtained in bind by casting the passed view; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout infoContainer;

  /**
   * Nested binding made from the view found under loadingLayout, which is kept in place of that
   * view.
   */
  @NonNull
  public final LayoutLoadingBinding loadingLayout;

  @NonNull
  public final VideoView onboardingVideo;

  @NonNull
  public final LinearLayout otherFeaturesLayout;

  @NonNull
  public final TabLayout pagerIndicator;

  @NonNull
  public final TextView premiumFeatureDescription;

  @NonNull
  public final ViewPager2 premiumFeaturePager;

  @NonNull
  public final PremiumPlansView premiumPlansView;

  @NonNull
  public final LinearLayout proFeaturesRoot;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Hosts Jetpack Compose content inside this view hierarchy; bind only locates it and sets no
   * content.
   */
  @NonNull
  public final ComposeView toolbarComposeView;

  /**
   * Stores the references as given. Nulls are kept out by bind's checks, not by this constructor.
   */
  public ActivityProPaywallBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout infoContainer, @NonNull LayoutLoadingBinding loadingLayout,
      @NonNull VideoView onboardingVideo, @NonNull LinearLayout otherFeaturesLayout,
      @NonNull TabLayout pagerIndicator, @NonNull TextView premiumFeatureDescription,
      @NonNull ViewPager2 premiumFeaturePager, @NonNull PremiumPlansView premiumPlansView,
      @NonNull LinearLayout proFeaturesRoot, @NonNull NestedScrollView scrollView,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull ComposeView toolbarComposeView) {
    this.rootView = rootView;
    this.infoContainer = infoContainer;
    this.loadingLayout = loadingLayout;
    this.onboardingVideo = onboardingVideo;
    this.otherFeaturesLayout = otherFeaturesLayout;
    this.pagerIndicator = pagerIndicator;
    this.premiumFeatureDescription = premiumFeatureDescription;
    this.premiumFeaturePager = premiumFeaturePager;
    this.premiumPlansView = premiumPlansView;
    this.proFeaturesRoot = proFeaturesRoot;
    this.scrollView = scrollView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.toolbarComposeView = toolbarComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent, so no container supplies layout params for the root.
   */
  @NonNull
  public static ActivityProPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the layout params come from parent while
    // attaching stays under the check below. If attachToParent is true and parent is null, the
    // call fails at addView.
    View root = inflater.inflate(R.layout.activity_pro_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProPaywallBinding bind(@NonNull View rootView) {
    int id;
    // Most IDs here are snake_case, such as info_container, and map to camel-case fields;
    // loadingLayout and toolbarComposeView keep their casing. id is set before each search, so a
    // break leaves it on the missing ID. For example, if the first four views exist but
    // pager_indicator does not, id is R.id.pager_indicator.
    missingId: {
      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      // Looked up as a plain View because only the binding made from it on the next step is kept.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LayoutLoadingBinding loadingLayoutBinding = LayoutLoadingBinding.bind(loadingLayout);

      id = R.id.onboarding_video;
      VideoView onboardingVideo = ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideo == null) {
        break missingId;
      }

      id = R.id.other_features_layout;
      LinearLayout otherFeaturesLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherFeaturesLayout == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      TabLayout pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.premium_feature_description;
      TextView premiumFeatureDescription = ViewBindings.findChildViewById(rootView, id);
      if (premiumFeatureDescription == null) {
        break missingId;
      }

      id = R.id.premium_feature_pager;
      ViewPager2 premiumFeaturePager = ViewBindings.findChildViewById(rootView, id);
      if (premiumFeaturePager == null) {
        break missingId;
      }

      id = R.id.premium_plans_view;
      PremiumPlansView premiumPlansView = ViewBindings.findChildViewById(rootView, id);
      if (premiumPlansView == null) {
        break missingId;
      }

      id = R.id.pro_features_root;
      LinearLayout proFeaturesRoot = ViewBindings.findChildViewById(rootView, id);
      if (proFeaturesRoot == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbarComposeView;
      ComposeView toolbarComposeView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarComposeView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityProPaywallBinding((ConstraintLayout) rootView, infoContainer,
          loadingLayoutBinding, onboardingVideo, otherFeaturesLayout, pagerIndicator,
          premiumFeatureDescription, premiumFeaturePager, premiumPlansView, proFeaturesRoot,
          scrollView, subtitleText, titleText, toolbarComposeView);
    }
    // Turns the integer ID left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so bind never returns a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
