/*
 * Creates RoundFlyoverViewModel instances for Dagger by holding one provider per constructor
 * dependency and resolving them on demand. The dependencies cover round state and updates, course
 * mapping and hole data, plays-like and hazard distances, club recommendations, shot tracking,
 * user location, analytics, tracing, QA and server-feature settings, and a SavedStateHandle. The
 * constructor or create() stores the 25 providers. Each get() then pulls one value from every
 * provider and hands them to newInstance(), which calls the view model constructor. One parameter
 * order runs through all these signatures, so adding or moving a dependency means editing each of
 * them together.
 */
package com.dramebex.hole19.ui.rounds.play.flyover;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.analytics.RoundAnalyticsTracker;
import com.dramebex.hole19.analytics.performance.PerfTracer;
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences;
import com.dramebex.hole19.data.repository.ClubsRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.ShotTrackerRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase;
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase;
import com.dramebex.hole19.domain.courses.usecases.SetupAndObservePlaysLikeUseCase;
import com.dramebex.hole19.domain.rounds.usecases.notes.GetHoleNoteLocallyUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.GetFlyoverHoleUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.GetRoundCourseMappingDataUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.GetTeeCoordinateUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.ObserveSmartTrailUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.ObserveTeeCoordinateUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundFromUserInputUseCase;
import com.dramebex.hole19.features.local.QAPreferences;
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor;
import com.dramebex.hole19.ui.rounds.play.distancetohazard.DistanceToHazardEngine;
import com.dramebex.hole19.ui.rounds.play.flyover.view.GetLieRecommendationUseCase;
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
public final class RoundFlyoverViewModel_Factory implements Factory<RoundFlyoverViewModel> {
  /**
   * Each field holds a Provider rather than the dependency itself. Nothing is resolved until get()
   * runs, and each get() receives whatever the provider hands out at that moment.
   */
  public final Provider<RoundInteractor> roundInteractorProvider;

  public final Provider<GetFlyoverHoleUseCase> getFlyoverHoleUseCaseProvider;

  public final Provider<GetHoleNoteLocallyUseCase> getHoleNoteLocallyUseCaseProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider;

  public final Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider;

  /**
   * The field name drops the Phone prefix of its type PhoneRoundPreferences; the value reaches the
   * view model as roundPreferences.
   */
  public final Provider<PhoneRoundPreferences> roundPreferencesProvider;

  public final Provider<ClubsRepository> clubsRepositoryProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<SetupAndObservePlaysLikeUseCase> setupAndObservePlaysLikeUseCaseProvider;

  public final Provider<GetRoundCourseMappingDataUseCase> getRoundCourseMappingDataUseCaseProvider;

  public final Provider<QAPreferences> qaPreferencesProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider;

  /**
   * The name carries no extra Provider suffix because the type RoundHoleUserLocationProvider
   * already ends in it. The field is still a Dagger Provider around that type, so get() must be
   * called to reach the location object.
   */
  public final Provider<RoundHoleUserLocationProvider> roundHoleUserLocationProvider;

  /**
   * Supplies the hazard distance engine; DistanceToHazardEngine_Factory in the distancetohazard
   * package is a Factory of this same type, built from polygon and plays-like dependencies.
   */
  public final Provider<DistanceToHazardEngine> distanceToHazardEngineProvider;

  public final Provider<DistanceClubRecommendationEngine> distanceClubRecommendationEngineProvider;

  public final Provider<ShotTrackerRepository> shotTrackerRepositoryProvider;

  public final Provider<UpdateRoundFromUserInputUseCase> updateRoundFromUserInputUseCaseProvider;

  public final Provider<GetLieRecommendationUseCase> getLieRecommendationUseCaseProvider;

  public final Provider<GetTeeCoordinateUseCase> getTeeCoordinateUseCaseProvider;

  public final Provider<ObserveSmartTrailUseCase> observeSmartTrailUseCaseProvider;

  public final Provider<ObserveTeeCoordinateUseCase> observeTeeCoordinateUseCaseProvider;

  public final Provider<PerfTracer> perfTracerProvider;

  /**
   * Last in every parameter list. SavedStateHandle is the androidx.lifecycle per-view-model state
   * store, which Hilt's ViewModelComponent binds for each view model it creates.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers without calling any of them, so building the factory builds no
   * dependency. The 25 parameters share one order with create(), get() and newInstance().
   */
  public RoundFlyoverViewModel_Factory(Provider<RoundInteractor> roundInteractorProvider,
      Provider<GetFlyoverHoleUseCase> getFlyoverHoleUseCaseProvider,
      Provider<GetHoleNoteLocallyUseCase> getHoleNoteLocallyUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider,
      Provider<ClubsRepository> clubsRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<SetupAndObservePlaysLikeUseCase> setupAndObservePlaysLikeUseCaseProvider,
      Provider<GetRoundCourseMappingDataUseCase> getRoundCourseMappingDataUseCaseProvider,
      Provider<QAPreferences> qaPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider,
      Provider<RoundHoleUserLocationProvider> roundHoleUserLocationProvider,
      Provider<DistanceToHazardEngine> distanceToHazardEngineProvider,
      Provider<DistanceClubRecommendationEngine> distanceClubRecommendationEngineProvider,
      Provider<ShotTrackerRepository> shotTrackerRepositoryProvider,
      Provider<UpdateRoundFromUserInputUseCase> updateRoundFromUserInputUseCaseProvider,
      Provider<GetLieRecommendationUseCase> getLieRecommendationUseCaseProvider,
      Provider<GetTeeCoordinateUseCase> getTeeCoordinateUseCaseProvider,
      Provider<ObserveSmartTrailUseCase> observeSmartTrailUseCaseProvider,
      Provider<ObserveTeeCoordinateUseCase> observeTeeCoordinateUseCaseProvider,
      Provider<PerfTracer> perfTracerProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    // Each argument goes unchanged into its final field with no null check. A null provider is
    // only noticed when get() calls it, which throws a NullPointerException before any view model
    // exists.
    this.roundInteractorProvider = roundInteractorProvider;
    this.getFlyoverHoleUseCaseProvider = getFlyoverHoleUseCaseProvider;
    this.getHoleNoteLocallyUseCaseProvider = getHoleNoteLocallyUseCaseProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.roundAnalyticsTrackerProvider = roundAnalyticsTrackerProvider;
    this.getRoundAnalyticsInfoUseCaseProvider = getRoundAnalyticsInfoUseCaseProvider;
    this.roundPreferencesProvider = roundPreferencesProvider;
    this.clubsRepositoryProvider = clubsRepositoryProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.setupAndObservePlaysLikeUseCaseProvider = setupAndObservePlaysLikeUseCaseProvider;
    this.getRoundCourseMappingDataUseCaseProvider = getRoundCourseMappingDataUseCaseProvider;
    this.qaPreferencesProvider = qaPreferencesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.isServerFeatureAvailableUseCaseProvider = isServerFeatureAvailableUseCaseProvider;
    this.roundHoleUserLocationProvider = roundHoleUserLocationProvider;
    this.distanceToHazardEngineProvider = distanceToHazardEngineProvider;
    this.distanceClubRecommendationEngineProvider = distanceClubRecommendationEngineProvider;
    this.shotTrackerRepositoryProvider = shotTrackerRepositoryProvider;
    this.updateRoundFromUserInputUseCaseProvider = updateRoundFromUserInputUseCaseProvider;
    this.getLieRecommendationUseCaseProvider = getLieRecommendationUseCaseProvider;
    this.getTeeCoordinateUseCaseProvider = getTeeCoordinateUseCaseProvider;
    this.observeSmartTrailUseCaseProvider = observeSmartTrailUseCaseProvider;
    this.observeTeeCoordinateUseCaseProvider = observeTeeCoordinateUseCaseProvider;
    this.perfTracerProvider = perfTracerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * This is the get() of Dagger's Factory interface, the call made each time the graph needs a
   * RoundFlyoverViewModel from this binding.
   */
  @Override
  public RoundFlyoverViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, from
    // roundInteractorProvider through savedStateHandleProvider. If one throws, the later providers
    // are never asked and nothing is built. Every call ends in newInstance(), so each call returns
    // a new view model, and callers that need a single one must keep the result.
    return newInstance(roundInteractorProvider.get(), getFlyoverHoleUseCaseProvider.get(), getHoleNoteLocallyUseCaseProvider.get(), userAccountRepositoryProvider.get(), roundAnalyticsTrackerProvider.get(), getRoundAnalyticsInfoUseCaseProvider.get(), roundPreferencesProvider.get(), clubsRepositoryProvider.get(), roundRepositoryProvider.get(), setupAndObservePlaysLikeUseCaseProvider.get(), getRoundCourseMappingDataUseCaseProvider.get(), qaPreferencesProvider.get(), analyticsTrackerProvider.get(), isServerFeatureAvailableUseCaseProvider.get(), roundHoleUserLocationProvider.get(), distanceToHazardEngineProvider.get(), distanceClubRecommendationEngineProvider.get(), shotTrackerRepositoryProvider.get(), updateRoundFromUserInputUseCaseProvider.get(), getLieRecommendationUseCaseProvider.get(), getTeeCoordinateUseCaseProvider.get(), observeSmartTrailUseCaseProvider.get(), observeTeeCoordinateUseCaseProvider.get(), perfTracerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static twin of the constructor with the identical 25-parameter list. It adds no caching or
   * checks and returns a new factory on each call, unlike RoundStateBroadcaster_Factory.create(),
   * which returns one shared instance.
   */
  public static RoundFlyoverViewModel_Factory create(Provider<RoundInteractor> roundInteractorProvider,
      Provider<GetFlyoverHoleUseCase> getFlyoverHoleUseCaseProvider,
      Provider<GetHoleNoteLocallyUseCase> getHoleNoteLocallyUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider,
      Provider<ClubsRepository> clubsRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<SetupAndObservePlaysLikeUseCase> setupAndObservePlaysLikeUseCaseProvider,
      Provider<GetRoundCourseMappingDataUseCase> getRoundCourseMappingDataUseCaseProvider,
      Provider<QAPreferences> qaPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider,
      Provider<RoundHoleUserLocationProvider> roundHoleUserLocationProvider,
      Provider<DistanceToHazardEngine> distanceToHazardEngineProvider,
      Provider<DistanceClubRecommendationEngine> distanceClubRecommendationEngineProvider,
      Provider<ShotTrackerRepository> shotTrackerRepositoryProvider,
      Provider<UpdateRoundFromUserInputUseCase> updateRoundFromUserInputUseCaseProvider,
      Provider<GetLieRecommendationUseCase> getLieRecommendationUseCaseProvider,
      Provider<GetTeeCoordinateUseCase> getTeeCoordinateUseCaseProvider,
      Provider<ObserveSmartTrailUseCase> observeSmartTrailUseCaseProvider,
      Provider<ObserveTeeCoordinateUseCase> observeTeeCoordinateUseCaseProvider,
      Provider<PerfTracer> perfTracerProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    // Passes the providers straight through in the same order. All 25 Provider types differ and
    // Java generics are invariant, so putting two providers in the wrong order fails to compile
    // rather than wiring the wrong dependency.
    return new RoundFlyoverViewModel_Factory(roundInteractorProvider, getFlyoverHoleUseCaseProvider, getHoleNoteLocallyUseCaseProvider, userAccountRepositoryProvider, roundAnalyticsTrackerProvider, getRoundAnalyticsInfoUseCaseProvider, roundPreferencesProvider, clubsRepositoryProvider, roundRepositoryProvider, setupAndObservePlaysLikeUseCaseProvider, getRoundCourseMappingDataUseCaseProvider, qaPreferencesProvider, analyticsTrackerProvider, isServerFeatureAvailableUseCaseProvider, roundHoleUserLocationProvider, distanceToHazardEngineProvider, distanceClubRecommendationEngineProvider, shotTrackerRepositoryProvider, updateRoundFromUserInputUseCaseProvider, getLieRecommendationUseCaseProvider, getTeeCoordinateUseCaseProvider, observeSmartTrailUseCaseProvider, observeTeeCoordinateUseCaseProvider, perfTracerProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from already-resolved values without touching any provider. get() routes
   * through it, so direct callers and the injection graph share one construction path.
   */
  public static RoundFlyoverViewModel newInstance(RoundInteractor roundInteractor,
      GetFlyoverHoleUseCase getFlyoverHoleUseCase,
      GetHoleNoteLocallyUseCase getHoleNoteLocallyUseCase,
      UserAccountRepository userAccountRepository, RoundAnalyticsTracker roundAnalyticsTracker,
      GetRoundAnalyticsInfoUseCase getRoundAnalyticsInfoUseCase,
      PhoneRoundPreferences roundPreferences, ClubsRepository clubsRepository,
      RoundRepository roundRepository, SetupAndObservePlaysLikeUseCase setupAndObservePlaysLikeUseCase,
      GetRoundCourseMappingDataUseCase getRoundCourseMappingDataUseCase,
      QAPreferences qaPreferences, AnalyticsTracker analyticsTracker,
      IsServerFeatureAvailableUseCase isServerFeatureAvailableUseCase,
      RoundHoleUserLocationProvider roundHoleUserLocationProvider,
      DistanceToHazardEngine distanceToHazardEngine,
      DistanceClubRecommendationEngine distanceClubRecommendationEngine,
      ShotTrackerRepository shotTrackerRepository,
      UpdateRoundFromUserInputUseCase updateRoundFromUserInputUseCase,
      GetLieRecommendationUseCase getLieRecommendationUseCase,
      GetTeeCoordinateUseCase getTeeCoordinateUseCase,
      ObserveSmartTrailUseCase observeSmartTrailUseCase,
      ObserveTeeCoordinateUseCase observeTeeCoordinateUseCase, PerfTracer perfTracer,
      SavedStateHandle savedStateHandle) {
    // Arguments go to the constructor in declared order. Unlike the Provider-typed lists, these
    // plain types could accept a swap if one type were assignable to another, so keep this order
    // aligned with the constructor by name.
    return new RoundFlyoverViewModel(roundInteractor, getFlyoverHoleUseCase, getHoleNoteLocallyUseCase, userAccountRepository, roundAnalyticsTracker, getRoundAnalyticsInfoUseCase, roundPreferences, clubsRepository, roundRepository, setupAndObservePlaysLikeUseCase, getRoundCourseMappingDataUseCase, qaPreferences, analyticsTracker, isServerFeatureAvailableUseCase, roundHoleUserLocationProvider, distanceToHazardEngine, distanceClubRecommendationEngine, shotTrackerRepository, updateRoundFromUserInputUseCase, getLieRecommendationUseCase, getTeeCoordinateUseCase, observeSmartTrailUseCase, observeTeeCoordinateUseCase, perfTracer, savedStateHandle);
  }
}
