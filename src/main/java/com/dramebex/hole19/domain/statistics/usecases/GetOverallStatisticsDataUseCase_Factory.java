/*
 * Builds a GetOverallStatisticsDataUseCase from one provider of
 * GetEligibleRoundsStatisticsUseCase. The provider is stored at construction and resolved only
 * when get() runs, so each get() call asks the provider again and returns a new use case. The
 * empty scope metadata and the lack of any cached field mean nothing here holds on to an instance.
 */
package com.dramebex.hole19.domain.statistics.usecases;

import com.dramebex.hole19.domain.performance.usecases.GetEligibleRoundsStatisticsUseCase;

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
public final class GetOverallStatisticsDataUseCase_Factory implements Factory<GetOverallStatisticsDataUseCase> {
  public final Provider<GetEligibleRoundsStatisticsUseCase> getEligibleRoundsStatisticsUseCaseProvider;

  public GetOverallStatisticsDataUseCase_Factory(
      Provider<GetEligibleRoundsStatisticsUseCase> getEligibleRoundsStatisticsUseCaseProvider) {
    this.getEligibleRoundsStatisticsUseCaseProvider = getEligibleRoundsStatisticsUseCaseProvider;
  }

  @Override
  public GetOverallStatisticsDataUseCase get() {
    // A null provider passed to the constructor is only noticed here, as a NullPointerException.
    return newInstance(getEligibleRoundsStatisticsUseCaseProvider.get());
  }

  public static GetOverallStatisticsDataUseCase_Factory create(
      Provider<GetEligibleRoundsStatisticsUseCase> getEligibleRoundsStatisticsUseCaseProvider) {
    return new GetOverallStatisticsDataUseCase_Factory(getEligibleRoundsStatisticsUseCaseProvider);
  }

  // Skips providers entirely, for callers that already hold the dependency.
  public static GetOverallStatisticsDataUseCase newInstance(
      GetEligibleRoundsStatisticsUseCase getEligibleRoundsStatisticsUseCase) {
    return new GetOverallStatisticsDataUseCase(getEligibleRoundsStatisticsUseCase);
  }
}
