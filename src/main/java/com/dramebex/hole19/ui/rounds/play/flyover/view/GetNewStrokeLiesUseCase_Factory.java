/*
 * Produces GetNewStrokeLiesUseCase objects for Dagger from five providers: a RoundInteractor, a
 * RoundHoleUserLocationProvider, the advanced lie and advanced clubs recommendation use cases, and
 * a RoundRepository. Two of these inputs are themselves use cases, so a get call here also
 * triggers whatever construction their providers perform. For example, if
 * GetAdvancedLieRecommendationUseCase_Factory is passed as the lie provider, its get runs and
 * builds that use case with its own interactor and repository.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view;

import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor;
import com.dramebex.hole19.ui.rounds.play.location.RoundHoleUserLocationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetNewStrokeLiesUseCase_Factory implements Factory<GetNewStrokeLiesUseCase> {
  public final Provider<RoundInteractor> roundInteractorProvider;

  /**
   * The name lacks the Provider suffix the other fields carry, but the field still holds a
   * Provider, and every get call asks it for a location source.
   */
  public final Provider<RoundHoleUserLocationProvider> roundHoleUserLocationProvider;

  public final Provider<GetAdvancedLieRecommendationUseCase> getAdvancedLieRecommendationUseCaseProvider;

  public final Provider<GetAdvancedClubsRecommendationUseCase> getAdvancedClubsRecommendationUseCaseProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public GetNewStrokeLiesUseCase_Factory(Provider<RoundInteractor> roundInteractorProvider,
      Provider<RoundHoleUserLocationProvider> roundHoleUserLocationProvider,
      Provider<GetAdvancedLieRecommendationUseCase> getAdvancedLieRecommendationUseCaseProvider,
      Provider<GetAdvancedClubsRecommendationUseCase> getAdvancedClubsRecommendationUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    this.roundInteractorProvider = roundInteractorProvider;
    this.roundHoleUserLocationProvider = roundHoleUserLocationProvider;
    this.getAdvancedLieRecommendationUseCaseProvider = getAdvancedLieRecommendationUseCaseProvider;
    this.getAdvancedClubsRecommendationUseCaseProvider = getAdvancedClubsRecommendationUseCaseProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
  }

  @Override
  public GetNewStrokeLiesUseCase get() {
    // Each call reads one value per provider in constructor order: interactor, location source,
    // lie use case, clubs use case, then repository. Nothing is cached between calls, and a
    // provider that throws stops the build before the remaining providers are read.
    return newInstance(roundInteractorProvider.get(), roundHoleUserLocationProvider.get(), getAdvancedLieRecommendationUseCaseProvider.get(), getAdvancedClubsRecommendationUseCaseProvider.get(), roundRepositoryProvider.get());
  }

  public static GetNewStrokeLiesUseCase_Factory create(
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<RoundHoleUserLocationProvider> roundHoleUserLocationProvider,
      Provider<GetAdvancedLieRecommendationUseCase> getAdvancedLieRecommendationUseCaseProvider,
      Provider<GetAdvancedClubsRecommendationUseCase> getAdvancedClubsRecommendationUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    // Only stores the providers, and no provider is read until get runs.
    return new GetNewStrokeLiesUseCase_Factory(roundInteractorProvider, roundHoleUserLocationProvider, getAdvancedLieRecommendationUseCaseProvider, getAdvancedClubsRecommendationUseCaseProvider, roundRepositoryProvider);
  }

  public static GetNewStrokeLiesUseCase newInstance(RoundInteractor roundInteractor,
      RoundHoleUserLocationProvider roundHoleUserLocationProvider,
      GetAdvancedLieRecommendationUseCase getAdvancedLieRecommendationUseCase,
      GetAdvancedClubsRecommendationUseCase getAdvancedClubsRecommendationUseCase,
      RoundRepository roundRepository) {
    // Direct constructor call with no provider lookups, for callers that already hold all five
    // dependencies. The argument order must follow the use case constructor.
    return new GetNewStrokeLiesUseCase(roundInteractor, roundHoleUserLocationProvider, getAdvancedLieRecommendationUseCase, getAdvancedClubsRecommendationUseCase, roundRepository);
  }
}
