/*
 * Dagger factory that builds a ShotTrackerPresenter from seven dependencies, from location and
 * round data to club recommendations, analytics, strokes and the round repository. The factory
 * holds only providers, and nothing is resolved until get runs. get takes one value from each
 * provider and passes them to newInstance, which calls the presenter constructor in a fixed order.
 * No presenter is kept, so every get builds a new one. create is the static way to wire the
 * factory, and newInstance builds a presenter from values a caller already holds.
 */
package com.dramebex.hole19.ui.rounds.shottracker;

import com.dramebex.hole19.analytics.RoundAnalyticsTracker;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.domain.rounds.usecases.play.GetFlyoverHoleUseCase;
import com.dramebex.hole19.domain.shottracker.usecases.GetShotTrackerStrokesUseCase;
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor;
import com.dramebex.hole19.ui.rounds.play.location.RoundHoleUserLocationProvider;
import com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation.DistanceClubRecommendationEngine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShotTrackerPresenter_Factory implements Factory<ShotTrackerPresenter> {
  /**
   * Each field stores a provider rather than a value, so the dependency is resolved again on every
   * get call; the six fields below follow the same pattern.
   */
  public final Provider<RoundHoleUserLocationProvider> roundHoleUserLocationProvider;

  public final Provider<RoundInteractor> roundInteractorProvider;

  public final Provider<GetFlyoverHoleUseCase> getFlyoverHoleUseCaseProvider;

  public final Provider<DistanceClubRecommendationEngine> distanceClubRecommendationEngineProvider;

  public final Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider;

  public final Provider<GetShotTrackerStrokesUseCase> getShotTrackerStrokesUseCaseProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  /**
   * The providers are kept as given with no null checks, so a missing one fails only when get
   * calls it.
   */
  public ShotTrackerPresenter_Factory(
      Provider<RoundHoleUserLocationProvider> roundHoleUserLocationProvider,
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<GetFlyoverHoleUseCase> getFlyoverHoleUseCaseProvider,
      Provider<DistanceClubRecommendationEngine> distanceClubRecommendationEngineProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<GetShotTrackerStrokesUseCase> getShotTrackerStrokesUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    this.roundHoleUserLocationProvider = roundHoleUserLocationProvider;
    this.roundInteractorProvider = roundInteractorProvider;
    this.getFlyoverHoleUseCaseProvider = getFlyoverHoleUseCaseProvider;
    this.distanceClubRecommendationEngineProvider = distanceClubRecommendationEngineProvider;
    this.roundAnalyticsTrackerProvider = roundAnalyticsTrackerProvider;
    this.getShotTrackerStrokesUseCaseProvider = getShotTrackerStrokesUseCaseProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
  }

  @Override
  public ShotTrackerPresenter get() {
    // Each provider is queried once per call, in constructor order, and nothing is cached, so two
    // calls give two separate presenters; whether their dependencies are shared depends on what
    // each provider returns.
    return newInstance(roundHoleUserLocationProvider.get(), roundInteractorProvider.get(), getFlyoverHoleUseCaseProvider.get(), distanceClubRecommendationEngineProvider.get(), roundAnalyticsTrackerProvider.get(), getShotTrackerStrokesUseCaseProvider.get(), roundRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static ShotTrackerPresenter_Factory create(
      Provider<RoundHoleUserLocationProvider> roundHoleUserLocationProvider,
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<GetFlyoverHoleUseCase> getFlyoverHoleUseCaseProvider,
      Provider<DistanceClubRecommendationEngine> distanceClubRecommendationEngineProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<GetShotTrackerStrokesUseCase> getShotTrackerStrokesUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    return new ShotTrackerPresenter_Factory(roundHoleUserLocationProvider, roundInteractorProvider, getFlyoverHoleUseCaseProvider, distanceClubRecommendationEngineProvider, roundAnalyticsTrackerProvider, getShotTrackerStrokesUseCaseProvider, roundRepositoryProvider);
  }

  /**
   * Builds the presenter from ready values without going through the providers; the parameter
   * order mirrors the ShotTrackerPresenter constructor, and get relies on it.
   */
  public static ShotTrackerPresenter newInstance(
      RoundHoleUserLocationProvider roundHoleUserLocationProvider,
      RoundInteractor roundInteractor, GetFlyoverHoleUseCase getFlyoverHoleUseCase,
      DistanceClubRecommendationEngine distanceClubRecommendationEngine,
      RoundAnalyticsTracker roundAnalyticsTracker,
      GetShotTrackerStrokesUseCase getShotTrackerStrokesUseCase,
      RoundRepository roundRepository) {
    return new ShotTrackerPresenter(roundHoleUserLocationProvider, roundInteractor, getFlyoverHoleUseCase, distanceClubRecommendationEngine, roundAnalyticsTracker, getShotTrackerStrokesUseCase, roundRepository);
  }
}
