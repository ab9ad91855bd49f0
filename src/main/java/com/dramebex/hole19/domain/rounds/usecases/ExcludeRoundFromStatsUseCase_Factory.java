/*
 * Builds ExcludeRoundFromStatsUseCase objects for Dagger from two providers: the round repository
 * and the round metadata repository. The stored providers are resolved in that order by get(),
 * which hands the values to newInstance for the use case constructor.
 */
package com.dramebex.hole19.domain.rounds.usecases;

import com.dramebex.hole19.data.repository.RoundMetadataRepository;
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
    "rawtypes"
})
public final class ExcludeRoundFromStatsUseCase_Factory implements Factory<ExcludeRoundFromStatsUseCase> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<RoundMetadataRepository> roundMetadataRepositoryProvider;

  public ExcludeRoundFromStatsUseCase_Factory(Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.roundMetadataRepositoryProvider = roundMetadataRepositoryProvider;
  }

  @Override
  public ExcludeRoundFromStatsUseCase get() {
    // The round repository is resolved before the metadata repository, and a new use case is
    // returned on every call.
    return newInstance(roundRepositoryProvider.get(), roundMetadataRepositoryProvider.get());
  }

  public static ExcludeRoundFromStatsUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider) {
    return new ExcludeRoundFromStatsUseCase_Factory(roundRepositoryProvider, roundMetadataRepositoryProvider);
  }

  // Needs both repositories already resolved and passes them unchanged to the use case
  // constructor.
  public static ExcludeRoundFromStatsUseCase newInstance(RoundRepository roundRepository,
      RoundMetadataRepository roundMetadataRepository) {
    return new ExcludeRoundFromStatsUseCase(roundRepository, roundMetadataRepository);
  }
}
