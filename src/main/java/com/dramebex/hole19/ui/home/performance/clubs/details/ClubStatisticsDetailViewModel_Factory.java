/*
 * Builds ClubStatisticsDetailViewModel from four providers: the user account repository, the club
 * stats use case, the analytics tracker and the saved state handle. create stores the providers.
 * Each get resolves all four in that order and hands them to newInstance, which calls the view
 * model constructor with the same argument order. Because newInstance takes ready values, code
 * that already holds the dependencies can build a view model without providers.
 */
package com.dramebex.hole19.ui.home.performance.clubs.details;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.statistics.usecases.clubstatistics.GetClubStatsRemotelyFallbackToLocalUseCase;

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
    "rawtypes"
})
public final class ClubStatisticsDetailViewModel_Factory implements Factory<ClubStatisticsDetailViewModel> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<GetClubStatsRemotelyFallbackToLocalUseCase> getClubStatsUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  // The handle is resolved like the other dependencies, so the view model receives whatever handle
  // is bound in the component that calls this factory.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public ClubStatisticsDetailViewModel_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GetClubStatsRemotelyFallbackToLocalUseCase> getClubStatsUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.getClubStatsUseCaseProvider = getClubStatsUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ClubStatisticsDetailViewModel get() {
    // Every call builds a new view model and nothing is cached here, so reuse across configuration
    // changes has to come from the caller's view model store.
    return newInstance(userAccountRepositoryProvider.get(), getClubStatsUseCaseProvider.get(), analyticsTrackerProvider.get(), savedStateHandleProvider.get());
  }

  public static ClubStatisticsDetailViewModel_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GetClubStatsRemotelyFallbackToLocalUseCase> getClubStatsUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ClubStatisticsDetailViewModel_Factory(userAccountRepositoryProvider, getClubStatsUseCaseProvider, analyticsTrackerProvider, savedStateHandleProvider);
  }

  public static ClubStatisticsDetailViewModel newInstance(
      UserAccountRepository userAccountRepository,
      GetClubStatsRemotelyFallbackToLocalUseCase getClubStatsUseCase,
      AnalyticsTracker analyticsTracker, SavedStateHandle savedStateHandle) {
    // Arguments must stay in constructor order: repository, use case, tracker, handle.
    return new ClubStatisticsDetailViewModel(userAccountRepository, getClubStatsUseCase, analyticsTracker, savedStateHandle);
  }
}
