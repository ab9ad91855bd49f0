/*
 * Binds the activity_get_premium layout to thirteen typed child fields under a ConstraintLayout
 * root. One of them, loadingLayout, is an included layout exposed through its own
 * LayoutLoadingBinding. The inflate overloads create the view tree and hand its root to bind,
 * which resolves the ids in a fixed order and wraps the loading layout as soon as it is found. The
 * binding is built only once every lookup has succeeded. A missing view stops binding with a
 * NullPointerException carrying that id's resource name, so a returned instance has every field
 * set.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dramebex.hole19.R;
import com.dramebex.hole19.uilegacy.premium.PremiumPlansView;

public final class ActivityGetPremiumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout infoContainer;

  /**
   * Nested binding of the included loading layout. The views inside it are reached through this
   * object rather than through fields of this class.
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
   * Only stores the references it is given and performs no lookups or checks; bind does those
   * before calling it.
   */
  public ActivityGetPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull LinearLayout infoContainer,
      @NonNull LayoutLoadingBinding loadingLayout, @NonNull VideoView onboardingVideo,
      @NonNull LinearLayout otherFeaturesLayout, @NonNull TabLayout pagerIndicator,
      @NonNull TextView premiumFeatureDescription, @NonNull ViewPager2 premiumFeaturePager,
      @NonNull PremiumPlansView premiumPlansView, @NonNull LinearLayout proFeaturesRoot,
      @NonNull NestedScrollView scrollView, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root comes back detached with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root. With true it would
    // return the parent, which bind would then search and cast instead.
    View root = inflater.inflate(R.layout.activity_get_premium, parent, false);
    // attachToParent requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetPremiumBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    // Order matters for the report: with both close_button and title_text missing, the message
    // names close_button. The ids mix underscore and camel-case forms, so they do not always match
    // the field names.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      // Found as a plain View because only the included layout's root is needed here.
      // LayoutLoadingBinding.bind resolves the views inside it.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. It also runs
      // before the remaining lookups.
      LayoutLoadingBinding binding_loadingLayout = LayoutLoadingBinding.bind(loadingLayout);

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

      // The wrapped loading binding replaces the raw view here. If the root is not a
      // ConstraintLayout, the cast throws ClassCastException even though all lookups succeeded.
      return new ActivityGetPremiumBinding((ConstraintLayout) rootView, closeButton, infoContainer,
          binding_loadingLayout, onboardingVideo, otherFeaturesLayout, pagerIndicator,
          premiumFeatureDescription, premiumFeaturePager, premiumPlansView, proFeaturesRoot,
          scrollView, subtitleText, titleText);
    }
    // The failed lookup's id is turned into its full resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
