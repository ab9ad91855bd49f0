/*
 * Produces GetShotTrackerStrokesByHoleUseCase objects from a RoundInteractor in the play distances
 * UI package and the all-strokes lookup use case of this package. The providers are saved once.
 * get resolves the interactor, then the strokes use case, and passes them to newInstance. Each
 * request therefore yields a fresh use case built on whatever the two providers return at that
 * moment.
 */
package com.dramebex.hole19.domain.shottracker.usecases;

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
public final class GetShotTrackerStrokesByHoleUseCase_Factory implements Factory<GetShotTrackerStrokesByHoleUseCase> {
  public final Provider<RoundInteractor> roundInteractorProvider;

  // This provider yields another use case from this package. Building the by-hole use case
  // therefore requires that lookup use case to be constructible as well.
  public final Provider<GetShotTrackerStrokesUseCase> getShotTrackerStrokesUseCaseProvider;

  public GetShotTrackerStrokesByHoleUseCase_Factory(
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<GetShotTrackerStrokesUseCase> getShotTrackerStrokesUseCaseProvider) {
    this.roundInteractorProvider = roundInteractorProvider;
    this.getShotTrackerStrokesUseCaseProvider = getShotTrackerStrokesUseCaseProvider;
  }

  @Override
  public GetShotTrackerStrokesByHoleUseCase get() {
    return newInstance(roundInteractorProvider.get(), getShotTrackerStrokesUseCaseProvider.get());
  }

  public static GetShotTrackerStrokesByHoleUseCase_Factory create(
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<GetShotTrackerStrokesUseCase> getShotTrackerStrokesUseCaseProvider) {
    return new GetShotTrackerStrokesByHoleUseCase_Factory(roundInteractorProvider, getShotTrackerStrokesUseCaseProvider);
  }

  public static GetShotTrackerStrokesByHoleUseCase newInstance(RoundInteractor roundInteractor,
      GetShotTrackerStrokesUseCase getShotTrackerStrokesUseCase) {
    return new GetShotTrackerStrokesByHoleUseCase(roundInteractor, getShotTrackerStrokesUseCase);
  }
}
