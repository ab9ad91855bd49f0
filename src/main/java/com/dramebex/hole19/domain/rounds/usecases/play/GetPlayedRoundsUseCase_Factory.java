/*
 * Builds GetPlayedRoundsUseCase objects for Dagger from a round repository and a round-metadata
 * repository. The two providers are kept for the factory's life. get resolves them and delegates
 * to newInstance, so each call constructs its own use case.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.data.repository.RoundMetadataRepository;
import com.dramebex.hole19.data.repository.RoundRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope or qualifier is recorded, so this factory memoises nothing.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPlayedRoundsUseCase_Factory implements Factory<GetPlayedRoundsUseCase> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<RoundMetadataRepository> roundMetadataRepositoryProvider;

  public GetPlayedRoundsUseCase_Factory(Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.roundMetadataRepositoryProvider = roundMetadataRepositoryProvider;
  }

  @Override
  public GetPlayedRoundsUseCase get() {
    // Both repositories are fetched per call, round repository first, matching the constructor's
    // parameter order.
    return newInstance(roundRepositoryProvider.get(), roundMetadataRepositoryProvider.get());
  }

  public static GetPlayedRoundsUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider) {
    return new GetPlayedRoundsUseCase_Factory(roundRepositoryProvider, roundMetadataRepositoryProvider);
  }

  public static GetPlayedRoundsUseCase newInstance(RoundRepository roundRepository,
      RoundMetadataRepository roundMetadataRepository) {
    // This is a static path for callers that already hold both repositories.
    return new GetPlayedRoundsUseCase(roundRepository, roundMetadataRepository);
  }
}
