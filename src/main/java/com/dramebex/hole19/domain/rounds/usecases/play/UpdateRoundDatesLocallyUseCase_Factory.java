/*
 * Supplies UpdateRoundDatesLocallyUseCase to Dagger from a round repository and a round metadata
 * repository. get() resolves both providers and forwards them to newInstance, which calls the
 * two-argument constructor. Each call therefore returns a new use case.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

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
public final class UpdateRoundDatesLocallyUseCase_Factory implements Factory<UpdateRoundDatesLocallyUseCase> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<RoundMetadataRepository> roundMetadataRepositoryProvider;

  public UpdateRoundDatesLocallyUseCase_Factory(Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.roundMetadataRepositoryProvider = roundMetadataRepositoryProvider;
  }

  @Override
  public UpdateRoundDatesLocallyUseCase get() {
    // The round repository is resolved before the metadata repository. If either provider throws,
    // no use case is built.
    return newInstance(roundRepositoryProvider.get(), roundMetadataRepositoryProvider.get());
  }

  public static UpdateRoundDatesLocallyUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider) {
    return new UpdateRoundDatesLocallyUseCase_Factory(roundRepositoryProvider, roundMetadataRepositoryProvider);
  }

  /**
   * Both parameters have distinct types, so the compiler rejects a swapped order.
   */
  public static UpdateRoundDatesLocallyUseCase newInstance(RoundRepository roundRepository,
      RoundMetadataRepository roundMetadataRepository) {
    return new UpdateRoundDatesLocallyUseCase(roundRepository, roundMetadataRepository);
  }
}
