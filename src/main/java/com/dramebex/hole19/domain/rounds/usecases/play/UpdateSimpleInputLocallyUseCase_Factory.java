/*
 * Creates UpdateSimpleInputLocallyUseCase objects from a RoundRepository and an
 * UpdateRoundStartingHoleUseCase. The second dependency is itself a use case, and
 * UpdateRoundStartingHoleUseCase_Factory builds it from a RoundRepository. The object graph
 * therefore reaches a repository by two paths. Whether both paths give the same repository
 * instance depends on how the RoundRepository provider is bound.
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
public final class UpdateSimpleInputLocallyUseCase_Factory implements Factory<UpdateSimpleInputLocallyUseCase> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  // Supplies the starting-hole use case that is passed as the second constructor argument.
  public final Provider<UpdateRoundStartingHoleUseCase> updateRoundStartingHoleUseCaseProvider;

  public UpdateSimpleInputLocallyUseCase_Factory(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<UpdateRoundStartingHoleUseCase> updateRoundStartingHoleUseCaseProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.updateRoundStartingHoleUseCaseProvider = updateRoundStartingHoleUseCaseProvider;
  }

  @Override
  public UpdateSimpleInputLocallyUseCase get() {
    // The repository is resolved before the starting-hole use case; an exception from either
    // provider stops construction.
    return newInstance(roundRepositoryProvider.get(), updateRoundStartingHoleUseCaseProvider.get());
  }

  public static UpdateSimpleInputLocallyUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<UpdateRoundStartingHoleUseCase> updateRoundStartingHoleUseCaseProvider) {
    return new UpdateSimpleInputLocallyUseCase_Factory(roundRepositoryProvider, updateRoundStartingHoleUseCaseProvider);
  }

  public static UpdateSimpleInputLocallyUseCase newInstance(RoundRepository roundRepository,
      UpdateRoundStartingHoleUseCase updateRoundStartingHoleUseCase) {
    return new UpdateSimpleInputLocallyUseCase(roundRepository, updateRoundStartingHoleUseCase);
  }
}
