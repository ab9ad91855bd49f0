/*
 * Supplies UpdateFeaturesStatus to Dagger from five providers: the features API, user general
 * preferences, the TweaksStore, the analytics tracker and the crash tracker. create() only stores
 * the providers, so none of these dependencies is built before get() runs. get() resolves all five
 * on every call and passes them, in a fixed order, to the constructor through newInstance. The
 * worker factory in this package holds a Provider of UpdateFeaturesStatus and calls get() on it
 * for each worker it builds.
 */
package com.dramebex.hole19.features;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.common.reporting.CrashTracker;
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
public final class UpdateFeaturesStatus_Factory implements Factory<UpdateFeaturesStatus> {
  public final Provider<FeaturesApi> apiProvider;

  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public final Provider<TweaksStore> tweaksStoreProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<CrashTracker> crashTrackerProvider;

  public UpdateFeaturesStatus_Factory(Provider<FeaturesApi> apiProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<TweaksStore> tweaksStoreProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CrashTracker> crashTrackerProvider) {
    this.apiProvider = apiProvider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
    this.tweaksStoreProvider = tweaksStoreProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.crashTrackerProvider = crashTrackerProvider;
  }

  @Override
  public UpdateFeaturesStatus get() {
    // Nothing is cached, so each call builds a new UpdateFeaturesStatus from five newly resolved
    // arguments. A failure in any provider propagates out of get().
    return newInstance(apiProvider.get(), userGeneralPreferencesProvider.get(), tweaksStoreProvider.get(), analyticsTrackerProvider.get(), crashTrackerProvider.get());
  }

  public static UpdateFeaturesStatus_Factory create(Provider<FeaturesApi> apiProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<TweaksStore> tweaksStoreProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CrashTracker> crashTrackerProvider) {
    return new UpdateFeaturesStatus_Factory(apiProvider, userGeneralPreferencesProvider, tweaksStoreProvider, analyticsTrackerProvider, crashTrackerProvider);
  }

  public static UpdateFeaturesStatus newInstance(FeaturesApi api,
      UserGeneralPreferences userGeneralPreferences, TweaksStore tweaksStore,
      AnalyticsTracker analyticsTracker, CrashTracker crashTracker) {
    // Argument order is api, preferences, tweaks store, analytics tracker, then crash tracker, and
    // it must match the constructor's parameter list.
    return new UpdateFeaturesStatus(api, userGeneralPreferences, tweaksStore, analyticsTracker, crashTracker);
  }
}
