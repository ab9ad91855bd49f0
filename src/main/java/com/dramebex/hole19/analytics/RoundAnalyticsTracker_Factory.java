/*
 * Dagger factory that assembles a RoundAnalyticsTracker from five providers: the general
 * AnalyticsTracker, RoundAnalytics, GpsAnalytics, FlyoverAnalytics and the phone round
 * preferences. Component code calls create() once with the providers and then calls get() whenever
 * a tracker is needed. newInstance() is the direct path when the dependencies are already in hand.
 * No scope is declared, so every call returns a fresh tracker.
 */
package com.dramebex.hole19.analytics;

import com.dramebex.hole19.data.preferences.PhoneRoundPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoundAnalyticsTracker_Factory implements Factory<RoundAnalyticsTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<RoundAnalytics> roundAnalyticsProvider;

  public final Provider<GpsAnalytics> gpsAnalyticsProvider;

  public final Provider<FlyoverAnalytics> flyoverAnalyticsProvider;

  public final Provider<PhoneRoundPreferences> roundPreferencesProvider;

  public RoundAnalyticsTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RoundAnalytics> roundAnalyticsProvider,
      Provider<GpsAnalytics> gpsAnalyticsProvider,
      Provider<FlyoverAnalytics> flyoverAnalyticsProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.roundAnalyticsProvider = roundAnalyticsProvider;
    this.gpsAnalyticsProvider = gpsAnalyticsProvider;
    this.flyoverAnalyticsProvider = flyoverAnalyticsProvider;
    this.roundPreferencesProvider = roundPreferencesProvider;
  }

  @Override
  public RoundAnalyticsTracker get() {
    // All five providers are resolved eagerly on every get(), in the constructor's argument order.
    // Whether a dependency is shared or freshly built depends on its provider, for example the
    // singleton-marked FlyoverAnalytics compared with the unscoped GpsAnalytics factory.
    return newInstance(analyticsTrackerProvider.get(), roundAnalyticsProvider.get(), gpsAnalyticsProvider.get(), flyoverAnalyticsProvider.get(), roundPreferencesProvider.get());
  }

  public static RoundAnalyticsTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RoundAnalytics> roundAnalyticsProvider,
      Provider<GpsAnalytics> gpsAnalyticsProvider,
      Provider<FlyoverAnalytics> flyoverAnalyticsProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider) {
    return new RoundAnalyticsTracker_Factory(analyticsTrackerProvider, roundAnalyticsProvider, gpsAnalyticsProvider, flyoverAnalyticsProvider, roundPreferencesProvider);
  }

  // The arguments must stay in this order to match the RoundAnalyticsTracker constructor.
  public static RoundAnalyticsTracker newInstance(AnalyticsTracker analyticsTracker,
      RoundAnalytics roundAnalytics, GpsAnalytics gpsAnalytics, FlyoverAnalytics flyoverAnalytics,
      PhoneRoundPreferences roundPreferences) {
    return new RoundAnalyticsTracker(analyticsTracker, roundAnalytics, gpsAnalytics, flyoverAnalytics, roundPreferences);
  }
}
