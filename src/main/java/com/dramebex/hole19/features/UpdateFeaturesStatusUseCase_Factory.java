/*
 * Builds UpdateFeaturesStatusUseCase objects for Dagger from five dependencies: a FeaturesApi,
 * user general preferences, a TweaksStore, an analytics tracker and a crash tracker. The
 * constructor and create() only store the providers. get() pulls one value from each provider and
 * passes them to newInstance, which calls the use case constructor. With no scope recorded, each
 * get() gives a separate use case.
 */
package com.dramebex.hole19.features;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.common.reporting.CrashlyticsTracker;
import com.dramebex.hole19.data.network.apis.FeaturesApi;
import com.dramebex.hole19.data.preferences.UserGeneralPreferences;
import com.dramebex.hole19.personalization.TweaksStore;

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
public final class UpdateFeaturesStatusUseCase_Factory implements Factory<UpdateFeaturesStatusUseCase> {
  public final Provider<FeaturesApi> apiProvider;

  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public final Provider<TweaksStore> tweaksStoreProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  // Supplies the CrashlyticsTracker that becomes the fifth and last argument to the use case
  // constructor.
  public final Provider<CrashlyticsTracker> crashTrackerProvider;

  public UpdateFeaturesStatusUseCase_Factory(Provider<FeaturesApi> apiProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<TweaksStore> tweaksStoreProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CrashlyticsTracker> crashTrackerProvider) {
    this.apiProvider = apiProvider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
    this.tweaksStoreProvider = tweaksStoreProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.crashTrackerProvider = crashTrackerProvider;
  }

  @Override
  public UpdateFeaturesStatusUseCase get() {
    // Resolves the five providers in the order api, preferences, tweaks, analytics, crash tracker;
    // an exception from one stops the rest, and no use case is returned.
    return newInstance(apiProvider.get(), userGeneralPreferencesProvider.get(), tweaksStoreProvider.get(), analyticsTrackerProvider.get(), crashTrackerProvider.get());
  }

  public static UpdateFeaturesStatusUseCase_Factory create(Provider<FeaturesApi> apiProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<TweaksStore> tweaksStoreProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CrashlyticsTracker> crashTrackerProvider) {
    // Returns a new factory on every call, unlike the no-argument channel factories, which share
    // one held instance.
    return new UpdateFeaturesStatusUseCase_Factory(apiProvider, userGeneralPreferencesProvider, tweaksStoreProvider, analyticsTrackerProvider, crashTrackerProvider);
  }

  public static UpdateFeaturesStatusUseCase newInstance(FeaturesApi api,
      UserGeneralPreferences userGeneralPreferences, TweaksStore tweaksStore,
      AnalyticsTracker analyticsTracker, CrashlyticsTracker crashTracker) {
    return new UpdateFeaturesStatusUseCase(api, userGeneralPreferences, tweaksStore, analyticsTracker, crashTracker);
  }
}
