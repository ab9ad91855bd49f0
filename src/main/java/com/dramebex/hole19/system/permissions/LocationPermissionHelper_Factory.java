/*
 * Builds LocationPermissionHelper objects from three providers, one per constructor argument.
 * create only stores the providers and resolves none of them, so nothing is built until get() is
 * called. Each get() pulls one value from every provider and hands them to newInstance, which
 * calls the helper's constructor. Callers that already hold the three values can call newInstance
 * directly and skip the providers.
 */
package com.dramebex.hole19.system.permissions;

import android.content.Context;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.preferences.AppGeneralPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier ties the Context to the application context. The empty scope means this factory
 * caches nothing, so every get() returns a new helper.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LocationPermissionHelper_Factory implements Factory<LocationPermissionHelper> {
  public final Provider<Context> contextProvider;

  public final Provider<AppGeneralPreferences> appGeneralPreferencesProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public LocationPermissionHelper_Factory(Provider<Context> contextProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.contextProvider = contextProvider;
    this.appGeneralPreferencesProvider = appGeneralPreferencesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public LocationPermissionHelper get() {
    // The providers are resolved left to right on each call. If any of them throws, the exception
    // propagates and no helper is built.
    return newInstance(contextProvider.get(), appGeneralPreferencesProvider.get(), analyticsTrackerProvider.get());
  }

  public static LocationPermissionHelper_Factory create(Provider<Context> contextProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LocationPermissionHelper_Factory(contextProvider, appGeneralPreferencesProvider, analyticsTrackerProvider);
  }

  /**
   * The argument order must match the helper's constructor: context, then preferences, then
   * tracker.
   */
  public static LocationPermissionHelper newInstance(Context context,
      AppGeneralPreferences appGeneralPreferences, AnalyticsTracker analyticsTracker) {
    return new LocationPermissionHelper(context, appGeneralPreferences, analyticsTracker);
  }
}
