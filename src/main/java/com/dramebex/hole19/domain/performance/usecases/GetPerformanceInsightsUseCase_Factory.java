/*
 * Assembles GetPerformanceInsightsUseCase for Dagger from six dependencies: the user account and
 * statistics repositories, the eligible-rounds use case, user preferences, the insight engine and
 * the analytics tracker. create stores one provider for each, and get resolves all six in a fixed
 * order and passes them to newInstance. newInstance calls the use case constructor with the same
 * order. Two of the inputs are built by factories in this package:
 * GetEligibleRoundsStatisticsUseCase, and PerformanceInsightEngine, whose factory shares a single
 * instance of itself.
 */
package com.dramebex.hole19.domain.performance.usecases;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.preferences.UserGeneralPreferences;
import com.dramebex.hole19.data.repository.StatisticsRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.performance.insights.PerformanceInsightEngine;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetPerformanceInsightsUseCase_Factory implements Factory<GetPerformanceInsightsUseCase> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<StatisticsRepository> statisticsRepositoryProvider;

  // Supplies a use case rather than a data source, and it is resolved anew along with the rest on
  // every get.
  public final Provider<GetEligibleRoundsStatisticsUseCase> getEligibleRoundsStatisticsUseCaseProvider;

  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  // Yields a PerformanceInsightEngine, which needs no dependencies of its own, as its factory
  // shows.
  public final Provider<PerformanceInsightEngine> performanceInsightEngineProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  // Stores the providers unresolved, so no dependency is created until get runs.
  public GetPerformanceInsightsUseCase_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<GetEligibleRoundsStatisticsUseCase> getEligibleRoundsStatisticsUseCaseProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<PerformanceInsightEngine> performanceInsightEngineProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.statisticsRepositoryProvider = statisticsRepositoryProvider;
    this.getEligibleRoundsStatisticsUseCaseProvider = getEligibleRoundsStatisticsUseCaseProvider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
    this.performanceInsightEngineProvider = performanceInsightEngineProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public GetPerformanceInsightsUseCase get() {
    // Every provider is resolved on each call, in the order the constructor declares them: account
    // repository, statistics repository, eligible-rounds use case, preferences, engine, tracker.
    // Because each parameter has a distinct type, passing them in the wrong order fails to
    // compile.
    return newInstance(userAccountRepositoryProvider.get(), statisticsRepositoryProvider.get(), getEligibleRoundsStatisticsUseCaseProvider.get(), userGeneralPreferencesProvider.get(), performanceInsightEngineProvider.get(), analyticsTrackerProvider.get());
  }

  public static GetPerformanceInsightsUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<GetEligibleRoundsStatisticsUseCase> getEligibleRoundsStatisticsUseCaseProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<PerformanceInsightEngine> performanceInsightEngineProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new GetPerformanceInsightsUseCase_Factory(userAccountRepositoryProvider, statisticsRepositoryProvider, getEligibleRoundsStatisticsUseCaseProvider, userGeneralPreferencesProvider, performanceInsightEngineProvider, analyticsTrackerProvider);
  }

  // Builds the use case without providers for callers that already hold all six dependencies. The
  // parameters follow the constructor's order given above.
  public static GetPerformanceInsightsUseCase newInstance(
      UserAccountRepository userAccountRepository, StatisticsRepository statisticsRepository,
      GetEligibleRoundsStatisticsUseCase getEligibleRoundsStatisticsUseCase,
      UserGeneralPreferences userGeneralPreferences,
      PerformanceInsightEngine performanceInsightEngine, AnalyticsTracker analyticsTracker) {
    return new GetPerformanceInsightsUseCase(userAccountRepository, statisticsRepository, getEligibleRoundsStatisticsUseCase, userGeneralPreferences, performanceInsightEngine, analyticsTracker);
  }
}
