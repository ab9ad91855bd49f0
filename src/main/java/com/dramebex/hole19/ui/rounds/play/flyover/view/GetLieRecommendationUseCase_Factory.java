/*
 * Supplies GetLieRecommendationUseCase instances to Dagger from a RoundRepository, a
 * DistanceClubRecommendationEngine, a PolygonRepository and a GetTeeCoordinateUseCase. The four
 * providers are stored at construction. Each get call reads one value from every provider and
 * hands them to newInstance, which runs the use case constructor. Whether repeated get calls share
 * dependencies depends on what each provider returns, not on this class.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view;

import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.courses.PolygonRepository;
import com.dramebex.hole19.domain.rounds.usecases.play.GetTeeCoordinateUseCase;
import com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation.DistanceClubRecommendationEngine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLieRecommendationUseCase_Factory implements Factory<GetLieRecommendationUseCase> {
  /**
   * All four fields are public and final, set once in the constructor and never replaced.
   */
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<DistanceClubRecommendationEngine> distanceClubRecommendationEngineProvider;

  public final Provider<PolygonRepository> polygonRepositoryProvider;

  public final Provider<GetTeeCoordinateUseCase> getTeeCoordinateUseCaseProvider;

  public GetLieRecommendationUseCase_Factory(Provider<RoundRepository> roundRepositoryProvider,
      Provider<DistanceClubRecommendationEngine> distanceClubRecommendationEngineProvider,
      Provider<PolygonRepository> polygonRepositoryProvider,
      Provider<GetTeeCoordinateUseCase> getTeeCoordinateUseCaseProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.distanceClubRecommendationEngineProvider = distanceClubRecommendationEngineProvider;
    this.polygonRepositoryProvider = polygonRepositoryProvider;
    this.getTeeCoordinateUseCaseProvider = getTeeCoordinateUseCaseProvider;
  }

  @Override
  public GetLieRecommendationUseCase get() {
    // Providers are read left to right in constructor parameter order. If one throws, the
    // exception leaves get before newInstance runs, so no use case is built.
    return newInstance(roundRepositoryProvider.get(), distanceClubRecommendationEngineProvider.get(), polygonRepositoryProvider.get(), getTeeCoordinateUseCaseProvider.get());
  }

  public static GetLieRecommendationUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<DistanceClubRecommendationEngine> distanceClubRecommendationEngineProvider,
      Provider<PolygonRepository> polygonRepositoryProvider,
      Provider<GetTeeCoordinateUseCase> getTeeCoordinateUseCaseProvider) {
    return new GetLieRecommendationUseCase_Factory(roundRepositoryProvider, distanceClubRecommendationEngineProvider, polygonRepositoryProvider, getTeeCoordinateUseCaseProvider);
  }

  public static GetLieRecommendationUseCase newInstance(RoundRepository roundRepository,
      DistanceClubRecommendationEngine distanceClubRecommendationEngine,
      PolygonRepository polygonRepository, GetTeeCoordinateUseCase getTeeCoordinateUseCase) {
    // The call is positional, so a change to the use case constructor's parameters means changing
    // this call, get, create and the factory constructor together.
    return new GetLieRecommendationUseCase(roundRepository, distanceClubRecommendationEngine, polygonRepository, getTeeCoordinateUseCase);
  }
}
