/*
 * Builds GetEligibleScoringStatisticsUseCase for Dagger from one RoundMetadataRepository provider,
 * in the same shape as the eligible-rounds factory. create stores the provider, get resolves it
 * and delegates to newInstance, and newInstance invokes the use case constructor so callers
 * holding a repository can skip providers.
 */
package com.dramebex.hole19.domain.performance.usecases;

import com.dramebex.hole19.data.repository.RoundMetadataRepository;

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
public final class GetEligibleScoringStatisticsUseCase_Factory implements Factory<GetEligibleScoringStatisticsUseCase> {
  // Stays fixed after construction, and get reads it on each call rather than caching the
  // repository.
  public final Provider<RoundMetadataRepository> roundMetadataRepositoryProvider;

  public GetEligibleScoringStatisticsUseCase_Factory(
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider) {
    this.roundMetadataRepositoryProvider = roundMetadataRepositoryProvider;
  }

  @Override
  public GetEligibleScoringStatisticsUseCase get() {
    // Returns a new use case on every call.
    return newInstance(roundMetadataRepositoryProvider.get());
  }

  public static GetEligibleScoringStatisticsUseCase_Factory create(
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider) {
    return new GetEligibleScoringStatisticsUseCase_Factory(roundMetadataRepositoryProvider);
  }

  public static GetEligibleScoringStatisticsUseCase newInstance(
      RoundMetadataRepository roundMetadataRepository) {
    return new GetEligibleScoringStatisticsUseCase(roundMetadataRepository);
  }
}
