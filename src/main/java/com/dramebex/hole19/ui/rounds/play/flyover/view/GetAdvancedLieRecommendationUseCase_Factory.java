/*
 * Builds GetAdvancedLieRecommendationUseCase objects for Dagger from two providers, one for a
 * RoundInteractor and one for a RoundRepository. create wraps the providers in a factory. get
 * pulls one value from each provider on every call and passes them to newInstance. newInstance
 * calls the use case constructor directly, so callers that already hold both dependencies can use
 * it too.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view;

import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAdvancedLieRecommendationUseCase_Factory implements Factory<GetAdvancedLieRecommendationUseCase> {
  public final Provider<RoundInteractor> roundInteractorProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public GetAdvancedLieRecommendationUseCase_Factory(Provider<RoundInteractor> roundInteractorProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    this.roundInteractorProvider = roundInteractorProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
  }

  @Override
  public GetAdvancedLieRecommendationUseCase get() {
    // Arguments go in constructor order, and every get call asks both providers again instead of
    // keeping an earlier use case.
    return newInstance(roundInteractorProvider.get(), roundRepositoryProvider.get());
  }

  public static GetAdvancedLieRecommendationUseCase_Factory create(
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    return new GetAdvancedLieRecommendationUseCase_Factory(roundInteractorProvider, roundRepositoryProvider);
  }

  public static GetAdvancedLieRecommendationUseCase newInstance(RoundInteractor roundInteractor,
      RoundRepository roundRepository) {
    return new GetAdvancedLieRecommendationUseCase(roundInteractor, roundRepository);
  }
}
