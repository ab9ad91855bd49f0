/*
 * Builds TrackedShotsListViewModel instances for Dagger from five providers: user accounts, shot
 * tracking, the round-update use case, round analytics and the SavedStateHandle. get() draws one
 * value from each provider and hands all five to newInstance. create() only wraps the providers,
 * so nothing is resolved until get() runs.
 */
package com.dramebex.hole19.ui.rounds.shottracker.shotlist;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.RoundAnalyticsTracker;
import com.dramebex.hole19.data.repository.ShotTrackerRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundFromUserInputUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackedShotsListViewModel_Factory implements Factory<TrackedShotsListViewModel> {
  /**
   * The providers are held unresolved. Whether get() receives a shared or a fresh dependency
   * depends on each provider's own binding, not on this factory.
   */
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<ShotTrackerRepository> shotTrackerRepositoryProvider;

  public final Provider<UpdateRoundFromUserInputUseCase> updateRoundFromUserInputUseCaseProvider;

  public final Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public TrackedShotsListViewModel_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ShotTrackerRepository> shotTrackerRepositoryProvider,
      Provider<UpdateRoundFromUserInputUseCase> updateRoundFromUserInputUseCaseProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.shotTrackerRepositoryProvider = shotTrackerRepositoryProvider;
    this.updateRoundFromUserInputUseCaseProvider = updateRoundFromUserInputUseCaseProvider;
    this.roundAnalyticsTrackerProvider = roundAnalyticsTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TrackedShotsListViewModel get() {
    // Each call builds a new view model. The arguments are pulled in constructor order, so adding
    // a dependency means changing the fields, both constructors' parameter lists and newInstance
    // together.
    return newInstance(userAccountRepositoryProvider.get(), shotTrackerRepositoryProvider.get(), updateRoundFromUserInputUseCaseProvider.get(), roundAnalyticsTrackerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point that wires the five providers into a factory without resolving any of them.
   */
  public static TrackedShotsListViewModel_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ShotTrackerRepository> shotTrackerRepositoryProvider,
      Provider<UpdateRoundFromUserInputUseCase> updateRoundFromUserInputUseCaseProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TrackedShotsListViewModel_Factory(userAccountRepositoryProvider, shotTrackerRepositoryProvider, updateRoundFromUserInputUseCaseProvider, roundAnalyticsTrackerProvider, savedStateHandleProvider);
  }

  /**
   * Calls the view-model constructor directly with values already in hand, so callers can skip the
   * providers entirely.
   */
  public static TrackedShotsListViewModel newInstance(UserAccountRepository userAccountRepository,
      ShotTrackerRepository shotTrackerRepository,
      UpdateRoundFromUserInputUseCase updateRoundFromUserInputUseCase,
      RoundAnalyticsTracker roundAnalyticsTracker, SavedStateHandle savedStateHandle) {
    return new TrackedShotsListViewModel(userAccountRepository, shotTrackerRepository, updateRoundFromUserInputUseCase, roundAnalyticsTracker, savedStateHandle);
  }
}
