/*
 * Builds HandicapCalculatorRoundsViewModel instances for the dependency graph from two providers:
 * a round-metadata repository and a handicap-rounds update use case. get resolves both providers
 * on every call and passes them to newInstance, which callers can also use directly. create only
 * wraps the providers.
 */
package com.dramebex.hole19.ui.handicapcalculator.rounds;

import com.dramebex.hole19.data.repository.RoundMetadataRepository;
import com.dramebex.hole19.domain.rounds.usecases.UpdateHandicapRoundsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HandicapCalculatorRoundsViewModel_Factory implements Factory<HandicapCalculatorRoundsViewModel> {
  /**
   * Supplies the repository that becomes the view model's first constructor argument.
   */
  public final Provider<RoundMetadataRepository> roundMetadataRepositoryProvider;

  public final Provider<UpdateHandicapRoundsUseCase> updateHandicapRoundsUseCaseProvider;

  public HandicapCalculatorRoundsViewModel_Factory(
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<UpdateHandicapRoundsUseCase> updateHandicapRoundsUseCaseProvider) {
    this.roundMetadataRepositoryProvider = roundMetadataRepositoryProvider;
    this.updateHandicapRoundsUseCaseProvider = updateHandicapRoundsUseCaseProvider;
  }

  @Override
  public HandicapCalculatorRoundsViewModel get() {
    // Both providers are resolved on each call, so every view model receives whatever instances
    // those providers' scopes yield.
    return newInstance(roundMetadataRepositoryProvider.get(), updateHandicapRoundsUseCaseProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public static HandicapCalculatorRoundsViewModel_Factory create(
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<UpdateHandicapRoundsUseCase> updateHandicapRoundsUseCaseProvider) {
    return new HandicapCalculatorRoundsViewModel_Factory(roundMetadataRepositoryProvider, updateHandicapRoundsUseCaseProvider);
  }

  /**
   * The argument order must match the view model's constructor: repository first, then the use
   * case.
   */
  public static HandicapCalculatorRoundsViewModel newInstance(
      RoundMetadataRepository roundMetadataRepository,
      UpdateHandicapRoundsUseCase updateHandicapRoundsUseCase) {
    return new HandicapCalculatorRoundsViewModel(roundMetadataRepository, updateHandicapRoundsUseCase);
  }
}
