/*
 * Builds WatchFinder instances for Dagger from providers of the wear data client, the wear node
 * client and the analytics tracker. The providers are stored untouched at construction. get
 * resolves each one once per call and hands the three values to newInstance, the only place that
 * calls the WatchFinder constructor. The static create builds the factory itself.
 */
package com.dramebex.hole19.wearables;

import com.dramebex.hole19.analytics.AnalyticsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.wcp.api.clients.WearDataClient;
import hole19.wcp.api.clients.WearNodeClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WatchFinder_Factory implements Factory<WatchFinder> {
  public final Provider<WearDataClient> wearDataClientProvider;

  public final Provider<WearNodeClient> wearNodeClientProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public WatchFinder_Factory(Provider<WearDataClient> wearDataClientProvider,
      Provider<WearNodeClient> wearNodeClientProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.wearDataClientProvider = wearDataClientProvider;
    this.wearNodeClientProvider = wearNodeClientProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public WatchFinder get() {
    // Resolution order is data client, node client, tracker. A provider that throws stops the
    // build before WatchFinder is constructed.
    return newInstance(wearDataClientProvider.get(), wearNodeClientProvider.get(), analyticsTrackerProvider.get());
  }

  public static WatchFinder_Factory create(Provider<WearDataClient> wearDataClientProvider,
      Provider<WearNodeClient> wearNodeClientProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new WatchFinder_Factory(wearDataClientProvider, wearNodeClientProvider, analyticsTrackerProvider);
  }

  public static WatchFinder newInstance(WearDataClient wearDataClient,
      WearNodeClient wearNodeClient, AnalyticsTracker analyticsTracker) {
    // Argument order follows the WatchFinder constructor, so changing that constructor means
    // updating get and this method together.
    return new WatchFinder(wearDataClient, wearNodeClient, analyticsTracker);
  }
}
