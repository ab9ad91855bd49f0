/*
 * Builds NoScoreRoundViewModel instances for Dagger from five providers: three round use cases,
 * the course-rating check and a SavedStateHandle. The constructor or create stores the providers.
 * Each get call then pulls a value from every provider and passes them to newInstance, which calls
 * the view model constructor in the same fixed order. Callers that already hold the dependencies
 * can call newInstance directly and skip the providers.
 */
package com.dramebex.hole19.ui.rounds.play.noscoring.dialog;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.domain.courses.usecases.GetShouldUserRateCourseUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.DeleteRoundUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.SaveRoundUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.StopRoundUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NoScoreRoundViewModel_Factory implements Factory<NoScoreRoundViewModel> {
  /**
   * Providers are kept instead of values so each dependency is resolved when get runs, not when
   * the factory is built; whether a lookup returns a new object depends on that provider's own
   * scoping.
   */
  public final Provider<DeleteRoundUseCase> deleteRoundUseCaseProvider;

  public final Provider<SaveRoundUseCase> saveRoundUseCaseProvider;

  public final Provider<StopRoundUseCase> stopRoundUseCaseProvider;

  public final Provider<GetShouldUserRateCourseUseCase> getShouldUserRateCourseUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public NoScoreRoundViewModel_Factory(Provider<DeleteRoundUseCase> deleteRoundUseCaseProvider,
      Provider<SaveRoundUseCase> saveRoundUseCaseProvider,
      Provider<StopRoundUseCase> stopRoundUseCaseProvider,
      Provider<GetShouldUserRateCourseUseCase> getShouldUserRateCourseUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.deleteRoundUseCaseProvider = deleteRoundUseCaseProvider;
    this.saveRoundUseCaseProvider = saveRoundUseCaseProvider;
    this.stopRoundUseCaseProvider = stopRoundUseCaseProvider;
    this.getShouldUserRateCourseUseCaseProvider = getShouldUserRateCourseUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NoScoreRoundViewModel get() {
    // Each call resolves all five providers in field order before constructing, so if any provider
    // throws, no view model is returned.
    return newInstance(deleteRoundUseCaseProvider.get(), saveRoundUseCaseProvider.get(), stopRoundUseCaseProvider.get(), getShouldUserRateCourseUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the constructor that does no caching, so two calls give two separate
   * factories.
   */
  public static NoScoreRoundViewModel_Factory create(
      Provider<DeleteRoundUseCase> deleteRoundUseCaseProvider,
      Provider<SaveRoundUseCase> saveRoundUseCaseProvider,
      Provider<StopRoundUseCase> stopRoundUseCaseProvider,
      Provider<GetShouldUserRateCourseUseCase> getShouldUserRateCourseUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NoScoreRoundViewModel_Factory(deleteRoundUseCaseProvider, saveRoundUseCaseProvider, stopRoundUseCaseProvider, getShouldUserRateCourseUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Constructs the view model with no provider lookups, using the argument order of the view model
   * constructor.
   */
  public static NoScoreRoundViewModel newInstance(DeleteRoundUseCase deleteRoundUseCase,
      SaveRoundUseCase saveRoundUseCase, StopRoundUseCase stopRoundUseCase,
      GetShouldUserRateCourseUseCase getShouldUserRateCourseUseCase,
      SavedStateHandle savedStateHandle) {
    return new NoScoreRoundViewModel(deleteRoundUseCase, saveRoundUseCase, stopRoundUseCase, getShouldUserRateCourseUseCase, savedStateHandle);
  }
}
