/*
 * Supplies CoursePreviewFlyoverViewModel instances to Dagger from twelve providers. They cover
 * saved state, hole notes, course versions, flyover holes, analytics, plays-like calculation,
 * feature checks, the user account, round preferences, hazard distances and club recommendations.
 * create stores the providers, get resolves all of them, and newInstance hands the values to the
 * view model constructor. The same twelve dependencies appear in the same order in the
 * constructor, create, get and newInstance. Adding, removing or reordering one therefore means
 * changing all four together.
 */
package com.dramebex.hole19.ui.courses.preview;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences;
import com.dramebex.hole19.data.repository.PhonePlaysLikeRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository;
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase;
import com.dramebex.hole19.domain.rounds.usecases.notes.GetHoleNoteLocallyUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.GetFlyoverHoleUseCase;
import com.dramebex.hole19.ui.rounds.play.distancetohazard.DistanceToHazardEngine;
import com.dramebex.hole19.ui.rounds.play.flyover.clubrecommendation.ClubRecommendationEngine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.shared.features.playslike.engine.PlaysLikeEngine;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoursePreviewFlyoverViewModel_Factory implements Factory<CoursePreviewFlyoverViewModel> {
  // Hilt provides SavedStateHandle inside its view model component, so the handle resolved here
  // belongs to the one view model being built.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetHoleNoteLocallyUseCase> getHoleNoteLocallyUseCaseProvider;

  public final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  public final Provider<GetFlyoverHoleUseCase> getFlyoverHoleUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<PlaysLikeEngine> playsLikeEngineProvider;

  // Named playsLikeRepositoryProvider although it carries PhonePlaysLikeRepository. The matching
  // constructor parameter uses the same name, so a rename has to be made everywhere it appears.
  public final Provider<PhonePlaysLikeRepository> playsLikeRepositoryProvider;

  public final Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<PhoneRoundPreferences> roundPreferencesProvider;

  public final Provider<DistanceToHazardEngine> distanceToHazardEngineProvider;

  public final Provider<ClubRecommendationEngine> clubRecommendationEngineProvider;

  // Only stores the providers and calls none of them, so building the factory creates no
  // dependency. Every provider has a distinct type, so swapping two arguments anywhere in this
  // chain fails to compile instead of wiring in the wrong object.
  public CoursePreviewFlyoverViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetHoleNoteLocallyUseCase> getHoleNoteLocallyUseCaseProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<GetFlyoverHoleUseCase> getFlyoverHoleUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PlaysLikeEngine> playsLikeEngineProvider,
      Provider<PhonePlaysLikeRepository> playsLikeRepositoryProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider,
      Provider<DistanceToHazardEngine> distanceToHazardEngineProvider,
      Provider<ClubRecommendationEngine> clubRecommendationEngineProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getHoleNoteLocallyUseCaseProvider = getHoleNoteLocallyUseCaseProvider;
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
    this.getFlyoverHoleUseCaseProvider = getFlyoverHoleUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.playsLikeEngineProvider = playsLikeEngineProvider;
    this.playsLikeRepositoryProvider = playsLikeRepositoryProvider;
    this.isServerFeatureAvailableUseCaseProvider = isServerFeatureAvailableUseCaseProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.roundPreferencesProvider = roundPreferencesProvider;
    this.distanceToHazardEngineProvider = distanceToHazardEngineProvider;
    this.clubRecommendationEngineProvider = clubRecommendationEngineProvider;
  }

  @Override
  public CoursePreviewFlyoverViewModel get() {
    // Resolves all twelve providers in declaration order on every call, so each call yields a new
    // view model. If a provider throws, the providers after it are not asked and no view model is
    // created.
    return newInstance(savedStateHandleProvider.get(), getHoleNoteLocallyUseCaseProvider.get(), courseVersionRepositoryProvider.get(), getFlyoverHoleUseCaseProvider.get(), analyticsTrackerProvider.get(), playsLikeEngineProvider.get(), playsLikeRepositoryProvider.get(), isServerFeatureAvailableUseCaseProvider.get(), userAccountRepositoryProvider.get(), roundPreferencesProvider.get(), distanceToHazardEngineProvider.get(), clubRecommendationEngineProvider.get());
  }

  public static CoursePreviewFlyoverViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetHoleNoteLocallyUseCase> getHoleNoteLocallyUseCaseProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<GetFlyoverHoleUseCase> getFlyoverHoleUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PlaysLikeEngine> playsLikeEngineProvider,
      Provider<PhonePlaysLikeRepository> playsLikeRepositoryProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider,
      Provider<DistanceToHazardEngine> distanceToHazardEngineProvider,
      Provider<ClubRecommendationEngine> clubRecommendationEngineProvider) {
    // Returns a new factory on every call. The providers are passed by reference and shared with
    // the caller.
    return new CoursePreviewFlyoverViewModel_Factory(savedStateHandleProvider, getHoleNoteLocallyUseCaseProvider, courseVersionRepositoryProvider, getFlyoverHoleUseCaseProvider, analyticsTrackerProvider, playsLikeEngineProvider, playsLikeRepositoryProvider, isServerFeatureAvailableUseCaseProvider, userAccountRepositoryProvider, roundPreferencesProvider, distanceToHazardEngineProvider, clubRecommendationEngineProvider);
  }

  // Static, so the view model can be built straight from ready values without any providers. The
  // argument order mirrors the view model constructor.
  public static CoursePreviewFlyoverViewModel newInstance(SavedStateHandle savedStateHandle,
      GetHoleNoteLocallyUseCase getHoleNoteLocallyUseCase,
      CourseVersionRepository courseVersionRepository, GetFlyoverHoleUseCase getFlyoverHoleUseCase,
      AnalyticsTracker analyticsTracker, PlaysLikeEngine playsLikeEngine,
      PhonePlaysLikeRepository playsLikeRepository,
      IsServerFeatureAvailableUseCase isServerFeatureAvailableUseCase,
      UserAccountRepository userAccountRepository, PhoneRoundPreferences roundPreferences,
      DistanceToHazardEngine distanceToHazardEngine,
      ClubRecommendationEngine clubRecommendationEngine) {
    return new CoursePreviewFlyoverViewModel(savedStateHandle, getHoleNoteLocallyUseCase, courseVersionRepository, getFlyoverHoleUseCase, analyticsTracker, playsLikeEngine, playsLikeRepository, isServerFeatureAvailableUseCase, userAccountRepository, roundPreferences, distanceToHazardEngine, clubRecommendationEngine);
  }
}
