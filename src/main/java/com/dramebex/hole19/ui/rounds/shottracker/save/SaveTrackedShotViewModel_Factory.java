/*
 * Builds SaveTrackedShotViewModel from seven providers. create stores the providers. Each get call
 * pulls a value from every provider and passes them to newInstance, which calls the view model
 * constructor. No view model is cached, so every get returns a new one, and the lifetime of each
 * dependency depends on its provider.
 */
package com.dramebex.hole19.ui.rounds.shottracker.save;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.analytics.RoundAnalyticsTracker;
import com.dramebex.hole19.data.repository.ClubsRepository;
import com.dramebex.hole19.data.repository.ShotTrackerRepository;
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundFromUserInputUseCase;
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor;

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
public final class SaveTrackedShotViewModel_Factory implements Factory<SaveTrackedShotViewModel> {
  // Providers are stored rather than their values, so each get resolves every dependency again.
  public final Provider<ClubsRepository> clubsRepositoryProvider;

  public final Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider;

  public final Provider<RoundInteractor> roundInteractorProvider;

  public final Provider<ShotTrackerRepository> shotTrackerRepositoryProvider;

  public final Provider<UpdateRoundFromUserInputUseCase> updateRoundFromUserInputUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  // Read on each get, so each new view model receives whatever handle this provider supplies at
  // that moment.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public SaveTrackedShotViewModel_Factory(Provider<ClubsRepository> clubsRepositoryProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<ShotTrackerRepository> shotTrackerRepositoryProvider,
      Provider<UpdateRoundFromUserInputUseCase> updateRoundFromUserInputUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.clubsRepositoryProvider = clubsRepositoryProvider;
    this.roundAnalyticsTrackerProvider = roundAnalyticsTrackerProvider;
    this.roundInteractorProvider = roundInteractorProvider;
    this.shotTrackerRepositoryProvider = shotTrackerRepositoryProvider;
    this.updateRoundFromUserInputUseCaseProvider = updateRoundFromUserInputUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SaveTrackedShotViewModel get() {
    // Providers are queried left to right in constructor-argument order, so any side effects of a
    // provider happen in that order.
    return newInstance(clubsRepositoryProvider.get(), roundAnalyticsTrackerProvider.get(), roundInteractorProvider.get(), shotTrackerRepositoryProvider.get(), updateRoundFromUserInputUseCaseProvider.get(), analyticsTrackerProvider.get(), savedStateHandleProvider.get());
  }

  public static SaveTrackedShotViewModel_Factory create(
      Provider<ClubsRepository> clubsRepositoryProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<ShotTrackerRepository> shotTrackerRepositoryProvider,
      Provider<UpdateRoundFromUserInputUseCase> updateRoundFromUserInputUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Returns a new factory on every call; nothing is shared between factories built from the same
    // providers.
    return new SaveTrackedShotViewModel_Factory(clubsRepositoryProvider, roundAnalyticsTrackerProvider, roundInteractorProvider, shotTrackerRepositoryProvider, updateRoundFromUserInputUseCaseProvider, analyticsTrackerProvider, savedStateHandleProvider);
  }

  public static SaveTrackedShotViewModel newInstance(ClubsRepository clubsRepository,
      RoundAnalyticsTracker roundAnalyticsTracker, RoundInteractor roundInteractor,
      ShotTrackerRepository shotTrackerRepository,
      UpdateRoundFromUserInputUseCase updateRoundFromUserInputUseCase,
      AnalyticsTracker analyticsTracker, SavedStateHandle savedStateHandle) {
    // Static, so a caller that already holds the dependencies can build the view model without any
    // providers.
    return new SaveTrackedShotViewModel(clubsRepository, roundAnalyticsTracker, roundInteractor, shotTrackerRepository, updateRoundFromUserInputUseCase, analyticsTracker, savedStateHandle);
  }
}
