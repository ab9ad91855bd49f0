/*
 * Wraps a layout whose root is a single ReachCampaignView. Both inflate overloads lead into bind.
 * bind rejects a null root and casts the root to ReachCampaignView, and no child lookups can fail.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.R;
import com.dramebex.hole19.common.ads.ReachCampaignView;

public final class LayoutReachCampaignItemBinding implements ViewBinding {
  @NonNull
  public final ReachCampaignView rootView;

  public LayoutReachCampaignItemBinding(@NonNull ReachCampaignView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ReachCampaignView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReachCampaignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReachCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is added to it only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_reach_campaign_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReachCampaignItemBinding bind(@NonNull View rootView) {
    // This explicit null check fails fast with the parameter name instead of failing inside the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws a ClassCastException here, so this binding only fits a
    // layout whose root is a ReachCampaignView.
    return new LayoutReachCampaignItemBinding((ReachCampaignView) rootView);
  }
}
