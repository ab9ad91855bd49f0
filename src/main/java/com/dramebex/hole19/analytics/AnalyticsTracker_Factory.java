/*
 * Dagger factory that builds an AnalyticsTracker from three providers. Each get() resolves the
 * Mixpanel manager and the Braze analytics at once, but it hands over the Facebook AppEventsLogger
 * only as a Lazy wrapper, so the logger is created when the tracker first asks for it. create()
 * stores the providers for repeated use. newInstance() builds a tracker directly from dependencies
 * that are already resolved.
 */
package com.dramebex.hole19.analytics;

import com.facebook.appevents.AppEventsLogger;
import com.dramebex.hole19.analytics.braze.BrazeAnalytics;
import com.dramebex.hole19.analytics.mixpanel.MixpanelApiManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope metadata means no scope is declared, so the factory makes a new tracker on every
 * get() and caches nothing.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsTracker_Factory implements Factory<AnalyticsTracker> {
  public final Provider<MixpanelApiManager> mixpanelAnalyticsProvider;

  public final Provider<AppEventsLogger> facebookEventsLoggerProvider;

  public final Provider<BrazeAnalytics> brazeAnalyticsProvider;

  public AnalyticsTracker_Factory(
      Provider<MixpanelApiManager> mixpanelAnalyticsProvider,
      Provider<AppEventsLogger> facebookEventsLoggerProvider,
      Provider<BrazeAnalytics> brazeAnalyticsProvider) {
    this.mixpanelAnalyticsProvider = mixpanelAnalyticsProvider;
    this.facebookEventsLoggerProvider = facebookEventsLoggerProvider;
    this.brazeAnalyticsProvider = brazeAnalyticsProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // DoubleCheck.lazy memoizes the logger: repeated Lazy.get() calls on one wrapper return one
    // AppEventsLogger. Each tracker receives its own wrapper.
    return newInstance(mixpanelAnalyticsProvider.get(), DoubleCheck.lazy(facebookEventsLoggerProvider), brazeAnalyticsProvider.get());
  }

  public static AnalyticsTracker_Factory create(
      Provider<MixpanelApiManager> mixpanelAnalyticsProvider,
      Provider<AppEventsLogger> facebookEventsLoggerProvider,
      Provider<BrazeAnalytics> brazeAnalyticsProvider) {
    return new AnalyticsTracker_Factory(mixpanelAnalyticsProvider, facebookEventsLoggerProvider, brazeAnalyticsProvider);
  }

  public static AnalyticsTracker newInstance(MixpanelApiManager mixpanelAnalytics,
      Lazy<AppEventsLogger> facebookEventsLogger, BrazeAnalytics brazeAnalytics) {
    return new AnalyticsTracker(mixpanelAnalytics, facebookEventsLogger, brazeAnalytics);
  }
}
