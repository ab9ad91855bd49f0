/*
 * Dagger factory that builds ReachCampaignAdAnalytics from an AnalyticsTracker supplied by a
 * provider. create wraps the provider, and get reads it and passes the tracker to newInstance,
 * which calls the constructor.
 */
package com.dramebex.hole19.common.ads.domain;

import com.dramebex.hole19.analytics.AnalyticsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReachCampaignAdAnalytics_Factory implements Factory<ReachCampaignAdAnalytics> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ReachCampaignAdAnalytics_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ReachCampaignAdAnalytics get() {
    // No caching here: every get builds a new ReachCampaignAdAnalytics and asks the provider for a
    // tracker again; the empty ScopeMetadata records no scope.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static ReachCampaignAdAnalytics_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ReachCampaignAdAnalytics_Factory(analyticsTrackerProvider);
  }

  public static ReachCampaignAdAnalytics newInstance(AnalyticsTracker analyticsTracker) {
    return new ReachCampaignAdAnalytics(analyticsTracker);
  }
}
