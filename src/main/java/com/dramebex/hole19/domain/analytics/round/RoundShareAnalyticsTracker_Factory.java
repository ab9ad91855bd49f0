/*
 * Creates RoundShareAnalyticsTracker objects from two providers, one for an analytics tracker and
 * one for a GetRoundAnalyticsInfoUseCase. get() resolves both providers on each call and hands the
 * values to newInstance, so nothing is cached here and every call yields a new tracker.
 */
package com.dramebex.hole19.domain.analytics.round;

import com.dramebex.hole19.analytics.AnalyticsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoundShareAnalyticsTracker_Factory implements Factory<RoundShareAnalyticsTracker> {
  /**
   * Both provider fields are final and set once in the constructor. Neither is checked for null.
   */
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider;

  public RoundShareAnalyticsTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getRoundAnalyticsInfoUseCaseProvider = getRoundAnalyticsInfoUseCaseProvider;
  }

  @Override
  public RoundShareAnalyticsTracker get() {
    // Passes the tracker first and the use case second, matching the constructor's parameter
    // order. An exception from either provider stops construction.
    return newInstance(analyticsTrackerProvider.get(), getRoundAnalyticsInfoUseCaseProvider.get());
  }

  public static RoundShareAnalyticsTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider) {
    return new RoundShareAnalyticsTracker_Factory(analyticsTrackerProvider, getRoundAnalyticsInfoUseCaseProvider);
  }

  public static RoundShareAnalyticsTracker newInstance(AnalyticsTracker analyticsTracker,
      GetRoundAnalyticsInfoUseCase getRoundAnalyticsInfoUseCase) {
    return new RoundShareAnalyticsTracker(analyticsTracker, getRoundAnalyticsInfoUseCase);
  }
}
