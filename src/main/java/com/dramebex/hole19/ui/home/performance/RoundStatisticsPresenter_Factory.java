/*
 * Builds RoundStatisticsPresenter instances for Dagger. The two providers are stored when the
 * factory is constructed. Each get() call pulls a use case and an analytics tracker from them and
 * passes both to the presenter's constructor through newInstance. create() is the static way to
 * wire the factory, and newInstance() lets callers that already hold both dependencies skip the
 * providers.
 */
package com.dramebex.hole19.ui.home.performance;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.domain.user.usecases.GetCurrentUserRoundStatsLocallyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoundStatisticsPresenter_Factory implements Factory<RoundStatisticsPresenter> {
  public final Provider<GetCurrentUserRoundStatsLocallyUseCase> getCurrentUserRoundStatsLocallyUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RoundStatisticsPresenter_Factory(
      Provider<GetCurrentUserRoundStatsLocallyUseCase> getCurrentUserRoundStatsLocallyUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getCurrentUserRoundStatsLocallyUseCaseProvider = getCurrentUserRoundStatsLocallyUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public RoundStatisticsPresenter get() {
    // Both providers are asked again on every call, so whether presenters share a use case or
    // tracker depends on the providers' scopes, not on this factory.
    return newInstance(getCurrentUserRoundStatsLocallyUseCaseProvider.get(), analyticsTrackerProvider.get());
  }

  public static RoundStatisticsPresenter_Factory create(
      Provider<GetCurrentUserRoundStatsLocallyUseCase> getCurrentUserRoundStatsLocallyUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RoundStatisticsPresenter_Factory(getCurrentUserRoundStatsLocallyUseCaseProvider, analyticsTrackerProvider);
  }

  /**
   * Argument order must match the RoundStatisticsPresenter constructor; get() relies on this
   * method rather than calling the constructor itself.
   */
  public static RoundStatisticsPresenter newInstance(
      GetCurrentUserRoundStatsLocallyUseCase getCurrentUserRoundStatsLocallyUseCase,
      AnalyticsTracker analyticsTracker) {
    return new RoundStatisticsPresenter(getCurrentUserRoundStatsLocallyUseCase, analyticsTracker);
  }
}
