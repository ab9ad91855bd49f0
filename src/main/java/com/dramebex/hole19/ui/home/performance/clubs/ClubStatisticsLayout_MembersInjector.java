/*
 * Fills the analytics tracker field of a ClubStatisticsLayout from a provider. Callers build it
 * through create, and injectMembers takes one tracker per call and passes it to the static setter,
 * which other code can also call with a tracker it already holds.
 */
package com.dramebex.hole19.ui.home.performance.clubs;

import com.dramebex.hole19.analytics.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClubStatisticsLayout_MembersInjector implements MembersInjector<ClubStatisticsLayout> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ClubStatisticsLayout_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ClubStatisticsLayout> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ClubStatisticsLayout_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ClubStatisticsLayout instance) {
    // A fresh get is made on every injection, so whether layouts share one tracker depends on how
    // the provider is bound.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.home.performance.clubs.ClubStatisticsLayout.analyticsTracker")
  public static void injectAnalyticsTracker(ClubStatisticsLayout instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
