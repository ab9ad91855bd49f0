/*
 * Builds GetShotTrackerStrokesCountUseCase objects whose single dependency is
 * GetShotTrackerStrokesUseCase. The provider is stored at construction and resolved on every get.
 * newInstance passes the result to a new use case, so this class neither keeps nor shares any
 * instance.
 */
package com.dramebex.hole19.domain.shottracker.usecases;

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
public final class GetShotTrackerStrokesCountUseCase_Factory implements Factory<GetShotTrackerStrokesCountUseCase> {
  public final Provider<GetShotTrackerStrokesUseCase> getShotTrackerStrokesUseCaseProvider;

  public GetShotTrackerStrokesCountUseCase_Factory(
      Provider<GetShotTrackerStrokesUseCase> getShotTrackerStrokesUseCaseProvider) {
    this.getShotTrackerStrokesUseCaseProvider = getShotTrackerStrokesUseCaseProvider;
  }

  @Override
  public GetShotTrackerStrokesCountUseCase get() {
    // If the provider throws, or the field is null, this call fails before any use case is built.
    return newInstance(getShotTrackerStrokesUseCaseProvider.get());
  }

  public static GetShotTrackerStrokesCountUseCase_Factory create(
      Provider<GetShotTrackerStrokesUseCase> getShotTrackerStrokesUseCaseProvider) {
    return new GetShotTrackerStrokesCountUseCase_Factory(getShotTrackerStrokesUseCaseProvider);
  }

  public static GetShotTrackerStrokesCountUseCase newInstance(
      GetShotTrackerStrokesUseCase getShotTrackerStrokesUseCase) {
    return new GetShotTrackerStrokesCountUseCase(getShotTrackerStrokesUseCase);
  }
}
