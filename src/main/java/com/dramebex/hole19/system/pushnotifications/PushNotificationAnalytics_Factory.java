/*
 * Builds PushNotificationAnalytics objects from a single analytics-tracker provider. create only
 * stores the provider, and get() resolves it afresh on each call before passing it through
 * newInstance.
 */
package com.dramebex.hole19.system.pushnotifications;

import com.dramebex.hole19.analytics.AnalyticsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * With no scope recorded and no instance stored, every get() returns a separate analytics object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushNotificationAnalytics_Factory implements Factory<PushNotificationAnalytics> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PushNotificationAnalytics_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public PushNotificationAnalytics get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static PushNotificationAnalytics_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PushNotificationAnalytics_Factory(analyticsTrackerProvider);
  }

  public static PushNotificationAnalytics newInstance(AnalyticsTracker analyticsTracker) {
    return new PushNotificationAnalytics(analyticsTracker);
  }
}
