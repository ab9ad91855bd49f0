/*
 * Builds GetClubStatsSummaryUseCase for Dagger from a StatisticsRepository and a
 * RoundMetadataRepository. create wraps the two providers in a factory, and get resolves both
 * providers and delegates to newInstance. newInstance calls the use case constructor directly,
 * which also lets code that already holds both repositories build one by hand.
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
public final class GetClubStatsSummaryUseCase_Factory implements Factory<GetClubStatsSummaryUseCase> {
  // Resolved anew on every get, so the factory holds providers rather than repositories and never
  // caches a use case.
  public final Provider<StatisticsRepository> statisticsRepositoryProvider;

  public final Provider<RoundMetadataRepository> roundMetadataRepositoryProvider;

  public GetClubStatsSummaryUseCase_Factory(
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider) {
    this.statisticsRepositoryProvider = statisticsRepositoryProvider;
    this.roundMetadataRepositoryProvider = roundMetadataRepositoryProvider;
  }

  @Override
  public GetClubStatsSummaryUseCase get() {
    // Resolves the statistics repository before the round metadata one, matching the constructor's
    // parameter order, and returns a separate use case on each call.
    return newInstance(statisticsRepositoryProvider.get(), roundMetadataRepositoryProvider.get());
  }

  public static GetClubStatsSummaryUseCase_Factory create(
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider) {
    return new GetClubStatsSummaryUseCase_Factory(statisticsRepositoryProvider, roundMetadataRepositoryProvider);
  }

  public static GetClubStatsSummaryUseCase newInstance(StatisticsRepository statisticsRepository,
      RoundMetadataRepository roundMetadataRepository) {
    return new GetClubStatsSummaryUseCase(statisticsRepository, roundMetadataRepository);
  }
}
