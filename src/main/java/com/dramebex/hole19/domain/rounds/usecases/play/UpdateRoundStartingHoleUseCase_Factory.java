/*
 * Supplies UpdateRoundStartingHoleUseCase instances to Dagger from a single RoundRepository
 * provider. Each get() asks the provider for a repository and hands it to newInstance, which calls
 * the use case constructor.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateRoundStartingHoleUseCase_Factory implements Factory<UpdateRoundStartingHoleUseCase> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public UpdateRoundStartingHoleUseCase_Factory(Provider<RoundRepository> roundRepositoryProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
  }

  @Override
  public UpdateRoundStartingHoleUseCase get() {
    // Nothing is cached here: every call builds a new use case around whatever repository the
    // provider returns at that moment.
    return newInstance(roundRepositoryProvider.get());
  }

  // Only wraps the provider in a new factory; nothing is resolved until get() runs.
  public static UpdateRoundStartingHoleUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider) {
    return new UpdateRoundStartingHoleUseCase_Factory(roundRepositoryProvider);
  }

  public static UpdateRoundStartingHoleUseCase newInstance(RoundRepository roundRepository) {
    return new UpdateRoundStartingHoleUseCase(roundRepository);
  }
}
