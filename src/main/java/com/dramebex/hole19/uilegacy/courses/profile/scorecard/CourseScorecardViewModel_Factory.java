/*
 * Builds CourseScorecardViewModel instances for Dagger. The factory holds one provider per
 * constructor dependency. get() asks each provider for a value at call time and hands both to
 * newInstance, which calls the constructor. create wraps the two providers into a factory, and
 * newInstance lets code that already holds the dependencies skip the providers.
 */
package com.dramebex.hole19.uilegacy.courses.profile.scorecard;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.domain.facilities.usecases.GetCourseScorecardUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseScorecardViewModel_Factory implements Factory<CourseScorecardViewModel> {
  public final Provider<GetCourseScorecardUseCase> getCourseScorecardUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public CourseScorecardViewModel_Factory(
      Provider<GetCourseScorecardUseCase> getCourseScorecardUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getCourseScorecardUseCaseProvider = getCourseScorecardUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CourseScorecardViewModel get() {
    // Both providers are asked on every call, so whether instances share a use case depends on the
    // binding behind the provider, not on this factory.
    return newInstance(getCourseScorecardUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static CourseScorecardViewModel_Factory create(
      Provider<GetCourseScorecardUseCase> getCourseScorecardUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CourseScorecardViewModel_Factory(getCourseScorecardUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Argument order must match the view model constructor: use case first, saved state handle
   * second.
   */
  public static CourseScorecardViewModel newInstance(
      GetCourseScorecardUseCase getCourseScorecardUseCase, SavedStateHandle savedStateHandle) {
    return new CourseScorecardViewModel(getCourseScorecardUseCase, savedStateHandle);
  }
}
