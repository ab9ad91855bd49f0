/*
 * Builds GameModesFilterActivityViewModel instances by drawing a SavedStateHandle, a
 * round-count-per-game-mode use case and an analytics tracker from their providers. get funnels
 * through the static newInstance, so both routes use the same constructor call. create wraps three
 * providers in a new factory without calling any of them.
 */
package com.dramebex.hole19.ui.home.performance.filters.gamemodes;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.domain.rounds.usecases.play.GetRoundCountPerGameModeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GameModesFilterActivityViewModel_Factory implements Factory<GameModesFilterActivityViewModel> {
  /**
   * Like the other two providers, this one is queried on every get, and this factory caches none
   * of them.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetRoundCountPerGameModeUseCase> getRoundCountPerGameModeUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public GameModesFilterActivityViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetRoundCountPerGameModeUseCase> getRoundCountPerGameModeUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getRoundCountPerGameModeUseCaseProvider = getRoundCountPerGameModeUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public GameModesFilterActivityViewModel get() {
    // The providers are called left to right, in the order the view model constructor expects:
    // handle, use case, then tracker.
    return newInstance(savedStateHandleProvider.get(), getRoundCountPerGameModeUseCaseProvider.get(), analyticsTrackerProvider.get());
  }

  public static GameModesFilterActivityViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetRoundCountPerGameModeUseCase> getRoundCountPerGameModeUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new GameModesFilterActivityViewModel_Factory(savedStateHandleProvider, getRoundCountPerGameModeUseCaseProvider, analyticsTrackerProvider);
  }

  /**
   * Lets code that already holds all three dependencies build the view model without providers.
   */
  public static GameModesFilterActivityViewModel newInstance(SavedStateHandle savedStateHandle,
      GetRoundCountPerGameModeUseCase getRoundCountPerGameModeUseCase,
      AnalyticsTracker analyticsTracker) {
    return new GameModesFilterActivityViewModel(savedStateHandle, getRoundCountPerGameModeUseCase, analyticsTracker);
  }
}
