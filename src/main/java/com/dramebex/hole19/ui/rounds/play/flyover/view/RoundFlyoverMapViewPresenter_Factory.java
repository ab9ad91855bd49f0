/*
 * Builds RoundFlyoverMapViewPresenter objects from thirteen providers. They cover round state and
 * broadcasting, user location and GPS accuracy, club and plays-like engines, course mapping data,
 * repositories, round and QA preferences, and a hole area calculator. create stores the providers,
 * get reads one value from each and forwards them to newInstance, and newInstance calls the
 * presenter constructor. RoundFlyoverMapView_MembersInjector takes a Provider of this presenter,
 * so if it is handed this factory, every view injection runs this get. RoundInteractor and
 * RoundRepository also feed the use case factories in this package, and whether they share
 * instances depends on their providers.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view;

import com.dramebex.hole19.data.preferences.PhoneRoundPreferences;
import com.dramebex.hole19.data.repository.PhonePlaysLikeRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.rounds.usecases.play.FetchGpsAccuracyUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.GetRoundCourseMappingDataUseCase;
import com.dramebex.hole19.features.local.QAPreferences;
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor;
import com.dramebex.hole19.ui.rounds.play.distances.RoundStateBroadcaster;
import com.dramebex.hole19.ui.rounds.play.flyover.clubrecommendation.ClubRecommendationEngine;
import com.dramebex.hole19.ui.rounds.play.location.HoleAreaCalculator;
import com.dramebex.hole19.ui.rounds.play.location.RoundHoleUserLocationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.shared.features.playslike.engine.PlaysLikeEngine;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoundFlyoverMapViewPresenter_Factory implements Factory<RoundFlyoverMapViewPresenter> {
  /**
   * Each field keeps the provider passed at construction and is never reassigned, and get reads
   * all thirteen on every call.
   */
  public final Provider<RoundInteractor> roundInteractorProvider;

  /**
   * Holds a Provider of RoundHoleUserLocationProvider, and the constructor, create and newInstance
   * all use this same shortened name.
   */
  public final Provider<RoundHoleUserLocationProvider> userLocationProvider;

  public final Provider<RoundStateBroadcaster> roundStateBroadcasterProvider;

  public final Provider<FetchGpsAccuracyUseCase> fetchGpsAccuracyUseCaseProvider;

  public final Provider<ClubRecommendationEngine> clubRecommendationEngineProvider;

  /**
   * PlaysLikeEngine comes from the shared playslike package, while every other dependency here
   * lives under com.dramebex.hole19.
   */
  public final Provider<PlaysLikeEngine> playsLikeEngineProvider;

  /**
   * Typed to PhonePlaysLikeRepository although the name omits the Phone prefix.
   * roundPreferencesProvider does the same for PhoneRoundPreferences.
   */
  public final Provider<PhonePlaysLikeRepository> playsLikeRepositoryProvider;

  public final Provider<GetRoundCourseMappingDataUseCase> getRoundCourseMappingDataUseCaseProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<PhoneRoundPreferences> roundPreferencesProvider;

  public final Provider<HoleAreaCalculator> holeAreaCalculatorProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  /**
   * QAPreferences comes from the features.local package and, like every other dependency, is
   * passed to the presenter unchanged.
   */
  public final Provider<QAPreferences> qaPreferencesProvider;

  /**
   * The constructor, create and newInstance share one thirteen-item parameter order. A new
   * dependency has to go in at the same position in all three and in get.
   */
  public RoundFlyoverMapViewPresenter_Factory(Provider<RoundInteractor> roundInteractorProvider,
      Provider<RoundHoleUserLocationProvider> userLocationProvider,
      Provider<RoundStateBroadcaster> roundStateBroadcasterProvider,
      Provider<FetchGpsAccuracyUseCase> fetchGpsAccuracyUseCaseProvider,
      Provider<ClubRecommendationEngine> clubRecommendationEngineProvider,
      Provider<PlaysLikeEngine> playsLikeEngineProvider,
      Provider<PhonePlaysLikeRepository> playsLikeRepositoryProvider,
      Provider<GetRoundCourseMappingDataUseCase> getRoundCourseMappingDataUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider,
      Provider<HoleAreaCalculator> holeAreaCalculatorProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<QAPreferences> qaPreferencesProvider) {
    this.roundInteractorProvider = roundInteractorProvider;
    this.userLocationProvider = userLocationProvider;
    this.roundStateBroadcasterProvider = roundStateBroadcasterProvider;
    this.fetchGpsAccuracyUseCaseProvider = fetchGpsAccuracyUseCaseProvider;
    this.clubRecommendationEngineProvider = clubRecommendationEngineProvider;
    this.playsLikeEngineProvider = playsLikeEngineProvider;
    this.playsLikeRepositoryProvider = playsLikeRepositoryProvider;
    this.getRoundCourseMappingDataUseCaseProvider = getRoundCourseMappingDataUseCaseProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.roundPreferencesProvider = roundPreferencesProvider;
    this.holeAreaCalculatorProvider = holeAreaCalculatorProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.qaPreferencesProvider = qaPreferencesProvider;
  }

  @Override
  public RoundFlyoverMapViewPresenter get() {
    // Providers are read left to right, so a provider that throws leaves the ones after it unread
    // and no presenter is built. The values reach newInstance in declaration order, with
    // qaPreferencesProvider last as the thirteenth argument.
    return newInstance(roundInteractorProvider.get(), userLocationProvider.get(), roundStateBroadcasterProvider.get(), fetchGpsAccuracyUseCaseProvider.get(), clubRecommendationEngineProvider.get(), playsLikeEngineProvider.get(), playsLikeRepositoryProvider.get(), getRoundCourseMappingDataUseCaseProvider.get(), roundRepositoryProvider.get(), roundPreferencesProvider.get(), holeAreaCalculatorProvider.get(), userAccountRepositoryProvider.get(), qaPreferencesProvider.get());
  }

  public static RoundFlyoverMapViewPresenter_Factory create(
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<RoundHoleUserLocationProvider> userLocationProvider,
      Provider<RoundStateBroadcaster> roundStateBroadcasterProvider,
      Provider<FetchGpsAccuracyUseCase> fetchGpsAccuracyUseCaseProvider,
      Provider<ClubRecommendationEngine> clubRecommendationEngineProvider,
      Provider<PlaysLikeEngine> playsLikeEngineProvider,
      Provider<PhonePlaysLikeRepository> playsLikeRepositoryProvider,
      Provider<GetRoundCourseMappingDataUseCase> getRoundCourseMappingDataUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider,
      Provider<HoleAreaCalculator> holeAreaCalculatorProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<QAPreferences> qaPreferencesProvider) {
    // Only wraps the providers, and nothing is read from them until get is called.
    return new RoundFlyoverMapViewPresenter_Factory(roundInteractorProvider, userLocationProvider, roundStateBroadcasterProvider, fetchGpsAccuracyUseCaseProvider, clubRecommendationEngineProvider, playsLikeEngineProvider, playsLikeRepositoryProvider, getRoundCourseMappingDataUseCaseProvider, roundRepositoryProvider, roundPreferencesProvider, holeAreaCalculatorProvider, userAccountRepositoryProvider, qaPreferencesProvider);
  }

  public static RoundFlyoverMapViewPresenter newInstance(RoundInteractor roundInteractor,
      RoundHoleUserLocationProvider userLocationProvider,
      RoundStateBroadcaster roundStateBroadcaster, FetchGpsAccuracyUseCase fetchGpsAccuracyUseCase,
      ClubRecommendationEngine clubRecommendationEngine, PlaysLikeEngine playsLikeEngine,
      PhonePlaysLikeRepository playsLikeRepository,
      GetRoundCourseMappingDataUseCase getRoundCourseMappingDataUseCase,
      RoundRepository roundRepository, PhoneRoundPreferences roundPreferences,
      HoleAreaCalculator holeAreaCalculator, UserAccountRepository userAccountRepository,
      QAPreferences qaPreferences) {
    // Direct constructor call with no provider lookups, for callers that already hold all thirteen
    // dependencies.
    return new RoundFlyoverMapViewPresenter(roundInteractor, userLocationProvider, roundStateBroadcaster, fetchGpsAccuracyUseCase, clubRecommendationEngine, playsLikeEngine, playsLikeRepository, getRoundCourseMappingDataUseCase, roundRepository, roundPreferences, holeAreaCalculator, userAccountRepository, qaPreferences);
  }
}
