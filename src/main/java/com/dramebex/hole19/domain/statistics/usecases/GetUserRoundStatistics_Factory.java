/*
 * Builds a GetUserRoundStatistics from a provider of GetEligibleRoundsStatisticsUseCase, the same
 * single dependency the overall statistics factory takes. The scope metadata names
 * javax.inject.Singleton, but get() keeps no instance and constructs a new one on each call. Reuse
 * of one instance therefore depends on whatever wraps this factory.
 */
package com.dramebex.hole19.domain.statistics.usecases;

import com.dramebex.hole19.domain.performance.usecases.GetEligibleRoundsStatisticsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUserRoundStatistics_Factory implements Factory<GetUserRoundStatistics> {
  public final Provider<GetEligibleRoundsStatisticsUseCase> getEligibleRoundsStatisticsUseCaseProvider;

  public GetUserRoundStatistics_Factory(
      Provider<GetEligibleRoundsStatisticsUseCase> getEligibleRoundsStatisticsUseCaseProvider) {
    this.getEligibleRoundsStatisticsUseCaseProvider = getEligibleRoundsStatisticsUseCaseProvider;
  }

  @Override
  public GetUserRoundStatistics get() {
    // The provider is consulted on every call, so if it is itself unscoped, each result also gets
    // its own statistics dependency.
    return newInstance(getEligibleRoundsStatisticsUseCaseProvider.get());
  }

  public static GetUserRoundStatistics_Factory create(
      Provider<GetEligibleRoundsStatisticsUseCase> getEligibleRoundsStatisticsUseCaseProvider) {
    return new GetUserRoundStatistics_Factory(getEligibleRoundsStatisticsUseCaseProvider);
  }

  public static GetUserRoundStatistics newInstance(
      GetEligibleRoundsStatisticsUseCase getEligibleRoundsStatisticsUseCase) {
    return new GetUserRoundStatistics(getEligibleRoundsStatisticsUseCase);
  }
}
