/*
 * Binds the premium block of a round summary: a divider, a switch cell, two premium teaser banners
 * and the root container. bind resolves the divider, the switch cell and both banners by id
 * beneath the root, in that order, and throws naming the first id it cannot find.
 * roundScoreContainer and rootView end up as the same LinearLayout, so either field reaches the
 * block's root.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.widgets.premium.PremiumBannerTeaserView;

import hole19.ui.widgets.H19SwitchCell;

public final class LayoutRoundSummaryBlockPremiumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View cardLine;

  @NonNull
  public final H19SwitchCell hcpContainer;

  @NonNull
  public final PremiumBannerTeaserView hcpRoundPremiumBanner;

  /**
   * This is a second handle on the root, set from the same cast as rootView rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout roundScoreContainer;

  @NonNull
  public final PremiumBannerTeaserView shotTrackerPremiumBanner;

  public LayoutRoundSummaryBlockPremiumBinding(@NonNull LinearLayout rootView,
      @NonNull View cardLine, @NonNull H19SwitchCell hcpContainer,
      @NonNull PremiumBannerTeaserView hcpRoundPremiumBanner,
      @NonNull LinearLayout roundScoreContainer,
      @NonNull PremiumBannerTeaserView shotTrackerPremiumBanner) {
    this.rootView = rootView;
    this.cardLine = cardLine;
    this.hcpContainer = hcpContainer;
    this.hcpRoundPremiumBanner = hcpRoundPremiumBanner;
    this.roundScoreContainer = roundScoreContainer;
    this.shotTrackerPremiumBanner = shotTrackerPremiumBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoundSummaryBlockPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoundSummaryBlockPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_round_summary_block_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoundSummaryBlockPremiumBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.card_line;
      View cardLine = ViewBindings.findChildViewById(rootView, id);
      if (cardLine == null) {
        break missingId;
      }

      id = R.id.hcp_container;
      H19SwitchCell hcpContainer = ViewBindings.findChildViewById(rootView, id);
      if (hcpContainer == null) {
        break missingId;
      }

      // The two banners share a view type and are told apart only by id. hcp_round_premium_banner
      // is checked first, so when both are absent the message names it.
      id = R.id.hcp_round_premium_banner;
      PremiumBannerTeaserView hcpRoundPremiumBanner = ViewBindings.findChildViewById(rootView, id);
      if (hcpRoundPremiumBanner == null) {
        break missingId;
      }

      // This step sits between two lookups but performs none. A ClassCastException from this cast
      // therefore carries no resource id, unlike the missing-view error.
      LinearLayout roundScoreContainer = (LinearLayout) rootView;

      id = R.id.shot_tracker_premium_banner;
      PremiumBannerTeaserView shotTrackerPremiumBanner = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerPremiumBanner == null) {
        break missingId;
      }

      // Every lookup passed. The root is cast once more for rootView, which must be a LinearLayout
      // or a ClassCastException is thrown.
      return new LayoutRoundSummaryBlockPremiumBinding((LinearLayout) rootView, cardLine,
          hcpContainer, hcpRoundPremiumBanner, roundScoreContainer, shotTrackerPremiumBanner);
    }
    // getResourceName turns the id that broke out of the block into a readable name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
