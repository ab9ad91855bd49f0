/*
 * Entry point installed in Hilt's ViewComponent. Hilt_ReachCampaignView.inject() casts its
 * component to this interface and calls injectReachCampaignView to fill the view's fields.
 */
package com.dramebex.hole19.common.ads;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ViewComponent.class)
@OriginatingElement(topLevelClass = ReachCampaignView.class)
@GeneratedEntryPoint
public interface ReachCampaignView_GeneratedInjector {
  void injectReachCampaignView(ReachCampaignView reachCampaignView);
}
