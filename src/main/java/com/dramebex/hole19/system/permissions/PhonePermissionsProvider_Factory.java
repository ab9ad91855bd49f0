/*
 * Builds PhonePermissionsProvider objects from a user-preferences provider and an
 * analytics-tracker provider. create only wraps the two providers. get() resolves both of them on
 * every call and passes the results to newInstance, which calls the constructor. newInstance can
 * also take ready values directly.
 */
package com.dramebex.hole19.system.permissions;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.preferences.UserGeneralPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope or qualifier is recorded here, and no instance is kept, so separate get() calls yield
 * separate objects.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhonePermissionsProvider_Factory implements Factory<PhonePermissionsProvider> {
  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PhonePermissionsProvider_Factory(
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public PhonePermissionsProvider get() {
    // The preferences are resolved before the tracker. An exception from either provider stops
    // construction.
    return newInstance(userGeneralPreferencesProvider.get(), analyticsTrackerProvider.get());
  }

  public static PhonePermissionsProvider_Factory create(
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PhonePermissionsProvider_Factory(userGeneralPreferencesProvider, analyticsTrackerProvider);
  }

  public static PhonePermissionsProvider newInstance(
      UserGeneralPreferences userGeneralPreferences, AnalyticsTracker analyticsTracker) {
    return new PhonePermissionsProvider(userGeneralPreferences, analyticsTracker);
  }
}
