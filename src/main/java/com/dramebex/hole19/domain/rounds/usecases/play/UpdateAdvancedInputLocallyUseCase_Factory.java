/*
 * Supplies UpdateAdvancedInputLocallyUseCase to Dagger from a RoundRepository provider and an
 * UpdateRoundStartingHoleUseCase provider. get() resolves both and forwards them to newInstance,
 * which calls the constructor, and create() wraps the providers in a new factory.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.data.repository.RoundRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateAdvancedInputLocallyUseCase_Factory implements Factory<UpdateAdvancedInputLocallyUseCase> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  /**
   * This dependency is another use case, so building this one also requires the graph to resolve
   * UpdateRoundStartingHoleUseCase on each get().
   */
  public final Provider<UpdateRoundStartingHoleUseCase> updateRoundStartingHoleUseCaseProvider;

  public UpdateAdvancedInputLocallyUseCase_Factory(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<UpdateRoundStartingHoleUseCase> updateRoundStartingHoleUseCaseProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.updateRoundStartingHoleUseCaseProvider = updateRoundStartingHoleUseCaseProvider;
  }

  @Override
  public UpdateAdvancedInputLocallyUseCase get() {
    // The repository is resolved before the starting-hole use case, and every call yields a new
    // instance.
    return newInstance(roundRepositoryProvider.get(), updateRoundStartingHoleUseCaseProvider.get());
  }

  public static UpdateAdvancedInputLocallyUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<UpdateRoundStartingHoleUseCase> updateRoundStartingHoleUseCaseProvider) {
    return new UpdateAdvancedInputLocallyUseCase_Factory(roundRepositoryProvider, updateRoundStartingHoleUseCaseProvider);
  }

  public static UpdateAdvancedInputLocallyUseCase newInstance(RoundRepository roundRepository,
      UpdateRoundStartingHoleUseCase updateRoundStartingHoleUseCase) {
    return new UpdateAdvancedInputLocallyUseCase(roundRepository, updateRoundStartingHoleUseCase);
  }
}
