/*
 * Builds TrackSessionStartUseCase objects for dependency injection from six providers. get() asks
 * each provider for one value, in argument order, and passes them to newInstance, which calls the
 * TrackSessionStartUseCase constructor. Nothing is cached, so every get() returns a new object.
 */
package com.dramebex.hole19.domain.authentication.usecases;

import android.content.pm.PackageManager;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.common.app.TimeProvider;
import com.dramebex.hole19.data.preferences.SessionPreferences;
import com.dramebex.hole19.data.preferences.UserGeneralPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.wcp.api.clients.WearDataClient;

/**
 * Unlike the logout factory, QualifierMetadata here is empty, so none of the six dependencies is
 * bound under a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackSessionStartUseCase_Factory implements Factory<TrackSessionStartUseCase> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<SessionPreferences> sessionPreferencesProvider;

  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public final Provider<PackageManager> packageManagerProvider;

  /**
   * The only field without the Provider suffix in its name. It still holds a provider of
   * TimeProvider, so get() calls timeProvider.get() to obtain the TimeProvider itself.
   */
  public final Provider<TimeProvider> timeProvider;

  public final Provider<WearDataClient> wearDataClientProvider;

  public TrackSessionStartUseCase_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<PackageManager> packageManagerProvider, Provider<TimeProvider> timeProvider,
      Provider<WearDataClient> wearDataClientProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.timeProvider = timeProvider;
    this.wearDataClientProvider = wearDataClientProvider;
  }

  /**
   * Resolves all six providers left to right on every call. A throwing provider stops the
   * sequence, and later providers, such as the wear data client, are not asked.
   */
  @Override
  public TrackSessionStartUseCase get() {
    return newInstance(analyticsTrackerProvider.get(), sessionPreferencesProvider.get(), userGeneralPreferencesProvider.get(), packageManagerProvider.get(), timeProvider.get(), wearDataClientProvider.get());
  }

  public static TrackSessionStartUseCase_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<PackageManager> packageManagerProvider, Provider<TimeProvider> timeProvider,
      Provider<WearDataClient> wearDataClientProvider) {
    return new TrackSessionStartUseCase_Factory(analyticsTrackerProvider, sessionPreferencesProvider, userGeneralPreferencesProvider, packageManagerProvider, timeProvider, wearDataClientProvider);
  }

  /**
   * Builds the use case from already-resolved values, with no providers involved. Its parameter
   * order must match both the TrackSessionStartUseCase constructor and the arguments get() passes.
   */
  public static TrackSessionStartUseCase newInstance(AnalyticsTracker analyticsTracker,
      SessionPreferences sessionPreferences, UserGeneralPreferences userGeneralPreferences,
      PackageManager packageManager, TimeProvider timeProvider, WearDataClient wearDataClient) {
    return new TrackSessionStartUseCase(analyticsTracker, sessionPreferences, userGeneralPreferences, packageManager, timeProvider, wearDataClient);
  }
}
