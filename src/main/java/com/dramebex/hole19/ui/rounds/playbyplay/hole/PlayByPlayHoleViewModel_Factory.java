/*
 * Builds PlayByPlayHoleViewModel instances for Dagger from five providers that are stored when the
 * factory is constructed. Each get call pulls a value from every provider and hands them to
 * newInstance, so whether a dependency is shared or fresh is decided by its provider, not here.
 * The static create and newInstance methods offer the same construction path, one without an
 * existing factory and one without any providers.
 */
package com.dramebex.hole19.ui.rounds.playbyplay.hole;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.data.repository.ShotTrackerRepository;
import com.dramebex.hole19.domain.rounds.usecases.play.GetFlyoverHoleUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.GetTeeCoordinateUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.ObserveSmartTrailPreviewUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayByPlayHoleViewModel_Factory implements Factory<PlayByPlayHoleViewModel> {
  /**
   * Providers are kept instead of resolved values so that each get resolves dependencies at call
   * time. They are stored exactly as passed, with no null check.
   */
  public final Provider<GetFlyoverHoleUseCase> getFlyoverHoleUseCaseProvider;

  public final Provider<GetTeeCoordinateUseCase> getTeeCoordinateUseCaseProvider;

  public final Provider<ShotTrackerRepository> shotTrackerRepositoryProvider;

  public final Provider<ObserveSmartTrailPreviewUseCase> observeSmartTrailPreviewUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public PlayByPlayHoleViewModel_Factory(
      Provider<GetFlyoverHoleUseCase> getFlyoverHoleUseCaseProvider,
      Provider<GetTeeCoordinateUseCase> getTeeCoordinateUseCaseProvider,
      Provider<ShotTrackerRepository> shotTrackerRepositoryProvider,
      Provider<ObserveSmartTrailPreviewUseCase> observeSmartTrailPreviewUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getFlyoverHoleUseCaseProvider = getFlyoverHoleUseCaseProvider;
    this.getTeeCoordinateUseCaseProvider = getTeeCoordinateUseCaseProvider;
    this.shotTrackerRepositoryProvider = shotTrackerRepositoryProvider;
    this.observeSmartTrailPreviewUseCaseProvider = observeSmartTrailPreviewUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PlayByPlayHoleViewModel get() {
    // Argument order must match the view model constructor: flyover use case, tee coordinate use
    // case, shot tracker repository, smart trail preview use case, then the saved state handle.
    return newInstance(getFlyoverHoleUseCaseProvider.get(), getTeeCoordinateUseCaseProvider.get(), shotTrackerRepositoryProvider.get(), observeSmartTrailPreviewUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Returns a new factory wrapping the given providers on every call. Unlike the no-argument key
   * factory, there is no shared instance here.
   */
  public static PlayByPlayHoleViewModel_Factory create(
      Provider<GetFlyoverHoleUseCase> getFlyoverHoleUseCaseProvider,
      Provider<GetTeeCoordinateUseCase> getTeeCoordinateUseCaseProvider,
      Provider<ShotTrackerRepository> shotTrackerRepositoryProvider,
      Provider<ObserveSmartTrailPreviewUseCase> observeSmartTrailPreviewUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PlayByPlayHoleViewModel_Factory(getFlyoverHoleUseCaseProvider, getTeeCoordinateUseCaseProvider, shotTrackerRepositoryProvider, observeSmartTrailPreviewUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Direct constructor call used by get. Callers that already hold all five dependencies can
   * create the view model without any providers.
   */
  public static PlayByPlayHoleViewModel newInstance(GetFlyoverHoleUseCase getFlyoverHoleUseCase,
      GetTeeCoordinateUseCase getTeeCoordinateUseCase,
      ShotTrackerRepository shotTrackerRepository,
      ObserveSmartTrailPreviewUseCase observeSmartTrailPreviewUseCase,
      SavedStateHandle savedStateHandle) {
    return new PlayByPlayHoleViewModel(getFlyoverHoleUseCase, getTeeCoordinateUseCase, shotTrackerRepository, observeSmartTrailPreviewUseCase, savedStateHandle);
  }
}
