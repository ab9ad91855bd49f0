/*
 * Supplies Dagger with CreateOrUpdateSideGameUseCase objects built from a round repository, an
 * analytics tracker and UpdateRoundFromUserInputUseCase. The constructor or the static create
 * method stores the three providers. get() resolves each of them and passes the values to
 * newInstance, which calls the use case constructor. newInstance can also be called directly with
 * values already in hand.
 */
package com.dramebex.hole19.domain.rounds.sidegames.usecases;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundFromUserInputUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateOrUpdateSideGameUseCase_Factory implements Factory<CreateOrUpdateSideGameUseCase> {
  /**
   * All three provider fields are final and assigned once. get() reads them again each time it
   * runs.
   */
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<UpdateRoundFromUserInputUseCase> updateRoundFromUserInputUseCaseProvider;

  public CreateOrUpdateSideGameUseCase_Factory(Provider<RoundRepository> roundRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UpdateRoundFromUserInputUseCase> updateRoundFromUserInputUseCaseProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.updateRoundFromUserInputUseCaseProvider = updateRoundFromUserInputUseCaseProvider;
  }

  @Override
  public CreateOrUpdateSideGameUseCase get() {
    // Providers are resolved only when get() runs, in constructor order. A provider that returns a
    // shared instance hands that same object to every use case built here.
    return newInstance(roundRepositoryProvider.get(), analyticsTrackerProvider.get(), updateRoundFromUserInputUseCaseProvider.get());
  }

  public static CreateOrUpdateSideGameUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UpdateRoundFromUserInputUseCase> updateRoundFromUserInputUseCaseProvider) {
    return new CreateOrUpdateSideGameUseCase_Factory(roundRepositoryProvider, analyticsTrackerProvider, updateRoundFromUserInputUseCaseProvider);
  }

  public static CreateOrUpdateSideGameUseCase newInstance(RoundRepository roundRepository,
      AnalyticsTracker analyticsTracker,
      UpdateRoundFromUserInputUseCase updateRoundFromUserInputUseCase) {
    // Always creates a new use case from the given values. None of them is checked for null here.
    return new CreateOrUpdateSideGameUseCase(roundRepository, analyticsTracker, updateRoundFromUserInputUseCase);
  }
}
