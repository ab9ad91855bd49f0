/*
 * Builds PerformanceViewModel instances for Dagger from thirteen providers covering user account,
 * statistics, round, club, connectivity, analytics and premium dependencies. The providers are
 * captured once, through create or the constructor. Each get call asks every provider for a value
 * and passes the values in a fixed order to newInstance, which calls the view model constructor.
 * Because newInstance is static, code that already holds all thirteen dependencies can build a
 * view model without a factory.
 */
package com.dramebex.hole19.ui.home.performance;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.analytics.RoundAnalyticsTracker;
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager;
import com.dramebex.hole19.data.preferences.PremiumPreferences;
import com.dramebex.hole19.data.repository.ClubsRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.rounds.usecases.DownloadRoundUseCase;
import com.dramebex.hole19.domain.rounds.usecases.GetRoundAnalyticsInfoUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.GetPlayedRoundMetadataListUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.GetRoundMetadataByServerIdUseCase;
import com.dramebex.hole19.domain.statistics.usecases.GetOverallStatisticsDataUseCase;
import com.dramebex.hole19.domain.statistics.usecases.GetUserStatistics;
import com.dramebex.hole19.domain.statistics.usecases.clubstatistics.GetClubStatsRemotelyFallbackToLocalUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The factory stores only providers and never a view model, so every get call constructs a new
 * PerformanceViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceViewModel_Factory implements Factory<PerformanceViewModel> {
  /**
   * The provider fields are public final and set once in the constructor. Their declaration order
   * matches the parameter order of the constructor, create and newInstance.
   */
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<GetUserStatistics> getUserStatisticsProvider;

  public final Provider<GetOverallStatisticsDataUseCase> getOverallStatisticsDataUseCaseProvider;

  public final Provider<GetPlayedRoundMetadataListUseCase> getPlayedRoundMetadataListUseCaseProvider;

  /**
   * Named getClubStatsUseCaseProvider, shorter than its type
   * GetClubStatsRemotelyFallbackToLocalUseCase; the matching parameters keep the same short name.
   */
  public final Provider<GetClubStatsRemotelyFallbackToLocalUseCase> getClubStatsUseCaseProvider;

  public final Provider<ClubsRepository> clubsRepositoryProvider;

  public final Provider<DownloadRoundUseCase> downloadRoundUseCaseProvider;

  /**
   * Named getRoundMetadataByServerIdProvider, without the UseCase suffix of its type; newInstance
   * calls the value getRoundMetadataByServerId.
   */
  public final Provider<GetRoundMetadataByServerIdUseCase> getRoundMetadataByServerIdProvider;

  public final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  /**
   * The analytics tracker and the round analytics tracker come from separate providers, and get
   * reads both on every call.
   */
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider;

  /**
   * Premium preferences are resolved like every other dependency on each get; nothing here caches
   * them.
   */
  public final Provider<PremiumPreferences> premiumPreferencesProvider;

  public final Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider;

  /**
   * Stores the providers without reading them. No dependency is resolved until get runs, so
   * building the factory alone never reaches the view model's dependencies.
   */
  public PerformanceViewModel_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GetUserStatistics> getUserStatisticsProvider,
      Provider<GetOverallStatisticsDataUseCase> getOverallStatisticsDataUseCaseProvider,
      Provider<GetPlayedRoundMetadataListUseCase> getPlayedRoundMetadataListUseCaseProvider,
      Provider<GetClubStatsRemotelyFallbackToLocalUseCase> getClubStatsUseCaseProvider,
      Provider<ClubsRepository> clubsRepositoryProvider,
      Provider<DownloadRoundUseCase> downloadRoundUseCaseProvider,
      Provider<GetRoundMetadataByServerIdUseCase> getRoundMetadataByServerIdProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<PremiumPreferences> premiumPreferencesProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.getUserStatisticsProvider = getUserStatisticsProvider;
    this.getOverallStatisticsDataUseCaseProvider = getOverallStatisticsDataUseCaseProvider;
    this.getPlayedRoundMetadataListUseCaseProvider = getPlayedRoundMetadataListUseCaseProvider;
    this.getClubStatsUseCaseProvider = getClubStatsUseCaseProvider;
    this.clubsRepositoryProvider = clubsRepositoryProvider;
    this.downloadRoundUseCaseProvider = downloadRoundUseCaseProvider;
    this.getRoundMetadataByServerIdProvider = getRoundMetadataByServerIdProvider;
    this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.roundAnalyticsTrackerProvider = roundAnalyticsTrackerProvider;
    this.premiumPreferencesProvider = premiumPreferencesProvider;
    this.getRoundAnalyticsInfoUseCaseProvider = getRoundAnalyticsInfoUseCaseProvider;
  }

  /**
   * Java evaluates the thirteen provider calls left to right, from userAccountRepository to
   * getRoundAnalyticsInfoUseCase, and only then constructs the view model. If any provider throws,
   * the providers after it are not read and no view model is built.
   */
  @Override
  public PerformanceViewModel get() {
    return newInstance(userAccountRepositoryProvider.get(), getUserStatisticsProvider.get(), getOverallStatisticsDataUseCaseProvider.get(), getPlayedRoundMetadataListUseCaseProvider.get(), getClubStatsUseCaseProvider.get(), clubsRepositoryProvider.get(), downloadRoundUseCaseProvider.get(), getRoundMetadataByServerIdProvider.get(), networkConnectivityManagerProvider.get(), analyticsTrackerProvider.get(), roundAnalyticsTrackerProvider.get(), premiumPreferencesProvider.get(), getRoundAnalyticsInfoUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. Every Provider parameter has a different type argument,
   * and Java generics are invariant, so passing two providers in swapped positions fails to
   * compile instead of wiring them wrongly.
   */
  public static PerformanceViewModel_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GetUserStatistics> getUserStatisticsProvider,
      Provider<GetOverallStatisticsDataUseCase> getOverallStatisticsDataUseCaseProvider,
      Provider<GetPlayedRoundMetadataListUseCase> getPlayedRoundMetadataListUseCaseProvider,
      Provider<GetClubStatsRemotelyFallbackToLocalUseCase> getClubStatsUseCaseProvider,
      Provider<ClubsRepository> clubsRepositoryProvider,
      Provider<DownloadRoundUseCase> downloadRoundUseCaseProvider,
      Provider<GetRoundMetadataByServerIdUseCase> getRoundMetadataByServerIdProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<PremiumPreferences> premiumPreferencesProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider) {
    return new PerformanceViewModel_Factory(userAccountRepositoryProvider, getUserStatisticsProvider, getOverallStatisticsDataUseCaseProvider, getPlayedRoundMetadataListUseCaseProvider, getClubStatsUseCaseProvider, clubsRepositoryProvider, downloadRoundUseCaseProvider, getRoundMetadataByServerIdProvider, networkConnectivityManagerProvider, analyticsTrackerProvider, roundAnalyticsTrackerProvider, premiumPreferencesProvider, getRoundAnalyticsInfoUseCaseProvider);
  }

  /**
   * Passes each argument straight to the PerformanceViewModel constructor in the same order, with
   * no checks, so null arguments reach the constructor unchanged.
   */
  public static PerformanceViewModel newInstance(UserAccountRepository userAccountRepository,
      GetUserStatistics getUserStatistics,
      GetOverallStatisticsDataUseCase getOverallStatisticsDataUseCase,
      GetPlayedRoundMetadataListUseCase getPlayedRoundMetadataListUseCase,
      GetClubStatsRemotelyFallbackToLocalUseCase getClubStatsUseCase,
      ClubsRepository clubsRepository, DownloadRoundUseCase downloadRoundUseCase,
      GetRoundMetadataByServerIdUseCase getRoundMetadataByServerId,
      NetworkConnectivityManager networkConnectivityManager, AnalyticsTracker analyticsTracker,
      RoundAnalyticsTracker roundAnalyticsTracker, PremiumPreferences premiumPreferences,
      GetRoundAnalyticsInfoUseCase getRoundAnalyticsInfoUseCase) {
    return new PerformanceViewModel(userAccountRepository, getUserStatistics, getOverallStatisticsDataUseCase, getPlayedRoundMetadataListUseCase, getClubStatsUseCase, clubsRepository, downloadRoundUseCase, getRoundMetadataByServerId, networkConnectivityManager, analyticsTracker, roundAnalyticsTracker, premiumPreferences, getRoundAnalyticsInfoUseCase);
  }
}
