/*
 * Supplies EditShotTrackerStrokeUseCase instances by combining a provider for
 * GetShotTrackerStrokeUseCase with a provider for ShotTrackerStrokesRepository. The constructor
 * and the static create method only store the two providers. get resolves them in that order and
 * delegates to newInstance, which calls the use case constructor directly, so each get returns a
 * newly built object.
 */
package com.dramebex.hole19.domain.shottracker.usecases;

import com.dramebex.hole19.data.repository.ShotTrackerStrokesRepository;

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
public final class EditShotTrackerStrokeUseCase_Factory implements Factory<EditShotTrackerStrokeUseCase> {
  public final Provider<GetShotTrackerStrokeUseCase> getShotTrackerStrokeUseCaseProvider;

  public final Provider<ShotTrackerStrokesRepository> shotTrackerStrokesRepositoryProvider;

  public EditShotTrackerStrokeUseCase_Factory(
      Provider<GetShotTrackerStrokeUseCase> getShotTrackerStrokeUseCaseProvider,
      Provider<ShotTrackerStrokesRepository> shotTrackerStrokesRepositoryProvider) {
    this.getShotTrackerStrokeUseCaseProvider = getShotTrackerStrokeUseCaseProvider;
    this.shotTrackerStrokesRepositoryProvider = shotTrackerStrokesRepositoryProvider;
  }

  @Override
  public EditShotTrackerStrokeUseCase get() {
    // The two provider types differ, so passing the results to newInstance in the wrong order
    // would fail to compile rather than wire the wrong dependency.
    return newInstance(getShotTrackerStrokeUseCaseProvider.get(), shotTrackerStrokesRepositoryProvider.get());
  }

  // Does the same as the constructor, giving wiring code a static entry point so it need not call
  // new.
  public static EditShotTrackerStrokeUseCase_Factory create(
      Provider<GetShotTrackerStrokeUseCase> getShotTrackerStrokeUseCaseProvider,
      Provider<ShotTrackerStrokesRepository> shotTrackerStrokesRepositoryProvider) {
    return new EditShotTrackerStrokeUseCase_Factory(getShotTrackerStrokeUseCaseProvider, shotTrackerStrokesRepositoryProvider);
  }

  public static EditShotTrackerStrokeUseCase newInstance(
      GetShotTrackerStrokeUseCase getShotTrackerStrokeUseCase,
      ShotTrackerStrokesRepository shotTrackerStrokesRepository) {
    return new EditShotTrackerStrokeUseCase(getShotTrackerStrokeUseCase, shotTrackerStrokesRepository);
  }
}
