/*
 * Builds SeasonFilterViewModel instances from providers of a GetSeasonRoundsUseCase,
 * PremiumPreferences and an AnalyticsTracker. get() asks each provider for a value at call time
 * and passes all three to newInstance, so every get() returns a new view model. create() is the
 * static way to build the factory, while newInstance() serves callers that already hold the
 * dependencies.
 */
package com.dramebex.hole19.ui.home.performance.filters.season;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.preferences.PremiumPreferences;
import com.dramebex.hole19.domain.rounds.usecases.play.GetSeasonRoundsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeasonFilterViewModel_Factory implements Factory<SeasonFilterViewModel> {
  public final Provider<GetSeasonRoundsUseCase> getSeasonRoundsUseCaseProvider;

  public final Provider<PremiumPreferences> premiumPreferencesProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SeasonFilterViewModel_Factory(
      Provider<GetSeasonRoundsUseCase> getSeasonRoundsUseCaseProvider,
      Provider<PremiumPreferences> premiumPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getSeasonRoundsUseCaseProvider = getSeasonRoundsUseCaseProvider;
    this.premiumPreferencesProvider = premiumPreferencesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SeasonFilterViewModel get() {
    // Providers are read in constructor order: use case, then preferences, then tracker; an
    // exception from any of them stops creation.
    return newInstance(getSeasonRoundsUseCaseProvider.get(), premiumPreferencesProvider.get(), analyticsTrackerProvider.get());
  }

  public static SeasonFilterViewModel_Factory create(
      Provider<GetSeasonRoundsUseCase> getSeasonRoundsUseCaseProvider,
      Provider<PremiumPreferences> premiumPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SeasonFilterViewModel_Factory(getSeasonRoundsUseCaseProvider, premiumPreferencesProvider, analyticsTrackerProvider);
  }

  public static SeasonFilterViewModel newInstance(
      GetSeasonRoundsUseCase getSeasonRoundsUseCase, PremiumPreferences premiumPreferences,
      AnalyticsTracker analyticsTracker) {
    // Argument order must match the view model constructor exactly, since the first two arguments
    // are of different types but are all passed by position.
    return new SeasonFilterViewModel(getSeasonRoundsUseCase, premiumPreferences, analyticsTracker);
  }
}
