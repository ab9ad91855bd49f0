/*
 * Builds ShotTrackerStrokeListViewModel instances from seven providers. They cover the user
 * account repository, two stroke use cases, the strokes repository, the round state broadcaster,
 * the round analytics tracker and a SavedStateHandle. get() reads each provider once, in the
 * constructor's parameter order, and passes the values to newInstance. Each call therefore gives a
 * new view model with whatever SavedStateHandle its provider supplies. The constructor and
 * create() only keep the providers.
 */
package com.dramebex.hole19.ui.rounds.shottracker.strokelist;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.RoundAnalyticsTracker;
import com.dramebex.hole19.data.repository.ShotTrackerStrokesRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.shottracker.usecases.GetShotTrackerStrokeUseCase;
import com.dramebex.hole19.domain.shottracker.usecases.GetShotTrackerStrokesUseCase;
import com.dramebex.hole19.ui.rounds.play.distances.RoundStateBroadcaster;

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
public final class ShotTrackerStrokeListViewModel_Factory implements Factory<ShotTrackerStrokeListViewModel> {
  // All provider fields are final and are read once per get().
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<GetShotTrackerStrokesUseCase> getShotTrackerStrokesUseCaseProvider;

  public final Provider<GetShotTrackerStrokeUseCase> getShotTrackerStrokeUseCaseProvider;

  public final Provider<ShotTrackerStrokesRepository> shotTrackerStrokesRepositoryProvider;

  public final Provider<RoundStateBroadcaster> roundStateBroadcasterProvider;

  public final Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider;

  // The SavedStateHandle is resolved on each get() like the other dependencies, not stored in this
  // factory.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public ShotTrackerStrokeListViewModel_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GetShotTrackerStrokesUseCase> getShotTrackerStrokesUseCaseProvider,
      Provider<GetShotTrackerStrokeUseCase> getShotTrackerStrokeUseCaseProvider,
      Provider<ShotTrackerStrokesRepository> shotTrackerStrokesRepositoryProvider,
      Provider<RoundStateBroadcaster> roundStateBroadcasterProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.getShotTrackerStrokesUseCaseProvider = getShotTrackerStrokesUseCaseProvider;
    this.getShotTrackerStrokeUseCaseProvider = getShotTrackerStrokeUseCaseProvider;
    this.shotTrackerStrokesRepositoryProvider = shotTrackerStrokesRepositoryProvider;
    this.roundStateBroadcasterProvider = roundStateBroadcasterProvider;
    this.roundAnalyticsTrackerProvider = roundAnalyticsTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ShotTrackerStrokeListViewModel get() {
    // Arguments must follow the constructor's parameter order. Every parameter type differs, so a
    // wrong order fails to compile rather than passing the wrong object.
    return newInstance(userAccountRepositoryProvider.get(), getShotTrackerStrokesUseCaseProvider.get(), getShotTrackerStrokeUseCaseProvider.get(), shotTrackerStrokesRepositoryProvider.get(), roundStateBroadcasterProvider.get(), roundAnalyticsTrackerProvider.get(), savedStateHandleProvider.get());
  }

  // Returns a new factory on each call, and no provider is consulted until get().
  public static ShotTrackerStrokeListViewModel_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GetShotTrackerStrokesUseCase> getShotTrackerStrokesUseCaseProvider,
      Provider<GetShotTrackerStrokeUseCase> getShotTrackerStrokeUseCaseProvider,
      Provider<ShotTrackerStrokesRepository> shotTrackerStrokesRepositoryProvider,
      Provider<RoundStateBroadcaster> roundStateBroadcasterProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ShotTrackerStrokeListViewModel_Factory(userAccountRepositoryProvider, getShotTrackerStrokesUseCaseProvider, getShotTrackerStrokeUseCaseProvider, shotTrackerStrokesRepositoryProvider, roundStateBroadcasterProvider, roundAnalyticsTrackerProvider, savedStateHandleProvider);
  }

  // Static path that builds the view model from already resolved dependencies, bypassing the
  // providers.
  public static ShotTrackerStrokeListViewModel newInstance(UserAccountRepository userAccountRepository,
      GetShotTrackerStrokesUseCase getShotTrackerStrokesUseCase,
      GetShotTrackerStrokeUseCase getShotTrackerStrokeUseCase,
      ShotTrackerStrokesRepository shotTrackerStrokesRepository,
      RoundStateBroadcaster roundStateBroadcaster, RoundAnalyticsTracker roundAnalyticsTracker,
      SavedStateHandle savedStateHandle) {
    return new ShotTrackerStrokeListViewModel(userAccountRepository, getShotTrackerStrokesUseCase, getShotTrackerStrokeUseCase, shotTrackerStrokesRepository, roundStateBroadcaster, roundAnalyticsTracker, savedStateHandle);
  }
}
