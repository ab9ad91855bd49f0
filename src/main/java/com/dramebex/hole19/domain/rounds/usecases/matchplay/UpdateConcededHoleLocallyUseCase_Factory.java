/*
 * Supplies UpdateConcededHoleLocallyUseCase to the injection graph, wiring a RoundRepository
 * together with UpdateRoundStartingHoleUseCase. create keeps both providers, and get resolves
 * them, repository first, and passes them to newInstance, which alone calls the constructor. The
 * fields, the factory constructor, create, get and newInstance all list the dependencies in the
 * same order. Adding or reordering a use case constructor parameter therefore means changing all
 * of them together.
 */
package com.dramebex.hole19.domain.rounds.usecases.matchplay;

import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundStartingHoleUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateConcededHoleLocallyUseCase_Factory implements Factory<UpdateConcededHoleLocallyUseCase> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<UpdateRoundStartingHoleUseCase> updateRoundStartingHoleUseCaseProvider;

  public UpdateConcededHoleLocallyUseCase_Factory(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<UpdateRoundStartingHoleUseCase> updateRoundStartingHoleUseCaseProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.updateRoundStartingHoleUseCaseProvider = updateRoundStartingHoleUseCaseProvider;
  }

  @Override
  public UpdateConcededHoleLocallyUseCase get() {
    // Both providers are resolved on every call, so each new use case receives whatever instances
    // the providers return at that moment.
    return newInstance(roundRepositoryProvider.get(), updateRoundStartingHoleUseCaseProvider.get());
  }

  public static UpdateConcededHoleLocallyUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<UpdateRoundStartingHoleUseCase> updateRoundStartingHoleUseCaseProvider) {
    return new UpdateConcededHoleLocallyUseCase_Factory(roundRepositoryProvider, updateRoundStartingHoleUseCaseProvider);
  }

  public static UpdateConcededHoleLocallyUseCase newInstance(RoundRepository roundRepository,
      UpdateRoundStartingHoleUseCase updateRoundStartingHoleUseCase) {
    return new UpdateConcededHoleLocallyUseCase(roundRepository, updateRoundStartingHoleUseCase);
  }
}
