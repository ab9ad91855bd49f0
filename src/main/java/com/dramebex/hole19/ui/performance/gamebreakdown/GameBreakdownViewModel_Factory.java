/*
 * Builds GameBreakdownViewModel instances for Dagger. The factory keeps ten providers, one per
 * constructor dependency. Building the factory resolves nothing. Each get() call asks every
 * provider for its value and passes the ten values to newInstance, which calls the view model
 * constructor. Code that already holds the dependencies can call create() and newInstance()
 * directly, without going through get().
 */
package com.dramebex.hole19.ui.performance.gamebreakdown;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegateFactory;
import com.dramebex.hole19.data.preferences.UserGeneralPreferences;
import com.dramebex.hole19.data.repository.StatisticsFilterInMemoryRepository;
import com.dramebex.hole19.data.repository.StatisticsRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.performance.usecases.GetEligibleRoundsStatisticsUseCase;
import com.dramebex.hole19.domain.performance.usecases.GetPerformanceInsightsUseCase;
import com.dramebex.hole19.domain.performance.usecases.UserHasEnoughRoundHistoryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GameBreakdownViewModel_Factory implements Factory<GameBreakdownViewModel> {
  /**
   * None of these providers is asked for its value until get() runs. This defers resolving the
   * repositories, use cases and SavedStateHandle to the moment a view model is built.
   */
  public final Provider<StatisticsFilterInMemoryRepository> statisticsFilterInMemoryRepositoryProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<StatisticsRepository> statisticsRepositoryProvider;

  public final Provider<GetPerformanceInsightsUseCase> getPerformanceInsightsUseCaseProvider;

  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public final Provider<GetEligibleRoundsStatisticsUseCase> getEligibleRoundsStatisticsUseCaseProvider;

  public final Provider<UserHasEnoughRoundHistoryUseCase> userHasEnoughRoundHistoryUseCaseProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider;

  /**
   * The constructor only stores the providers. It does no resolving and no checks, so a bad
   * provider fails later, inside get().
   */
  public GameBreakdownViewModel_Factory(
      Provider<StatisticsFilterInMemoryRepository> statisticsFilterInMemoryRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<GetPerformanceInsightsUseCase> getPerformanceInsightsUseCaseProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<GetEligibleRoundsStatisticsUseCase> getEligibleRoundsStatisticsUseCaseProvider,
      Provider<UserHasEnoughRoundHistoryUseCase> userHasEnoughRoundHistoryUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider) {
    this.statisticsFilterInMemoryRepositoryProvider = statisticsFilterInMemoryRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.statisticsRepositoryProvider = statisticsRepositoryProvider;
    this.getPerformanceInsightsUseCaseProvider = getPerformanceInsightsUseCaseProvider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
    this.getEligibleRoundsStatisticsUseCaseProvider = getEligibleRoundsStatisticsUseCaseProvider;
    this.userHasEnoughRoundHistoryUseCaseProvider = userHasEnoughRoundHistoryUseCaseProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.adsDelegateFactoryProvider = adsDelegateFactoryProvider;
  }

  @Override
  public GameBreakdownViewModel get() {
    // Resolves the providers in the same order as the view model constructor's parameters and
    // passes the results to newInstance. Each call therefore builds a new GameBreakdownViewModel.
    // An exception from any provider propagates out of this call, and no view model is returned.
    return newInstance(statisticsFilterInMemoryRepositoryProvider.get(), analyticsTrackerProvider.get(), statisticsRepositoryProvider.get(), getPerformanceInsightsUseCaseProvider.get(), userGeneralPreferencesProvider.get(), getEligibleRoundsStatisticsUseCaseProvider.get(), userHasEnoughRoundHistoryUseCaseProvider.get(), userAccountRepositoryProvider.get(), savedStateHandleProvider.get(), adsDelegateFactoryProvider.get());
  }

  /**
   * Wraps the constructor and caches nothing, so each call returns a separate factory around the
   * same providers.
   */
  public static GameBreakdownViewModel_Factory create(
      Provider<StatisticsFilterInMemoryRepository> statisticsFilterInMemoryRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<GetPerformanceInsightsUseCase> getPerformanceInsightsUseCaseProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<GetEligibleRoundsStatisticsUseCase> getEligibleRoundsStatisticsUseCaseProvider,
      Provider<UserHasEnoughRoundHistoryUseCase> userHasEnoughRoundHistoryUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider) {
    return new GameBreakdownViewModel_Factory(statisticsFilterInMemoryRepositoryProvider, analyticsTrackerProvider, statisticsRepositoryProvider, getPerformanceInsightsUseCaseProvider, userGeneralPreferencesProvider, getEligibleRoundsStatisticsUseCaseProvider, userHasEnoughRoundHistoryUseCaseProvider, userAccountRepositoryProvider, savedStateHandleProvider, adsDelegateFactoryProvider);
  }

  /**
   * This is the only place in this factory that calls the view model constructor. If that
   * constructor's parameters change, this signature, the argument list below and the chain of
   * provider calls in get() must all change to match.
   */
  public static GameBreakdownViewModel newInstance(
      StatisticsFilterInMemoryRepository statisticsFilterRepository,
      AnalyticsTracker analyticsTracker, StatisticsRepository statisticsRepository,
      GetPerformanceInsightsUseCase getPerformanceInsightsUseCase,
      UserGeneralPreferences userGeneralPreferences,
      GetEligibleRoundsStatisticsUseCase getEligibleRoundsStatisticsUseCase,
      UserHasEnoughRoundHistoryUseCase userHasEnoughRoundHistoryUseCase,
      UserAccountRepository userAccountRepository, SavedStateHandle savedStateHandle,
      ReachCampaignAdsDelegateFactory adsDelegateFactory) {
    return new GameBreakdownViewModel(statisticsFilterRepository, analyticsTracker, statisticsRepository, getPerformanceInsightsUseCase, userGeneralPreferences, getEligibleRoundsStatisticsUseCase, userHasEnoughRoundHistoryUseCase, userAccountRepository, savedStateHandle, adsDelegateFactory);
  }
}
