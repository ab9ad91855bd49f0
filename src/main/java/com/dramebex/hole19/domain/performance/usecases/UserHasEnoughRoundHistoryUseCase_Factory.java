/*
 * Supplies UserHasEnoughRoundHistoryUseCase instances to Dagger: get pulls the statistics use case
 * from its provider and hands it to newInstance, which calls the constructor.
 */
package com.dramebex.hole19.domain.performance.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserHasEnoughRoundHistoryUseCase_Factory implements Factory<UserHasEnoughRoundHistoryUseCase> {
  /**
   * Kept as a provider rather than an instance, so each get call asks the provider afresh.
   */
  public final Provider<GetEligibleRoundsStatisticsUseCase> getEligibleRoundsStatisticsUseCaseProvider;

  public UserHasEnoughRoundHistoryUseCase_Factory(
      Provider<GetEligibleRoundsStatisticsUseCase> getEligibleRoundsStatisticsUseCaseProvider) {
    this.getEligibleRoundsStatisticsUseCaseProvider = getEligibleRoundsStatisticsUseCaseProvider;
  }

  @Override
  public UserHasEnoughRoundHistoryUseCase get() {
    // Every call builds a new use case; the factory itself keeps no instance.
    return newInstance(getEligibleRoundsStatisticsUseCaseProvider.get());
  }

  /**
   * Wraps the provider without calling it.
   */
  public static UserHasEnoughRoundHistoryUseCase_Factory create(
      Provider<GetEligibleRoundsStatisticsUseCase> getEligibleRoundsStatisticsUseCaseProvider) {
    return new UserHasEnoughRoundHistoryUseCase_Factory(getEligibleRoundsStatisticsUseCaseProvider);
  }

  /**
   * Direct constructor path for callers that already hold the dependency.
   */
  public static UserHasEnoughRoundHistoryUseCase newInstance(
      GetEligibleRoundsStatisticsUseCase getEligibleRoundsStatisticsUseCase) {
    return new UserHasEnoughRoundHistoryUseCase(getEligibleRoundsStatisticsUseCase);
  }
}
