/*
 * Builds CompanionAppPromptViewModel instances for Dagger from three providers: companion
 * discoverability, general app preferences and the analytics tracker. The constructor only stores
 * the providers, and nothing is resolved until get is called. get pulls one value from each
 * provider and passes them to newInstance, the single place that calls the view model constructor.
 * The static create and newInstance let callers either wrap providers or build directly from
 * resolved values.
 */
package com.dramebex.hole19.wearables;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.preferences.AppGeneralPreferences;
import com.dramebex.hole19.ui.home.CompanionDiscoverability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompanionAppPromptViewModel_Factory implements Factory<CompanionAppPromptViewModel> {
  public final Provider<CompanionDiscoverability> companionDiscoverabilityProvider;

  public final Provider<AppGeneralPreferences> appGeneralPreferencesProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CompanionAppPromptViewModel_Factory(
      Provider<CompanionDiscoverability> companionDiscoverabilityProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.companionDiscoverabilityProvider = companionDiscoverabilityProvider;
    this.appGeneralPreferencesProvider = appGeneralPreferencesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CompanionAppPromptViewModel get() {
    // Each call resolves every provider afresh, so unscoped dependencies are not shared between
    // view models built by this factory.
    return newInstance(companionDiscoverabilityProvider.get(), appGeneralPreferencesProvider.get(), analyticsTrackerProvider.get());
  }

  public static CompanionAppPromptViewModel_Factory create(
      Provider<CompanionDiscoverability> companionDiscoverabilityProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CompanionAppPromptViewModel_Factory(companionDiscoverabilityProvider, appGeneralPreferencesProvider, analyticsTrackerProvider);
  }

  public static CompanionAppPromptViewModel newInstance(
      CompanionDiscoverability companionDiscoverability, AppGeneralPreferences appGeneralPreferences,
      AnalyticsTracker analyticsTracker) {
    // Argument order matches the view model constructor. Changing that constructor means changing
    // both get and this method.
    return new CompanionAppPromptViewModel(companionDiscoverability, appGeneralPreferences, analyticsTracker);
  }
}
