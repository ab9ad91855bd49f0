/*
 * Creates DeleteManualRoundUseCase objects from two stored providers, one for round metadata and
 * one for rounds. get() reads each provider once and passes both values through newInstance to the
 * use case constructor, with the metadata repository first.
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
 * No scope is recorded, so every get() call yields a separate DeleteManualRoundUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteManualRoundUseCase_Factory implements Factory<DeleteManualRoundUseCase> {
  public final Provider<RoundMetadataRepository> roundMetadataRepositoryProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public DeleteManualRoundUseCase_Factory(
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    this.roundMetadataRepositoryProvider = roundMetadataRepositoryProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
  }

  @Override
  public DeleteManualRoundUseCase get() {
    return newInstance(roundMetadataRepositoryProvider.get(), roundRepositoryProvider.get());
  }

  public static DeleteManualRoundUseCase_Factory create(
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    return new DeleteManualRoundUseCase_Factory(roundMetadataRepositoryProvider, roundRepositoryProvider);
  }

  /**
   * A static path for building the use case from repositories that are already resolved. get()
   * uses it, and it can also be called directly without any providers.
   */
  public static DeleteManualRoundUseCase newInstance(
      RoundMetadataRepository roundMetadataRepository, RoundRepository roundRepository) {
    return new DeleteManualRoundUseCase(roundMetadataRepository, roundRepository);
  }
}
