/*
 * Builds CoursesFilterViewModel instances by drawing a round-metadata use case and an analytics
 * tracker from their providers. get funnels through the static newInstance, so both routes use one
 * constructor call. create only wraps the two providers in a new factory and does not call either
 * of them.
 */
package com.dramebex.hole19.ui.home.performance.filters.courses;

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
public final class CoursesFilterViewModel_Factory implements Factory<CoursesFilterViewModel> {
  /**
   * Neither provider is cached here; both are asked again on every get.
   */
  public final Provider<GetPlayedRoundMetadataListUseCase> getPlayedRoundMetadataListUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CoursesFilterViewModel_Factory(
      Provider<GetPlayedRoundMetadataListUseCase> getPlayedRoundMetadataListUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getPlayedRoundMetadataListUseCaseProvider = getPlayedRoundMetadataListUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CoursesFilterViewModel get() {
    // Each call builds a new view model, and whether it shares dependencies with other objects
    // depends on the providers' scopes, not on this factory.
    return newInstance(getPlayedRoundMetadataListUseCaseProvider.get(), analyticsTrackerProvider.get());
  }

  public static CoursesFilterViewModel_Factory create(
      Provider<GetPlayedRoundMetadataListUseCase> getPlayedRoundMetadataListUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CoursesFilterViewModel_Factory(getPlayedRoundMetadataListUseCaseProvider, analyticsTrackerProvider);
  }

  public static CoursesFilterViewModel newInstance(
      GetPlayedRoundMetadataListUseCase getPlayedRoundMetadataListUseCase,
      AnalyticsTracker analyticsTracker) {
    return new CoursesFilterViewModel(getPlayedRoundMetadataListUseCase, analyticsTracker);
  }
}
