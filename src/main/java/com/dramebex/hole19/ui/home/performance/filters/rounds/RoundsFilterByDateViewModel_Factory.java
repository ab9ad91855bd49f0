/*
 * Builds RoundsFilterByDateViewModel instances from providers of a
 * GetPlayedRoundMetadataListUseCase and an AnalyticsTracker. get() asks each provider for a value
 * at call time and passes both to newInstance, so each get() yields a new view model. create() is
 * the static way to build the factory, and newInstance() serves callers that already hold the
 * dependencies.
 */
package com.dramebex.hole19.ui.home.performance.filters.rounds;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.domain.rounds.usecases.play.GetPlayedRoundMetadataListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoundsFilterByDateViewModel_Factory implements Factory<RoundsFilterByDateViewModel> {
  public final Provider<GetPlayedRoundMetadataListUseCase> getPlayedRoundMetadataListUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RoundsFilterByDateViewModel_Factory(
      Provider<GetPlayedRoundMetadataListUseCase> getPlayedRoundMetadataListUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getPlayedRoundMetadataListUseCaseProvider = getPlayedRoundMetadataListUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public RoundsFilterByDateViewModel get() {
    // Providers are read in constructor order, use case first and tracker second; an exception
    // from either stops creation.
    return newInstance(getPlayedRoundMetadataListUseCaseProvider.get(), analyticsTrackerProvider.get());
  }

  public static RoundsFilterByDateViewModel_Factory create(
      Provider<GetPlayedRoundMetadataListUseCase> getPlayedRoundMetadataListUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RoundsFilterByDateViewModel_Factory(getPlayedRoundMetadataListUseCaseProvider, analyticsTrackerProvider);
  }

  public static RoundsFilterByDateViewModel newInstance(
      GetPlayedRoundMetadataListUseCase getPlayedRoundMetadataListUseCase,
      AnalyticsTracker analyticsTracker) {
    // Argument order must match the view model constructor.
    return new RoundsFilterByDateViewModel(getPlayedRoundMetadataListUseCase, analyticsTracker);
  }
}
