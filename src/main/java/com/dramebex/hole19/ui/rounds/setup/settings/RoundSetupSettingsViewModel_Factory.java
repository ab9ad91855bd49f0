/*
 * Builds RoundSetupSettingsViewModel instances for Dagger from twenty-two dependency providers.
 * The providers are handed in once, through the constructor or the static create method, and kept
 * in final fields. Each later call to get resolves every provider and passes the results to
 * newInstance, which calls the view model constructor in one fixed argument order. newInstance can
 * also be called directly with ready-made dependencies, skipping the providers. Apart from the
 * providers themselves, no state is kept between calls, and each get ends in a new constructor
 * call, so every call returns a fresh view model.
 */
package com.dramebex.hole19.ui.rounds.setup.settings;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.analytics.RoundAnalyticsTracker;
import com.dramebex.hole19.common.app.UniqueIdentifierProvider;
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager;
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences;
import com.dramebex.hole19.data.preferences.UserGeneralPreferences;
import com.dramebex.hole19.data.repository.RoundMetadataRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository;
import com.dramebex.hole19.data.repository.courses.CoursesRepository;
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase;
import com.dramebex.hole19.domain.courses.usecases.FetchFacilityUseCase;
import com.dramebex.hole19.domain.courses.usecases.GetLastPlayedCourseUseCase;
import com.dramebex.hole19.domain.courses.usecases.GetUserDistanceToCourseUseCase;
import com.dramebex.hole19.domain.courses.usecases.download.GetRegisteredCourseVersionIdForCourseUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.CreateRoundGroupUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundUseCase;
import com.dramebex.hole19.ui.courses.picker.CoursePickerUiDelegate;
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Implements Dagger's Factory contract, a single get method that returns an instance. Nothing here
 * caches the result: get always reaches a new constructor call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoundSetupSettingsViewModel_Factory implements Factory<RoundSetupSettingsViewModel> {
  /**
   * Supplies the SavedStateHandle that goes first to the view model. Like every provider field, it
   * is asked again on each get call rather than once at construction.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  /**
   * This general tracker and the round tracker below are separate dependencies, each resolved and
   * passed on its own.
   */
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  public final Provider<FetchFacilityUseCase> fetchFacilityUseCaseProvider;

  public final Provider<GetLastPlayedCourseUseCase> getLastPlayedCourseUseCaseProvider;

  public final Provider<GetRegisteredCourseVersionIdForCourseUseCase> getRegisteredCourseVersionIdForCourseUseCaseProvider;

  public final Provider<CoursePickerUiDelegate> coursePickerUiDelegateProvider;

  /**
   * Named roundPreferences although its type is PhoneRoundPreferences. The name matches the
   * newInstance parameter it feeds, not the type.
   */
  public final Provider<PhoneRoundPreferences> roundPreferencesProvider;

  public final Provider<CoursesRepository> coursesRepositoryProvider;

  public final Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider;

  public final Provider<GetUserDistanceToCourseUseCase> getUserDistanceToCourseUseCaseProvider;

  public final Provider<CreateRoundGroupUseCase> createRoundGroupUseCaseProvider;

  /**
   * GetMainPlayerInfoUseCase has no import, so Java resolves it from this same package.
   */
  public final Provider<GetMainPlayerInfoUseCase> getMainPlayerInfoUseCaseProvider;

  public final Provider<PlayersSetupCache> playersSetupCacheProvider;

  /**
   * Holds a Provider of UniqueIdentifierProvider. Calling get on it returns the
   * UniqueIdentifierProvider object itself, not an identifier value.
   */
  public final Provider<UniqueIdentifierProvider> uniqueIdentifierProvider;

  public final Provider<UpdateRoundUseCase> updateRoundUseCaseProvider;

  /**
   * Round metadata and rounds come from two distinct repositories, and the view model receives
   * both.
   */
  public final Provider<RoundMetadataRepository> roundMetadataRepositoryProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  public final Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider;

  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  /**
   * Stores each provider without calling it, so no dependency is built until get runs. Nothing is
   * checked for null here, so a null provider only fails later, with a NullPointerException inside
   * get.
   */
  public RoundSetupSettingsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<FetchFacilityUseCase> fetchFacilityUseCaseProvider,
      Provider<GetLastPlayedCourseUseCase> getLastPlayedCourseUseCaseProvider,
      Provider<GetRegisteredCourseVersionIdForCourseUseCase> getRegisteredCourseVersionIdForCourseUseCaseProvider,
      Provider<CoursePickerUiDelegate> coursePickerUiDelegateProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider,
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<GetUserDistanceToCourseUseCase> getUserDistanceToCourseUseCaseProvider,
      Provider<CreateRoundGroupUseCase> createRoundGroupUseCaseProvider,
      Provider<GetMainPlayerInfoUseCase> getMainPlayerInfoUseCaseProvider,
      Provider<PlayersSetupCache> playersSetupCacheProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider,
      Provider<UpdateRoundUseCase> updateRoundUseCaseProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider) {
    // These are plain one-to-one assignments. Every field is final, so the set of providers is
    // fixed for the life of this factory.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
    this.fetchFacilityUseCaseProvider = fetchFacilityUseCaseProvider;
    this.getLastPlayedCourseUseCaseProvider = getLastPlayedCourseUseCaseProvider;
    this.getRegisteredCourseVersionIdForCourseUseCaseProvider = getRegisteredCourseVersionIdForCourseUseCaseProvider;
    this.coursePickerUiDelegateProvider = coursePickerUiDelegateProvider;
    this.roundPreferencesProvider = roundPreferencesProvider;
    this.coursesRepositoryProvider = coursesRepositoryProvider;
    this.roundAnalyticsTrackerProvider = roundAnalyticsTrackerProvider;
    this.getUserDistanceToCourseUseCaseProvider = getUserDistanceToCourseUseCaseProvider;
    this.createRoundGroupUseCaseProvider = createRoundGroupUseCaseProvider;
    this.getMainPlayerInfoUseCaseProvider = getMainPlayerInfoUseCaseProvider;
    this.playersSetupCacheProvider = playersSetupCacheProvider;
    this.uniqueIdentifierProvider = uniqueIdentifierProvider;
    this.updateRoundUseCaseProvider = updateRoundUseCaseProvider;
    this.roundMetadataRepositoryProvider = roundMetadataRepositoryProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
    this.isServerFeatureAvailableUseCaseProvider = isServerFeatureAvailableUseCaseProvider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
  }

  @Override
  public RoundSetupSettingsViewModel get() {
    // Calls each provider's get in parameter order, left to right as Java evaluates arguments, so
    // dependencies are resolved in that order. A provider that throws stops the build before the
    // view model constructor runs. Two calls to get ask every provider again, so whether two view
    // models share a dependency depends on what that provider returns, not on this factory.
    return newInstance(savedStateHandleProvider.get(), userAccountRepositoryProvider.get(), analyticsTrackerProvider.get(), courseVersionRepositoryProvider.get(), fetchFacilityUseCaseProvider.get(), getLastPlayedCourseUseCaseProvider.get(), getRegisteredCourseVersionIdForCourseUseCaseProvider.get(), coursePickerUiDelegateProvider.get(), roundPreferencesProvider.get(), coursesRepositoryProvider.get(), roundAnalyticsTrackerProvider.get(), getUserDistanceToCourseUseCaseProvider.get(), createRoundGroupUseCaseProvider.get(), getMainPlayerInfoUseCaseProvider.get(), playersSetupCacheProvider.get(), uniqueIdentifierProvider.get(), updateRoundUseCaseProvider.get(), roundMetadataRepositoryProvider.get(), roundRepositoryProvider.get(), networkConnectivityManagerProvider.get(), isServerFeatureAvailableUseCaseProvider.get(), userGeneralPreferencesProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order. It returns a new
   * factory on every call rather than a shared one.
   */
  public static RoundSetupSettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<FetchFacilityUseCase> fetchFacilityUseCaseProvider,
      Provider<GetLastPlayedCourseUseCase> getLastPlayedCourseUseCaseProvider,
      Provider<GetRegisteredCourseVersionIdForCourseUseCase> getRegisteredCourseVersionIdForCourseUseCaseProvider,
      Provider<CoursePickerUiDelegate> coursePickerUiDelegateProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider,
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<GetUserDistanceToCourseUseCase> getUserDistanceToCourseUseCaseProvider,
      Provider<CreateRoundGroupUseCase> createRoundGroupUseCaseProvider,
      Provider<GetMainPlayerInfoUseCase> getMainPlayerInfoUseCaseProvider,
      Provider<PlayersSetupCache> playersSetupCacheProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider,
      Provider<UpdateRoundUseCase> updateRoundUseCaseProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider) {
    // Forwards the providers unchanged and positionally, so the argument order here must mirror
    // the constructor's parameter list.
    return new RoundSetupSettingsViewModel_Factory(savedStateHandleProvider, userAccountRepositoryProvider, analyticsTrackerProvider, courseVersionRepositoryProvider, fetchFacilityUseCaseProvider, getLastPlayedCourseUseCaseProvider, getRegisteredCourseVersionIdForCourseUseCaseProvider, coursePickerUiDelegateProvider, roundPreferencesProvider, coursesRepositoryProvider, roundAnalyticsTrackerProvider, getUserDistanceToCourseUseCaseProvider, createRoundGroupUseCaseProvider, getMainPlayerInfoUseCaseProvider, playersSetupCacheProvider, uniqueIdentifierProvider, updateRoundUseCaseProvider, roundMetadataRepositoryProvider, roundRepositoryProvider, networkConnectivityManagerProvider, isServerFeatureAvailableUseCaseProvider, userGeneralPreferencesProvider);
  }

  /**
   * Builds the view model straight from already-resolved dependencies, so a caller that holds
   * instances needs no providers. The parameter order is the contract with the view model
   * constructor. Because all twenty-two types differ, a swap between two of them fails to compile.
   * Adding a constructor parameter still needs matching changes here, in get, in create, in the
   * constructor and in the fields.
   */
  public static RoundSetupSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      UserAccountRepository userAccountRepository, AnalyticsTracker analyticsTracker,
      CourseVersionRepository courseVersionRepository, FetchFacilityUseCase fetchFacilityUseCase,
      GetLastPlayedCourseUseCase getLastPlayedCourseUseCase,
      GetRegisteredCourseVersionIdForCourseUseCase getRegisteredCourseVersionIdForCourseUseCase,
      CoursePickerUiDelegate coursePickerUiDelegate, PhoneRoundPreferences roundPreferences,
      CoursesRepository coursesRepository, RoundAnalyticsTracker roundAnalyticsTracker,
      GetUserDistanceToCourseUseCase getUserDistanceToCourseUseCase,
      CreateRoundGroupUseCase createRoundGroupUseCase,
      GetMainPlayerInfoUseCase getMainPlayerInfoUseCase, PlayersSetupCache playersSetupCache,
      UniqueIdentifierProvider uniqueIdentifierProvider, UpdateRoundUseCase updateRoundUseCase,
      RoundMetadataRepository roundMetadataRepository, RoundRepository roundRepository,
      NetworkConnectivityManager networkConnectivityManager,
      IsServerFeatureAvailableUseCase isServerFeatureAvailableUseCase,
      UserGeneralPreferences userGeneralPreferences) {
    // Passes the arguments through unchanged. Any checking of them is left to the view model
    // constructor.
    return new RoundSetupSettingsViewModel(savedStateHandle, userAccountRepository, analyticsTracker, courseVersionRepository, fetchFacilityUseCase, getLastPlayedCourseUseCase, getRegisteredCourseVersionIdForCourseUseCase, coursePickerUiDelegate, roundPreferences, coursesRepository, roundAnalyticsTracker, getUserDistanceToCourseUseCase, createRoundGroupUseCase, getMainPlayerInfoUseCase, playersSetupCache, uniqueIdentifierProvider, updateRoundUseCase, roundMetadataRepository, roundRepository, networkConnectivityManager, isServerFeatureAvailableUseCase, userGeneralPreferences);
  }
}
