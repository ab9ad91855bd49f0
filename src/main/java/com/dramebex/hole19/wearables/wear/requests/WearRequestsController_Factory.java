/*
 * Builds WearRequestsController from eight dependencies: round and leaderboard repositories, the
 * wear data client, the round analytics tracker, session preferences, two statistics use cases and
 * the wear device-info sender. Each dependency is held as a provider. get resolves all eight and
 * passes them to newInstance, which calls the controller's constructor. create is a static
 * equivalent of the constructor, and newInstance serves callers that already hold the resolved
 * objects instead of providers.
 */
package com.dramebex.hole19.wearables.wear.requests;

import com.dramebex.hole19.analytics.RoundAnalyticsTracker;
import com.dramebex.hole19.data.preferences.SessionPreferences;
import com.dramebex.hole19.data.repository.LeaderboardRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.domain.statistics.usecases.GetUserRoundStatistics;
import com.dramebex.hole19.domain.statistics.usecases.GetUserStatisticsUseCase;
import com.dramebex.hole19.wearables.common.SendWearDeviceInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.wcp.api.clients.WearDataClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WearRequestsController_Factory implements Factory<WearRequestsController> {
  /**
   * Provider fields are final and set only in the constructor, so one factory always resolves the
   * same eight sources. Nothing here checks them for null, so a null provider surfaces as a
   * NullPointerException on the first get.
   */
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<LeaderboardRepository> leaderboardRepositoryProvider;

  public final Provider<WearDataClient> wearDataClientProvider;

  public final Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider;

  public final Provider<SessionPreferences> sessionPreferencesProvider;

  public final Provider<GetUserStatisticsUseCase> getUserStatisticsUseCaseProvider;

  public final Provider<GetUserRoundStatistics> getUserRoundStatisticsProvider;

  public final Provider<SendWearDeviceInfoUseCase> sendWearDeviceInfoUseCaseProvider;

  /**
   * Parameter order is the same in the constructor, create and newInstance, and each provider
   * lands in the field of its own type.
   */
  public WearRequestsController_Factory(Provider<RoundRepository> roundRepositoryProvider,
      Provider<LeaderboardRepository> leaderboardRepositoryProvider,
      Provider<WearDataClient> wearDataClientProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<GetUserStatisticsUseCase> getUserStatisticsUseCaseProvider,
      Provider<GetUserRoundStatistics> getUserRoundStatisticsProvider,
      Provider<SendWearDeviceInfoUseCase> sendWearDeviceInfoUseCaseProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.leaderboardRepositoryProvider = leaderboardRepositoryProvider;
    this.wearDataClientProvider = wearDataClientProvider;
    this.roundAnalyticsTrackerProvider = roundAnalyticsTrackerProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.getUserStatisticsUseCaseProvider = getUserStatisticsUseCaseProvider;
    this.getUserRoundStatisticsProvider = getUserRoundStatisticsProvider;
    this.sendWearDeviceInfoUseCaseProvider = sendWearDeviceInfoUseCaseProvider;
  }

  @Override
  public WearRequestsController get() {
    // Every get call asks all eight providers again, in the field order shown. Two calls give two
    // controllers unless the providers return cached objects, and one provider throwing stops the
    // build before the constructor is reached.
    return newInstance(roundRepositoryProvider.get(), leaderboardRepositoryProvider.get(), wearDataClientProvider.get(), roundAnalyticsTrackerProvider.get(), sessionPreferencesProvider.get(), getUserStatisticsUseCaseProvider.get(), getUserRoundStatisticsProvider.get(), sendWearDeviceInfoUseCaseProvider.get());
  }

  public static WearRequestsController_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<LeaderboardRepository> leaderboardRepositoryProvider,
      Provider<WearDataClient> wearDataClientProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<GetUserStatisticsUseCase> getUserStatisticsUseCaseProvider,
      Provider<GetUserRoundStatistics> getUserRoundStatisticsProvider,
      Provider<SendWearDeviceInfoUseCase> sendWearDeviceInfoUseCaseProvider) {
    // A static route to the constructor; it does no extra work.
    return new WearRequestsController_Factory(roundRepositoryProvider, leaderboardRepositoryProvider, wearDataClientProvider, roundAnalyticsTrackerProvider, sessionPreferencesProvider, getUserStatisticsUseCaseProvider, getUserRoundStatisticsProvider, sendWearDeviceInfoUseCaseProvider);
  }

  public static WearRequestsController newInstance(RoundRepository roundRepository,
      LeaderboardRepository leaderboardRepository, WearDataClient wearDataClient,
      RoundAnalyticsTracker roundAnalyticsTracker, SessionPreferences sessionPreferences,
      GetUserStatisticsUseCase getUserStatisticsUseCase,
      GetUserRoundStatistics getUserRoundStatistics, SendWearDeviceInfoUseCase sendWearDeviceInfoUseCase) {
    // The constructor takes its arguments by position, so this order must follow its declaration.
    return new WearRequestsController(roundRepository, leaderboardRepository, wearDataClient, roundAnalyticsTracker, sessionPreferences, getUserStatisticsUseCase, getUserRoundStatistics, sendWearDeviceInfoUseCase);
  }
}
