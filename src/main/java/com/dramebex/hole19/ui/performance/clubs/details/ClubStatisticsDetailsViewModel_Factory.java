/*
 * Builds ClubStatisticsDetailsViewModel instances from five dependency providers. The providers
 * are stored once at construction, and each get call asks every provider for a value and passes
 * the values, in a fixed order, to newInstance, which calls the view model constructor. create is
 * a static shortcut to the constructor. newInstance can also be called directly when the
 * dependencies are already at hand.
 */
package com.dramebex.hole19.ui.performance.clubs.details;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.StatisticsFilterInMemoryRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.performance.usecases.ObserveClubOverviewUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClubStatisticsDetailsViewModel_Factory implements Factory<ClubStatisticsDetailsViewModel> {
  /**
   * Providers are held rather than values, so each get resolves its dependencies at call time;
   * none of them is checked for null here.
   */
  public final Provider<StatisticsFilterInMemoryRepository> statisticsFilterInMemoryRepositoryProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<ObserveClubOverviewUseCase> observeClubOverviewUseCaseProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public ClubStatisticsDetailsViewModel_Factory(
      Provider<StatisticsFilterInMemoryRepository> statisticsFilterInMemoryRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ObserveClubOverviewUseCase> observeClubOverviewUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.statisticsFilterInMemoryRepositoryProvider = statisticsFilterInMemoryRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.observeClubOverviewUseCaseProvider = observeClubOverviewUseCaseProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ClubStatisticsDetailsViewModel get() {
    // Providers are queried in argument order; whether each returns a new or a shared object
    // depends on how that dependency is bound, not on this factory.
    return newInstance(statisticsFilterInMemoryRepositoryProvider.get(), analyticsTrackerProvider.get(), observeClubOverviewUseCaseProvider.get(), userAccountRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Returns a new factory on every call; nothing is cached here, unlike the key-module factory's
   * shared instance.
   */
  public static ClubStatisticsDetailsViewModel_Factory create(
      Provider<StatisticsFilterInMemoryRepository> statisticsFilterInMemoryRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ObserveClubOverviewUseCase> observeClubOverviewUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ClubStatisticsDetailsViewModel_Factory(statisticsFilterInMemoryRepositoryProvider, analyticsTrackerProvider, observeClubOverviewUseCaseProvider, userAccountRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Argument order must match the ClubStatisticsDetailsViewModel constructor's parameter order;
   * both get and any direct caller rely on it.
   */
  public static ClubStatisticsDetailsViewModel newInstance(
      StatisticsFilterInMemoryRepository statisticsFilterInMemoryRepository,
      AnalyticsTracker analyticsTracker, ObserveClubOverviewUseCase observeClubOverviewUseCase,
      UserAccountRepository userAccountRepository, SavedStateHandle savedStateHandle) {
    return new ClubStatisticsDetailsViewModel(statisticsFilterInMemoryRepository, analyticsTracker, observeClubOverviewUseCase, userAccountRepository, savedStateHandle);
  }
}
