/*
 * Builds GetUserStrokesGainedUseCase for Dagger from a StatisticsRepository and a
 * RoundMetadataRepository, the same two inputs the club stats summary factory takes. create stores
 * the providers, and get resolves both and delegates to newInstance. newInstance calls the
 * constructor, which also serves callers that hold the repositories directly.
 */
package com.dramebex.hole19.domain.performance.usecases;

import com.dramebex.hole19.data.repository.RoundMetadataRepository;
import com.dramebex.hole19.data.repository.StatisticsRepository;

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
public final class GetUserStrokesGainedUseCase_Factory implements Factory<GetUserStrokesGainedUseCase> {
  // Kept unresolved, so get asks it for a repository each time rather than holding one.
  public final Provider<StatisticsRepository> statisticsRepositoryProvider;

  public final Provider<RoundMetadataRepository> roundMetadataRepositoryProvider;

  // Only stores providers; nothing is resolved until get runs.
  public GetUserStrokesGainedUseCase_Factory(
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider) {
    this.statisticsRepositoryProvider = statisticsRepositoryProvider;
    this.roundMetadataRepositoryProvider = roundMetadataRepositoryProvider;
  }

  @Override
  public GetUserStrokesGainedUseCase get() {
    // Passes statistics first and round metadata second, matching newInstance and the use case
    // constructor. Each call returns a separate use case.
    return newInstance(statisticsRepositoryProvider.get(), roundMetadataRepositoryProvider.get());
  }

  public static GetUserStrokesGainedUseCase_Factory create(
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider) {
    return new GetUserStrokesGainedUseCase_Factory(statisticsRepositoryProvider, roundMetadataRepositoryProvider);
  }

  public static GetUserStrokesGainedUseCase newInstance(StatisticsRepository statisticsRepository,
      RoundMetadataRepository roundMetadataRepository) {
    return new GetUserStrokesGainedUseCase(statisticsRepository, roundMetadataRepository);
  }
}
