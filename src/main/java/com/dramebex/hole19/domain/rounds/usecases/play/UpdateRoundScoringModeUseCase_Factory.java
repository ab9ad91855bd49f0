/*
 * Builds UpdateRoundScoringModeUseCase objects for Dagger by pulling an
 * UpdateUserChangesLocallyUseCase and a RoundRepository from two providers and passing them to the
 * use case constructor. The providers are fixed when the factory is built. Every get() resolves
 * both and calls newInstance, so each call yields a new use case.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.domain.user.usecases.settings.UpdateUserChangesLocallyUseCase;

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
public final class UpdateRoundScoringModeUseCase_Factory implements Factory<UpdateRoundScoringModeUseCase> {
  // Resolved first in get(), and its value becomes the first constructor argument of the use case.
  public final Provider<UpdateUserChangesLocallyUseCase> updateUserChangesLocallyUseCaseProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  // Only stores the providers; no dependency is requested until get() runs.
  public UpdateRoundScoringModeUseCase_Factory(
      Provider<UpdateUserChangesLocallyUseCase> updateUserChangesLocallyUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    this.updateUserChangesLocallyUseCaseProvider = updateUserChangesLocallyUseCaseProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
  }

  @Override
  public UpdateRoundScoringModeUseCase get() {
    // Each provider is asked once per call, left to right; if either throws, no use case is built
    // and the exception reaches the caller.
    return newInstance(updateUserChangesLocallyUseCaseProvider.get(), roundRepositoryProvider.get());
  }

  public static UpdateRoundScoringModeUseCase_Factory create(
      Provider<UpdateUserChangesLocallyUseCase> updateUserChangesLocallyUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    return new UpdateRoundScoringModeUseCase_Factory(updateUserChangesLocallyUseCaseProvider, roundRepositoryProvider);
  }

  // Skips the providers entirely, so callers that already hold both dependencies can build the use
  // case directly.
  public static UpdateRoundScoringModeUseCase newInstance(
      UpdateUserChangesLocallyUseCase updateUserChangesLocallyUseCase,
      RoundRepository roundRepository) {
    return new UpdateRoundScoringModeUseCase(updateUserChangesLocallyUseCase, roundRepository);
  }
}
