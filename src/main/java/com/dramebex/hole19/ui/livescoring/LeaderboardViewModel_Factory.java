/*
 * Builds LeaderboardViewModel instances for the dependency graph. The constructor and the static
 * create() only store ten providers. Each get() asks every provider for a value and passes all
 * ten, in a fixed order, to newInstance, which calls the view model constructor. newInstance can
 * also be called directly with ready-made dependencies, without going through providers.
 */
package com.dramebex.hole19.ui.livescoring;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.preferences.AppGeneralPreferences;
import com.dramebex.hole19.data.repository.LeaderboardRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase;
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase;
import com.dramebex.hole19.domain.gamemodes.BetterBallLeaderboardCalculator;
import com.dramebex.hole19.domain.sidegames.ObserveSideGamesUseCase;
import com.dramebex.hole19.ui.whatsnew.TooltipManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeaderboardViewModel_Factory implements Factory<LeaderboardViewModel> {
  /**
   * Each dependency is held as a provider rather than a value, so resolution waits until get().
   * Whether a provider returns a shared or a fresh object is set by the bindings that supplied it,
   * not by this class.
   */
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider;

  public final Provider<TooltipManager> tooltipManagerProvider;

  public final Provider<LeaderboardRepository> leaderboardRepositoryProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<AppGeneralPreferences> appGeneralPreferencesProvider;

  public final Provider<BetterBallLeaderboardCalculator> betterBallCalculatorProvider;

  public final Provider<ObserveSideGamesUseCase> observeSideGamesUseCaseProvider;

  public final Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider;

  /**
   * Supplies the SavedStateHandle for the view model's scope, which is passed as the last
   * constructor argument.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependencies.
   */
  public LeaderboardViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider,
      Provider<TooltipManager> tooltipManagerProvider,
      Provider<LeaderboardRepository> leaderboardRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider,
      Provider<BetterBallLeaderboardCalculator> betterBallCalculatorProvider,
      Provider<ObserveSideGamesUseCase> observeSideGamesUseCaseProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getRoundAnalyticsInfoUseCaseProvider = getRoundAnalyticsInfoUseCaseProvider;
    this.tooltipManagerProvider = tooltipManagerProvider;
    this.leaderboardRepositoryProvider = leaderboardRepositoryProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.appGeneralPreferencesProvider = appGeneralPreferencesProvider;
    this.betterBallCalculatorProvider = betterBallCalculatorProvider;
    this.observeSideGamesUseCaseProvider = observeSideGamesUseCaseProvider;
    this.isServerFeatureAvailableUseCaseProvider = isServerFeatureAvailableUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LeaderboardViewModel get() {
    // Calls each provider's get() once per view model, left to right. If any provider throws, no
    // view model is built. The argument order must match the LeaderboardViewModel constructor; for
    // example, the savedStateHandle value is always the tenth argument.
    return newInstance(analyticsTrackerProvider.get(), getRoundAnalyticsInfoUseCaseProvider.get(), tooltipManagerProvider.get(), leaderboardRepositoryProvider.get(), roundRepositoryProvider.get(), appGeneralPreferencesProvider.get(), betterBallCalculatorProvider.get(), observeSideGamesUseCaseProvider.get(), isServerFeatureAvailableUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same ten providers in the same order.
   */
  public static LeaderboardViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider,
      Provider<TooltipManager> tooltipManagerProvider,
      Provider<LeaderboardRepository> leaderboardRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider,
      Provider<BetterBallLeaderboardCalculator> betterBallCalculatorProvider,
      Provider<ObserveSideGamesUseCase> observeSideGamesUseCaseProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LeaderboardViewModel_Factory(analyticsTrackerProvider, getRoundAnalyticsInfoUseCaseProvider, tooltipManagerProvider, leaderboardRepositoryProvider, roundRepositoryProvider, appGeneralPreferencesProvider, betterBallCalculatorProvider, observeSideGamesUseCaseProvider, isServerFeatureAvailableUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Takes already resolved values and forwards them unchanged and in the same order to the view
   * model constructor.
   */
  public static LeaderboardViewModel newInstance(AnalyticsTracker analyticsTracker,
      GetRoundAnalyticsInfoUseCase getRoundAnalyticsInfoUseCase, TooltipManager tooltipManager,
      LeaderboardRepository leaderboardRepository, RoundRepository roundRepository,
      AppGeneralPreferences appGeneralPreferences,
      BetterBallLeaderboardCalculator betterBallCalculator,
      ObserveSideGamesUseCase observeSideGamesUseCase,
      IsServerFeatureAvailableUseCase isServerFeatureAvailableUseCase,
      SavedStateHandle savedStateHandle) {
    return new LeaderboardViewModel(analyticsTracker, getRoundAnalyticsInfoUseCase, tooltipManager, leaderboardRepository, roundRepository, appGeneralPreferences, betterBallCalculator, observeSideGamesUseCase, isServerFeatureAvailableUseCase, savedStateHandle);
  }
}
