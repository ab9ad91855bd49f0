/*
 * Creates AdvancedStatisticsViewModel instances from four providers: a SavedStateHandle, the
 * statistics and user account repositories, and an analytics tracker. get() draws one value from
 * each provider and hands them to newInstance, which calls the view model constructor. create()
 * only wraps the providers. The same argument order (saved state handle, statistics repository,
 * analytics tracker, user account repository) runs through the constructor, create, get and
 * newInstance.
 */
package com.dramebex.hole19.ui.home.performance.advancedstatistics;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.StatisticsRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdvancedStatisticsViewModel_Factory implements Factory<AdvancedStatisticsViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<StatisticsRepository> statisticsRepositoryProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public AdvancedStatisticsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.statisticsRepositoryProvider = statisticsRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public AdvancedStatisticsViewModel get() {
    // A new view model is built on every call and nothing is cached here, so keeping one instance
    // across configuration changes is left to the ViewModel store that asks for it.
    return newInstance(savedStateHandleProvider.get(), statisticsRepositoryProvider.get(), analyticsTrackerProvider.get(), userAccountRepositoryProvider.get());
  }

  public static AdvancedStatisticsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new AdvancedStatisticsViewModel_Factory(savedStateHandleProvider, statisticsRepositoryProvider, analyticsTrackerProvider, userAccountRepositoryProvider);
  }

  /**
   * Plain constructor call used by get(). Callers that already hold all four dependencies can use
   * it without going through providers.
   */
  public static AdvancedStatisticsViewModel newInstance(SavedStateHandle savedStateHandle,
      StatisticsRepository statisticsRepository, AnalyticsTracker analyticsTracker,
      UserAccountRepository userAccountRepository) {
    return new AdvancedStatisticsViewModel(savedStateHandle, statisticsRepository, analyticsTracker, userAccountRepository);
  }
}
