/*
 * Supplies Dagger with GetRoundCountPerGameModeUseCase objects built from round-metadata and round
 * repositories plus a GetAvailableGameModesUseCase. The three providers are the factory's only
 * state. get resolves each of them when called and passes them to newInstance, so every call makes
 * a new use case. Because one input is itself a use case, resolving it can pull in further
 * dependencies that sit behind that provider.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.data.repository.RoundMetadataRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.domain.rounds.usecases.GetAvailableGameModesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata mean no caching and no qualifier on this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRoundCountPerGameModeUseCase_Factory implements Factory<GetRoundCountPerGameModeUseCase> {
  public final Provider<RoundMetadataRepository> roundMetadataRepositoryProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  /**
   * This provider yields a use case, not a repository, so its construction cost is paid on each
   * get here unless that provider caches.
   */
  public final Provider<GetAvailableGameModesUseCase> getAvailableGameModesUseCaseProvider;

  public GetRoundCountPerGameModeUseCase_Factory(
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<GetAvailableGameModesUseCase> getAvailableGameModesUseCaseProvider) {
    this.roundMetadataRepositoryProvider = roundMetadataRepositoryProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.getAvailableGameModesUseCaseProvider = getAvailableGameModesUseCaseProvider;
  }

  @Override
  public GetRoundCountPerGameModeUseCase get() {
    // The metadata repository is passed first here, unlike the played-rounds factory, which passes
    // the round repository first. Each factory follows its own use case's constructor order. A
    // null provider throws only when this line is reached.
    return newInstance(roundMetadataRepositoryProvider.get(), roundRepositoryProvider.get(), getAvailableGameModesUseCaseProvider.get());
  }

  public static GetRoundCountPerGameModeUseCase_Factory create(
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<GetAvailableGameModesUseCase> getAvailableGameModesUseCaseProvider) {
    return new GetRoundCountPerGameModeUseCase_Factory(roundMetadataRepositoryProvider, roundRepositoryProvider, getAvailableGameModesUseCaseProvider);
  }

  public static GetRoundCountPerGameModeUseCase newInstance(
      RoundMetadataRepository roundMetadataRepository, RoundRepository roundRepository,
      GetAvailableGameModesUseCase getAvailableGameModesUseCase) {
    // Tests or manual wiring can build the use case here from three ready dependencies.
    return new GetRoundCountPerGameModeUseCase(roundMetadataRepository, roundRepository, getAvailableGameModesUseCase);
  }
}
