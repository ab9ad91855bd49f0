/*
 * Builds ClubStatisticsViewModel instances for Dagger from five dependency providers. The
 * constructor, or create, stores the providers. Each get call asks every provider for a value in a
 * fixed order: analytics tracker, saved state handle, club overview use case, ads delegate
 * factory, then eligible rounds use case. It passes them to newInstance, which calls the view
 * model constructor in that same order.
 */
package com.dramebex.hole19.ui.performance.clubs;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegateFactory;
import com.dramebex.hole19.domain.performance.usecases.GetEligibleRoundsStatisticsUseCase;
import com.dramebex.hole19.domain.performance.usecases.ObserveClubOverviewUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClubStatisticsViewModel_Factory implements Factory<ClubStatisticsViewModel> {
  /**
   * Providers are only stored here; nothing is fetched from them until get runs, so a provider
   * that fails does so at that point rather than at construction.
   */
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ObserveClubOverviewUseCase> observeClubOverviewUseCaseProvider;

  public final Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider;

  public final Provider<GetEligibleRoundsStatisticsUseCase> getEligibleRoundsStatisticsUseCaseProvider;

  public ClubStatisticsViewModel_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ObserveClubOverviewUseCase> observeClubOverviewUseCaseProvider,
      Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider,
      Provider<GetEligibleRoundsStatisticsUseCase> getEligibleRoundsStatisticsUseCaseProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.observeClubOverviewUseCaseProvider = observeClubOverviewUseCaseProvider;
    this.adsDelegateFactoryProvider = adsDelegateFactoryProvider;
    this.getEligibleRoundsStatisticsUseCaseProvider = getEligibleRoundsStatisticsUseCaseProvider;
  }

  @Override
  public ClubStatisticsViewModel get() {
    // Each call builds a new view model; whether the dependencies are shared between calls depends
    // on each provider's own scoping, not on this factory.
    return newInstance(analyticsTrackerProvider.get(), savedStateHandleProvider.get(), observeClubOverviewUseCaseProvider.get(), adsDelegateFactoryProvider.get(), getEligibleRoundsStatisticsUseCaseProvider.get());
  }

  public static ClubStatisticsViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ObserveClubOverviewUseCase> observeClubOverviewUseCaseProvider,
      Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider,
      Provider<GetEligibleRoundsStatisticsUseCase> getEligibleRoundsStatisticsUseCaseProvider) {
    // Same as calling the constructor; the five provider types differ, so passing two of them in
    // swapped order fails to compile.
    return new ClubStatisticsViewModel_Factory(analyticsTrackerProvider, savedStateHandleProvider, observeClubOverviewUseCaseProvider, adsDelegateFactoryProvider, getEligibleRoundsStatisticsUseCaseProvider);
  }

  public static ClubStatisticsViewModel newInstance(AnalyticsTracker analyticsTracker,
      SavedStateHandle savedStateHandle, ObserveClubOverviewUseCase observeClubOverviewUseCase,
      ReachCampaignAdsDelegateFactory adsDelegateFactory,
      GetEligibleRoundsStatisticsUseCase getEligibleRoundsStatisticsUseCase) {
    // Bypasses the providers entirely, and no argument is checked for null here before it reaches
    // the constructor.
    return new ClubStatisticsViewModel(analyticsTracker, savedStateHandle, observeClubOverviewUseCase, adsDelegateFactory, getEligibleRoundsStatisticsUseCase);
  }
}
