/*
 * Builds RoundsListViewModel instances from eleven dependency providers. The providers are stored
 * once at construction, either through the constructor or the static create(). Each get() then
 * pulls one value from every provider in a fixed order and passes them to newInstance, which calls
 * the view model constructor. newInstance can also be called directly with ready-made
 * dependencies, skipping providers entirely.
 */
package com.dramebex.hole19.ui.rounds.list;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegateFactory;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.StatisticsFilterInMemoryRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.performance.usecases.GetEligibleRoundsStatisticsUseCase;
import com.dramebex.hole19.domain.performance.usecases.GetEligibleScoringStatisticsUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.DeleteManualRoundUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.ObservePlayedRoundsUseCase;
import com.dramebex.hole19.ui.rounds.summary.ResolveRoundSummaryDestinationUseCase;
import com.dramebex.hole19.ui.rounds.sync.RoundDownloadManager;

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
public final class RoundsListViewModel_Factory implements Factory<RoundsListViewModel> {
  // All eleven provider fields are final and set only in the constructor, and their order matches
  // the view model constructor's parameter order.
  public final Provider<ObservePlayedRoundsUseCase> observePlayedRoundsUseCaseProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<RoundDownloadManager> roundDownloadManagerProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<DeleteManualRoundUseCase> deleteManualRoundUseCaseProvider;

  public final Provider<StatisticsFilterInMemoryRepository> statisticsFilterInMemoryRepositoryProvider;

  public final Provider<ResolveRoundSummaryDestinationUseCase> resolveRoundSummaryDestinationUseCaseProvider;

  public final Provider<GetEligibleRoundsStatisticsUseCase> getEligibleRoundsStatisticsUseCaseProvider;

  public final Provider<GetEligibleScoringStatisticsUseCase> getEligibleScoringStatisticsUseCaseProvider;

  public final Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider;

  // Only stores references; no provider is queried here, so dependencies are not resolved until
  // get() is called.
  public RoundsListViewModel_Factory(
      Provider<ObservePlayedRoundsUseCase> observePlayedRoundsUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundDownloadManager> roundDownloadManagerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DeleteManualRoundUseCase> deleteManualRoundUseCaseProvider,
      Provider<StatisticsFilterInMemoryRepository> statisticsFilterInMemoryRepositoryProvider,
      Provider<ResolveRoundSummaryDestinationUseCase> resolveRoundSummaryDestinationUseCaseProvider,
      Provider<GetEligibleRoundsStatisticsUseCase> getEligibleRoundsStatisticsUseCaseProvider,
      Provider<GetEligibleScoringStatisticsUseCase> getEligibleScoringStatisticsUseCaseProvider,
      Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider) {
    this.observePlayedRoundsUseCaseProvider = observePlayedRoundsUseCaseProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.roundDownloadManagerProvider = roundDownloadManagerProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.deleteManualRoundUseCaseProvider = deleteManualRoundUseCaseProvider;
    this.statisticsFilterInMemoryRepositoryProvider = statisticsFilterInMemoryRepositoryProvider;
    this.resolveRoundSummaryDestinationUseCaseProvider = resolveRoundSummaryDestinationUseCaseProvider;
    this.getEligibleRoundsStatisticsUseCaseProvider = getEligibleRoundsStatisticsUseCaseProvider;
    this.getEligibleScoringStatisticsUseCaseProvider = getEligibleScoringStatisticsUseCaseProvider;
    this.adsDelegateFactoryProvider = adsDelegateFactoryProvider;
  }

  // Calls every provider's get() on each call and then constructs a new view model. For example,
  // two calls yield two distinct RoundsListViewModel objects, while whether they share a
  // repository depends on how that provider is scoped.
  @Override
  public RoundsListViewModel get() {
    // Arguments are resolved left to right, so observePlayedRoundsUseCaseProvider is queried first
    // and adsDelegateFactoryProvider last; a provider that throws stops construction before the
    // later providers are asked.
    return newInstance(observePlayedRoundsUseCaseProvider.get(), roundRepositoryProvider.get(), roundDownloadManagerProvider.get(), userAccountRepositoryProvider.get(), analyticsTrackerProvider.get(), deleteManualRoundUseCaseProvider.get(), statisticsFilterInMemoryRepositoryProvider.get(), resolveRoundSummaryDestinationUseCaseProvider.get(), getEligibleRoundsStatisticsUseCaseProvider.get(), getEligibleScoringStatisticsUseCaseProvider.get(), adsDelegateFactoryProvider.get());
  }

  // Static entry point equivalent to the constructor, taking the same eleven providers in the same
  // order.
  public static RoundsListViewModel_Factory create(
      Provider<ObservePlayedRoundsUseCase> observePlayedRoundsUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundDownloadManager> roundDownloadManagerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DeleteManualRoundUseCase> deleteManualRoundUseCaseProvider,
      Provider<StatisticsFilterInMemoryRepository> statisticsFilterInMemoryRepositoryProvider,
      Provider<ResolveRoundSummaryDestinationUseCase> resolveRoundSummaryDestinationUseCaseProvider,
      Provider<GetEligibleRoundsStatisticsUseCase> getEligibleRoundsStatisticsUseCaseProvider,
      Provider<GetEligibleScoringStatisticsUseCase> getEligibleScoringStatisticsUseCaseProvider,
      Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider) {
    return new RoundsListViewModel_Factory(observePlayedRoundsUseCaseProvider, roundRepositoryProvider, roundDownloadManagerProvider, userAccountRepositoryProvider, analyticsTrackerProvider, deleteManualRoundUseCaseProvider, statisticsFilterInMemoryRepositoryProvider, resolveRoundSummaryDestinationUseCaseProvider, getEligibleRoundsStatisticsUseCaseProvider, getEligibleScoringStatisticsUseCaseProvider, adsDelegateFactoryProvider);
  }

  // Builds the view model from concrete instances with no provider lookup; get() routes through
  // here, so this is the single place that calls the constructor.
  public static RoundsListViewModel newInstance(ObservePlayedRoundsUseCase observePlayedRoundsUseCase,
      RoundRepository roundRepository, RoundDownloadManager roundDownloadManager,
      UserAccountRepository userAccountRepository, AnalyticsTracker analyticsTracker,
      DeleteManualRoundUseCase deleteManualRoundUseCase,
      StatisticsFilterInMemoryRepository statisticsFilterInMemoryRepository,
      ResolveRoundSummaryDestinationUseCase resolveRoundSummaryDestinationUseCase,
      GetEligibleRoundsStatisticsUseCase getEligibleRoundsStatisticsUseCase,
      GetEligibleScoringStatisticsUseCase getEligibleScoringStatisticsUseCase,
      ReachCampaignAdsDelegateFactory adsDelegateFactory) {
    return new RoundsListViewModel(observePlayedRoundsUseCase, roundRepository, roundDownloadManager, userAccountRepository, analyticsTracker, deleteManualRoundUseCase, statisticsFilterInMemoryRepository, resolveRoundSummaryDestinationUseCase, getEligibleRoundsStatisticsUseCase, getEligibleScoringStatisticsUseCase, adsDelegateFactory);
  }
}
