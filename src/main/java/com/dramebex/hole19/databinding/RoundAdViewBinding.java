/*
 * Binds the round ad layout, which holds a ReachCampaignView and a remove-ads button inside a
 * LinearLayout root. The inflate overloads create the layout and pass its root to bind. bind needs
 * both children and throws, naming the first missing one, so a built binding always has both
 * views.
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
import com.dramebex.hole19.common.ads.ReachCampaignView;

import hole19.ui.buttons.H19MediumButton;

public final class RoundAdViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ReachCampaignView adView;

  @NonNull
  public final H19MediumButton removeAdsButton;

  public RoundAdViewBinding(@NonNull LinearLayout rootView, @NonNull ReachCampaignView adView,
      @NonNull H19MediumButton removeAdsButton) {
    this.rootView = rootView;
    this.adView = adView;
    this.removeAdsButton = removeAdsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when parent is given, so the root passed to bind is the
    // layout's own LinearLayout. It joins parent only through the explicit addView call.
    View root = inflater.inflate(R.layout.round_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundAdViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // The lookup order is adView, then removeAdsButton, so when both are missing the message names
    // adView.
    missingId: {
      id = R.id.adView;
      ReachCampaignView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.removeAdsButton;
      H19MediumButton removeAdsButton = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsButton == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout must keep a LinearLayout as its root
      // element.
      return new RoundAdViewBinding((LinearLayout) rootView, adView, removeAdsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
