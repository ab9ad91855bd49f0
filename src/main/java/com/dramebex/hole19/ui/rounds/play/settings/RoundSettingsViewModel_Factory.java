/*
 * Builds RoundSettingsViewModel instances for Dagger from thirteen dependency providers. The
 * constructor and create only capture the providers. get resolves all thirteen at call time and
 * hands them to newInstance, which calls the view model constructor with the same argument order.
 * Because get resolves every provider and constructs anew on each call, every call yields a new
 * view model. newInstance also lets callers that already hold the dependencies build one without
 * any providers.
 */
package com.dramebex.hole19.ui.rounds.play.settings;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences;
import com.dramebex.hole19.data.repository.PhonePlaysLikeRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.SmartTrailRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase;
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundFromUserInputUseCase;
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor;
import com.dramebex.hole19.ui.rounds.play.distancetohazard.DistanceToHazardEngine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.shared.features.playslike.data.ElevationMapProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoundSettingsViewModel_Factory implements Factory<RoundSettingsViewModel> {
  /**
   * Each provider field is final and set once in the constructor. Field order matches the
   * parameter order of the constructor, get and newInstance, which keeps the four lists easy to
   * check side by side.
   */
  public final Provider<RoundInteractor> roundInteractorProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<UpdateRoundFromUserInputUseCase> updateRoundFromUserInputUseCaseProvider;

  public final Provider<PhoneRoundPreferences> roundPreferencesProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider;

  /**
   * Despite its name, this field is a Provider wrapping an ElevationMapProvider, so calling get on
   * it returns the ElevationMapProvider dependency itself.
   */
  public final Provider<ElevationMapProvider> elevationMapProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider;

  public final Provider<SmartTrailRepository> smartTrailRepositoryProvider;

  public final Provider<DistanceToHazardEngine> distanceToHazardEngineProvider;

  public final Provider<PhonePlaysLikeRepository> playsLikeRepositoryProvider;

  /**
   * The SavedStateHandle is resolved like every other dependency here, so the view model receives
   * whatever handle the supplying component binds at the moment get runs.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores references and invokes no provider. Building the factory therefore has no side
   * effects, and a failing dependency surfaces only when get is called.
   */
  public RoundSettingsViewModel_Factory(Provider<RoundInteractor> roundInteractorProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<UpdateRoundFromUserInputUseCase> updateRoundFromUserInputUseCaseProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider,
      Provider<ElevationMapProvider> elevationMapProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider,
      Provider<SmartTrailRepository> smartTrailRepositoryProvider,
      Provider<DistanceToHazardEngine> distanceToHazardEngineProvider,
      Provider<PhonePlaysLikeRepository> playsLikeRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.roundInteractorProvider = roundInteractorProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.updateRoundFromUserInputUseCaseProvider = updateRoundFromUserInputUseCaseProvider;
    this.roundPreferencesProvider = roundPreferencesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getRoundAnalyticsInfoUseCaseProvider = getRoundAnalyticsInfoUseCaseProvider;
    this.elevationMapProvider = elevationMapProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.isServerFeatureAvailableUseCaseProvider = isServerFeatureAvailableUseCaseProvider;
    this.smartTrailRepositoryProvider = smartTrailRepositoryProvider;
    this.distanceToHazardEngineProvider = distanceToHazardEngineProvider;
    this.playsLikeRepositoryProvider = playsLikeRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Calls get on the providers left to right in parameter order. If a provider throws,
   * construction stops before the view model exists, and the providers after it are never called.
   */
  @Override
  public RoundSettingsViewModel get() {
    return newInstance(roundInteractorProvider.get(), userAccountRepositoryProvider.get(), updateRoundFromUserInputUseCaseProvider.get(), roundPreferencesProvider.get(), analyticsTrackerProvider.get(), getRoundAnalyticsInfoUseCaseProvider.get(), elevationMapProvider.get(), roundRepositoryProvider.get(), isServerFeatureAvailableUseCaseProvider.get(), smartTrailRepositoryProvider.get(), distanceToHazardEngineProvider.get(), playsLikeRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns a new factory on each call rather
   * than a cached one.
   */
  public static RoundSettingsViewModel_Factory create(
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<UpdateRoundFromUserInputUseCase> updateRoundFromUserInputUseCaseProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider,
      Provider<ElevationMapProvider> elevationMapProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider,
      Provider<SmartTrailRepository> smartTrailRepositoryProvider,
      Provider<DistanceToHazardEngine> distanceToHazardEngineProvider,
      Provider<PhonePlaysLikeRepository> playsLikeRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RoundSettingsViewModel_Factory(roundInteractorProvider, userAccountRepositoryProvider, updateRoundFromUserInputUseCaseProvider, roundPreferencesProvider, analyticsTrackerProvider, getRoundAnalyticsInfoUseCaseProvider, elevationMapProvider, roundRepositoryProvider, isServerFeatureAvailableUseCaseProvider, smartTrailRepositoryProvider, distanceToHazardEngineProvider, playsLikeRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Takes dependencies that are already resolved and passes them unchanged to the view model
   * constructor. This is the only place in this class where that constructor is called.
   */
  public static RoundSettingsViewModel newInstance(RoundInteractor roundInteractor,
      UserAccountRepository userAccountRepository,
      UpdateRoundFromUserInputUseCase updateRoundFromUserInputUseCase,
      PhoneRoundPreferences roundPreferences, AnalyticsTracker analyticsTracker,
      GetRoundAnalyticsInfoUseCase getRoundAnalyticsInfoUseCase,
      ElevationMapProvider elevationMapProvider, RoundRepository roundRepository,
      IsServerFeatureAvailableUseCase isServerFeatureAvailableUseCase,
      SmartTrailRepository smartTrailRepository, DistanceToHazardEngine distanceToHazardEngine,
      PhonePlaysLikeRepository playsLikeRepository, SavedStateHandle savedStateHandle) {
    return new RoundSettingsViewModel(roundInteractor, userAccountRepository, updateRoundFromUserInputUseCase, roundPreferences, analyticsTracker, getRoundAnalyticsInfoUseCase, elevationMapProvider, roundRepository, isServerFeatureAvailableUseCase, smartTrailRepository, distanceToHazardEngine, playsLikeRepository, savedStateHandle);
  }
}
