/*
 * Builds GetOrDownloadRoundUseCase objects for the dependency graph from three providers: round
 * storage, round metadata storage and a download use case. The providers are stored at
 * construction and resolved only when get() runs. get() passes their values to newInstance in the
 * same order the use case constructor takes them.
 */
package com.dramebex.hole19.domain.rounds.usecases;

import com.dramebex.hole19.data.repository.RoundMetadataRepository;
import com.dramebex.hole19.data.repository.RoundRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * These scope and qualifier markers carry no values, so nothing in this class limits the result to
 * a single shared instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrDownloadRoundUseCase_Factory implements Factory<GetOrDownloadRoundUseCase> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<RoundMetadataRepository> roundMetadataRepositoryProvider;

  public final Provider<DownloadRoundUseCase> downloadRoundUseCaseProvider;

  public GetOrDownloadRoundUseCase_Factory(Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<DownloadRoundUseCase> downloadRoundUseCaseProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.roundMetadataRepositoryProvider = roundMetadataRepositoryProvider;
    this.downloadRoundUseCaseProvider = downloadRoundUseCaseProvider;
  }

  @Override
  public GetOrDownloadRoundUseCase get() {
    // Each call resolves all three providers again and returns a new use case, because the factory
    // keeps no reference to earlier results.
    return newInstance(roundRepositoryProvider.get(), roundMetadataRepositoryProvider.get(), downloadRoundUseCaseProvider.get());
  }

  public static GetOrDownloadRoundUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<DownloadRoundUseCase> downloadRoundUseCaseProvider) {
    return new GetOrDownloadRoundUseCase_Factory(roundRepositoryProvider, roundMetadataRepositoryProvider, downloadRoundUseCaseProvider);
  }

  /**
   * This is static so that callers already holding the three dependencies can build the use case
   * without going through any Provider.
   */
  public static GetOrDownloadRoundUseCase newInstance(RoundRepository roundRepository,
      RoundMetadataRepository roundMetadataRepository, DownloadRoundUseCase downloadRoundUseCase) {
    return new GetOrDownloadRoundUseCase(roundRepository, roundMetadataRepository, downloadRoundUseCase);
  }
}
