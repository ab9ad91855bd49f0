/*
 * Builds PerformanceViewModel instances for the dependency graph from twenty providers, one for
 * each constructor argument. The providers are captured once, through the constructor or the
 * static create, and nothing is resolved until get() runs. Each get() asks every provider for its
 * value in a fixed order and passes the results to newInstance, which is the only place that calls
 * the view model constructor. Callers that already hold the twenty dependencies can call
 * newInstance directly and skip the providers. All calls pass their arguments by position, so the
 * twenty parameters must stay in the same order in the constructor, create, get and newInstance.
 */
package com.dramebex.hole19.ui.performance.home;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.analytics.RoundAnalyticsTracker;
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegateFactory;
import com.dramebex.hole19.data.managers.RoundBreakdownIndicatorManager;
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager;
import com.dramebex.hole19.data.preferences.UserGeneralPreferences;
import com.dramebex.hole19.data.repository.StatisticsRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase;
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase;
import com.dramebex.hole19.domain.performance.usecases.GetClubStatsSummaryUseCase;
import com.dramebex.hole19.domain.performance.usecases.GetEligibleRoundsStatisticsUseCase;
import com.dramebex.hole19.domain.performance.usecases.GetEligibleScoringStatisticsUseCase;
import com.dramebex.hole19.domain.performance.usecases.GetPerformanceInsightsUseCase;
import com.dramebex.hole19.domain.performance.usecases.GetUserStrokesGainedUseCase;
import com.dramebex.hole19.domain.rounds.usecases.DownloadRoundUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.ObservePlayedRoundsUseCase;
import com.dramebex.hole19.domain.statistics.usecases.GetOverallStatisticsDataUseCase;
import com.dramebex.hole19.features.local.QAPreferences;
import com.dramebex.hole19.ui.rounds.summary.ResolveRoundSummaryDestinationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty ScopeMetadata records that this binding has no scope. The empty QualifierMetadata
 * records that PerformanceViewModel is bound without a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceViewModel_Factory implements Factory<PerformanceViewModel> {
  /**
   * The fields keep the providers rather than their values, so each get() call reads them again.
   * All twenty fields are public final and are assigned only in the constructor.
   */
  public final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  public final Provider<DownloadRoundUseCase> downloadRoundUseCaseProvider;

  public final Provider<ObservePlayedRoundsUseCase> observePlayedRoundsUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider;

  public final Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<GetOverallStatisticsDataUseCase> getOverallStatisticsDataUseCaseProvider;

  public final Provider<GetClubStatsSummaryUseCase> getClubStatsSummaryUseCaseProvider;

  public final Provider<GetEligibleScoringStatisticsUseCase> getEligibleScoringStatisticsUseCaseProvider;

  public final Provider<GetEligibleRoundsStatisticsUseCase> getEligibleRoundsStatisticsUseCaseProvider;

  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public final Provider<GetPerformanceInsightsUseCase> getPerformanceInsightsUseCaseProvider;

  public final Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider;

  public final Provider<ResolveRoundSummaryDestinationUseCase> resolveRoundSummaryDestinationUseCaseProvider;

  public final Provider<StatisticsRepository> statisticsRepositoryProvider;

  public final Provider<GetUserStrokesGainedUseCase> getUserStrokesGainedUseCaseProvider;

  /**
   * This provider's value becomes the qAPreferences parameter of newInstance. The different
   * capitalisation does not matter, because arguments are matched by position and not by name.
   */
  public final Provider<QAPreferences> qaPreferencesProvider;

  public final Provider<RoundBreakdownIndicatorManager> roundBreakdownIndicatorManagerProvider;

  /**
   * Supplies the ReachCampaignAdsDelegateFactory that becomes the last constructor argument, which
   * newInstance names reachCampaignAdsDelegateFactory.
   */
  public final Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider;

  /**
   * Only stores the twenty providers and calls none of them, so building the factory resolves no
   * dependency. No argument is checked for null, so a null provider shows up only later, as a
   * NullPointerException from get().
   */
  public PerformanceViewModel_Factory(
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<DownloadRoundUseCase> downloadRoundUseCaseProvider,
      Provider<ObservePlayedRoundsUseCase> observePlayedRoundsUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GetOverallStatisticsDataUseCase> getOverallStatisticsDataUseCaseProvider,
      Provider<GetClubStatsSummaryUseCase> getClubStatsSummaryUseCaseProvider,
      Provider<GetEligibleScoringStatisticsUseCase> getEligibleScoringStatisticsUseCaseProvider,
      Provider<GetEligibleRoundsStatisticsUseCase> getEligibleRoundsStatisticsUseCaseProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<GetPerformanceInsightsUseCase> getPerformanceInsightsUseCaseProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider,
      Provider<ResolveRoundSummaryDestinationUseCase> resolveRoundSummaryDestinationUseCaseProvider,
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<GetUserStrokesGainedUseCase> getUserStrokesGainedUseCaseProvider,
      Provider<QAPreferences> qaPreferencesProvider,
      Provider<RoundBreakdownIndicatorManager> roundBreakdownIndicatorManagerProvider,
      Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider) {
    // Each field takes the parameter of the same name. Because the fields are final and are set
    // before any method can run, get() always sees all twenty providers, and none can be replaced
    // afterwards.
    this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
    this.downloadRoundUseCaseProvider = downloadRoundUseCaseProvider;
    this.observePlayedRoundsUseCaseProvider = observePlayedRoundsUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.roundAnalyticsTrackerProvider = roundAnalyticsTrackerProvider;
    this.getRoundAnalyticsInfoUseCaseProvider = getRoundAnalyticsInfoUseCaseProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.getOverallStatisticsDataUseCaseProvider = getOverallStatisticsDataUseCaseProvider;
    this.getClubStatsSummaryUseCaseProvider = getClubStatsSummaryUseCaseProvider;
    this.getEligibleScoringStatisticsUseCaseProvider = getEligibleScoringStatisticsUseCaseProvider;
    this.getEligibleRoundsStatisticsUseCaseProvider = getEligibleRoundsStatisticsUseCaseProvider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
    this.getPerformanceInsightsUseCaseProvider = getPerformanceInsightsUseCaseProvider;
    this.isServerFeatureAvailableUseCaseProvider = isServerFeatureAvailableUseCaseProvider;
    this.resolveRoundSummaryDestinationUseCaseProvider = resolveRoundSummaryDestinationUseCaseProvider;
    this.statisticsRepositoryProvider = statisticsRepositoryProvider;
    this.getUserStrokesGainedUseCaseProvider = getUserStrokesGainedUseCaseProvider;
    this.qaPreferencesProvider = qaPreferencesProvider;
    this.roundBreakdownIndicatorManagerProvider = roundBreakdownIndicatorManagerProvider;
    this.adsDelegateFactoryProvider = adsDelegateFactoryProvider;
  }

  @Override
  public PerformanceViewModel get() {
    // Java evaluates the provider calls left to right, so networkConnectivityManagerProvider is
    // asked first and adsDelegateFactoryProvider last. If any get() throws, the providers after it
    // are not called and no view model is built.
    return newInstance(networkConnectivityManagerProvider.get(), downloadRoundUseCaseProvider.get(), observePlayedRoundsUseCaseProvider.get(), analyticsTrackerProvider.get(), roundAnalyticsTrackerProvider.get(), getRoundAnalyticsInfoUseCaseProvider.get(), userAccountRepositoryProvider.get(), getOverallStatisticsDataUseCaseProvider.get(), getClubStatsSummaryUseCaseProvider.get(), getEligibleScoringStatisticsUseCaseProvider.get(), getEligibleRoundsStatisticsUseCaseProvider.get(), userGeneralPreferencesProvider.get(), getPerformanceInsightsUseCaseProvider.get(), isServerFeatureAvailableUseCaseProvider.get(), resolveRoundSummaryDestinationUseCaseProvider.get(), statisticsRepositoryProvider.get(), getUserStrokesGainedUseCaseProvider.get(), qaPreferencesProvider.get(), roundBreakdownIndicatorManagerProvider.get(), adsDelegateFactoryProvider.get());
  }

  /**
   * Static counterpart to the constructor, with the same twenty parameters in the same order.
   * Nothing is cached, so each call returns a new factory.
   */
  public static PerformanceViewModel_Factory create(
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<DownloadRoundUseCase> downloadRoundUseCaseProvider,
      Provider<ObservePlayedRoundsUseCase> observePlayedRoundsUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GetOverallStatisticsDataUseCase> getOverallStatisticsDataUseCaseProvider,
      Provider<GetClubStatsSummaryUseCase> getClubStatsSummaryUseCaseProvider,
      Provider<GetEligibleScoringStatisticsUseCase> getEligibleScoringStatisticsUseCaseProvider,
      Provider<GetEligibleRoundsStatisticsUseCase> getEligibleRoundsStatisticsUseCaseProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<GetPerformanceInsightsUseCase> getPerformanceInsightsUseCaseProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider,
      Provider<ResolveRoundSummaryDestinationUseCase> resolveRoundSummaryDestinationUseCaseProvider,
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<GetUserStrokesGainedUseCase> getUserStrokesGainedUseCaseProvider,
      Provider<QAPreferences> qaPreferencesProvider,
      Provider<RoundBreakdownIndicatorManager> roundBreakdownIndicatorManagerProvider,
      Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider) {
    // Forwards the providers unchanged and in order, so a factory from create holds the same
    // fields as one built directly with the same arguments.
    return new PerformanceViewModel_Factory(networkConnectivityManagerProvider, downloadRoundUseCaseProvider, observePlayedRoundsUseCaseProvider, analyticsTrackerProvider, roundAnalyticsTrackerProvider, getRoundAnalyticsInfoUseCaseProvider, userAccountRepositoryProvider, getOverallStatisticsDataUseCaseProvider, getClubStatsSummaryUseCaseProvider, getEligibleScoringStatisticsUseCaseProvider, getEligibleRoundsStatisticsUseCaseProvider, userGeneralPreferencesProvider, getPerformanceInsightsUseCaseProvider, isServerFeatureAvailableUseCaseProvider, resolveRoundSummaryDestinationUseCaseProvider, statisticsRepositoryProvider, getUserStrokesGainedUseCaseProvider, qaPreferencesProvider, roundBreakdownIndicatorManagerProvider, adsDelegateFactoryProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no provider involved.
   * get() also ends here, so both paths build the view model the same way.
   */
  public static PerformanceViewModel newInstance(
      NetworkConnectivityManager networkConnectivityManager, DownloadRoundUseCase downloadRoundUseCase,
      ObservePlayedRoundsUseCase observePlayedRoundsUseCase, AnalyticsTracker analyticsTracker,
      RoundAnalyticsTracker roundAnalyticsTracker,
      GetRoundAnalyticsInfoUseCase getRoundAnalyticsInfoUseCase,
      UserAccountRepository userAccountRepository,
      GetOverallStatisticsDataUseCase getOverallStatisticsDataUseCase,
      GetClubStatsSummaryUseCase getClubStatsSummaryUseCase,
      GetEligibleScoringStatisticsUseCase getEligibleScoringStatisticsUseCase,
      GetEligibleRoundsStatisticsUseCase getEligibleRoundsStatisticsUseCase,
      UserGeneralPreferences userGeneralPreferences,
      GetPerformanceInsightsUseCase getPerformanceInsightsUseCase,
      IsServerFeatureAvailableUseCase isServerFeatureAvailableUseCase,
      ResolveRoundSummaryDestinationUseCase resolveRoundSummaryDestinationUseCase,
      StatisticsRepository statisticsRepository,
      GetUserStrokesGainedUseCase getUserStrokesGainedUseCase, QAPreferences qAPreferences,
      RoundBreakdownIndicatorManager roundBreakdownIndicatorManager,
      ReachCampaignAdsDelegateFactory reachCampaignAdsDelegateFactory) {
    // Every argument goes to the PerformanceViewModel constructor by position. Adding, removing or
    // reordering a dependency there needs the same change here, in get(), in create and in this
    // factory's constructor.
    return new PerformanceViewModel(networkConnectivityManager, downloadRoundUseCase, observePlayedRoundsUseCase, analyticsTracker, roundAnalyticsTracker, getRoundAnalyticsInfoUseCase, userAccountRepository, getOverallStatisticsDataUseCase, getClubStatsSummaryUseCase, getEligibleScoringStatisticsUseCase, getEligibleRoundsStatisticsUseCase, userGeneralPreferences, getPerformanceInsightsUseCase, isServerFeatureAvailableUseCase, resolveRoundSummaryDestinationUseCase, statisticsRepository, getUserStrokesGainedUseCase, qAPreferences, roundBreakdownIndicatorManager, reachCampaignAdsDelegateFactory);
  }
}
