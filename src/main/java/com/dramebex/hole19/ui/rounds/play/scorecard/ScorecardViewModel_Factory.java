/*
 * Builds ScorecardViewModel instances for Dagger from four providers: the round scorecard use
 * case, the round analytics tracker, the round analytics info use case and the SavedStateHandle.
 * The constructor or create stores the providers. Each get call asks every provider for a value in
 * that order and passes the values to newInstance, which calls the ScorecardViewModel constructor.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.RoundAnalyticsTracker;
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase;
import com.dramebex.hole19.domain.rounds.usecases.GetRoundScorecardUseCase;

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
public final class ScorecardViewModel_Factory implements Factory<ScorecardViewModel> {
  // Each provider field is final and set once in the constructor; nothing checks for null, so a
  // null provider only fails when get is called.
  public final Provider<GetRoundScorecardUseCase> getRoundScorecardUseCaseProvider;

  public final Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider;

  public final Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public ScorecardViewModel_Factory(
      Provider<GetRoundScorecardUseCase> getRoundScorecardUseCaseProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getRoundScorecardUseCaseProvider = getRoundScorecardUseCaseProvider;
    this.roundAnalyticsTrackerProvider = roundAnalyticsTrackerProvider;
    this.getRoundAnalyticsInfoUseCaseProvider = getRoundAnalyticsInfoUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ScorecardViewModel get() {
    // Each call reads all four providers again and builds a new ScorecardViewModel, so no instance
    // is cached here.
    return newInstance(getRoundScorecardUseCaseProvider.get(), roundAnalyticsTrackerProvider.get(), getRoundAnalyticsInfoUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  // Static entry point equivalent to the constructor, taking the providers in the same order that
  // get and newInstance use.
  public static ScorecardViewModel_Factory create(
      Provider<GetRoundScorecardUseCase> getRoundScorecardUseCaseProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ScorecardViewModel_Factory(getRoundScorecardUseCaseProvider, roundAnalyticsTrackerProvider, getRoundAnalyticsInfoUseCaseProvider, savedStateHandleProvider);
  }

  // Lets a caller that already holds resolved dependencies build the view model without providers;
  // the argument order must match the ScorecardViewModel constructor.
  public static ScorecardViewModel newInstance(GetRoundScorecardUseCase getRoundScorecardUseCase,
      RoundAnalyticsTracker roundAnalyticsTracker,
      GetRoundAnalyticsInfoUseCase getRoundAnalyticsInfoUseCase, SavedStateHandle savedStateHandle) {
    return new ScorecardViewModel(getRoundScorecardUseCase, roundAnalyticsTracker, getRoundAnalyticsInfoUseCase, savedStateHandle);
  }
}
