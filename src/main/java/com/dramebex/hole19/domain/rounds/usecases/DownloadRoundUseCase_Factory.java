/*
 * Builds DownloadRoundUseCase objects for Dagger from three providers: the round repository, the
 * round metadata repository and a use case that gets or downloads a course. The constructor or
 * create keeps the providers. Then get() resolves them left to right and forwards the values to
 * newInstance, which runs the use case constructor.
 */
package com.dramebex.hole19.domain.rounds.usecases;

import com.dramebex.hole19.data.repository.RoundMetadataRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.domain.courses.usecases.download.GetOrDownloadCourseUseCase;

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
public final class DownloadRoundUseCase_Factory implements Factory<DownloadRoundUseCase> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<RoundMetadataRepository> roundMetadataRepositoryProvider;

  public final Provider<GetOrDownloadCourseUseCase> getOrDownloadCourseUseCaseProvider;

  // Keeps the providers unresolved. Their order of round repository, metadata repository, course
  // use case is the order get() and newInstance use.
  public DownloadRoundUseCase_Factory(Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<GetOrDownloadCourseUseCase> getOrDownloadCourseUseCaseProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.roundMetadataRepositoryProvider = roundMetadataRepositoryProvider;
    this.getOrDownloadCourseUseCaseProvider = getOrDownloadCourseUseCaseProvider;
  }

  @Override
  public DownloadRoundUseCase get() {
    // Each call asks all three providers again and returns a new use case. If any provider throws,
    // no use case is built.
    return newInstance(roundRepositoryProvider.get(), roundMetadataRepositoryProvider.get(), getOrDownloadCourseUseCaseProvider.get());
  }

  public static DownloadRoundUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<GetOrDownloadCourseUseCase> getOrDownloadCourseUseCaseProvider) {
    return new DownloadRoundUseCase_Factory(roundRepositoryProvider, roundMetadataRepositoryProvider, getOrDownloadCourseUseCaseProvider);
  }

  // Calls the use case constructor directly with resolved values, taking the same three arguments
  // in the same order.
  public static DownloadRoundUseCase newInstance(RoundRepository roundRepository,
      RoundMetadataRepository roundMetadataRepository,
      GetOrDownloadCourseUseCase getOrDownloadCourseUseCase) {
    return new DownloadRoundUseCase(roundRepository, roundMetadataRepository, getOrDownloadCourseUseCase);
  }
}
