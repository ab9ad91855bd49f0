/*
 * Gives Dagger a way to build GetEligibleRoundsStatisticsUseCase from a RoundMetadataRepository
 * provider. create wraps the provider, get resolves it and forwards to newInstance, and
 * newInstance calls the constructor directly. The use case built here is itself an input to
 * GetPerformanceInsightsUseCase, whose factory receives a provider for it.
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
public final class GetEligibleRoundsStatisticsUseCase_Factory implements Factory<GetEligibleRoundsStatisticsUseCase> {
  public final Provider<RoundMetadataRepository> roundMetadataRepositoryProvider;

  public GetEligibleRoundsStatisticsUseCase_Factory(
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider) {
    this.roundMetadataRepositoryProvider = roundMetadataRepositoryProvider;
  }

  @Override
  public GetEligibleRoundsStatisticsUseCase get() {
    // Fetches the repository from the provider on every call and wraps it in a fresh use case each
    // time.
    return newInstance(roundMetadataRepositoryProvider.get());
  }

  public static GetEligibleRoundsStatisticsUseCase_Factory create(
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider) {
    return new GetEligibleRoundsStatisticsUseCase_Factory(roundMetadataRepositoryProvider);
  }

  public static GetEligibleRoundsStatisticsUseCase newInstance(
      RoundMetadataRepository roundMetadataRepository) {
    return new GetEligibleRoundsStatisticsUseCase(roundMetadataRepository);
  }
}
