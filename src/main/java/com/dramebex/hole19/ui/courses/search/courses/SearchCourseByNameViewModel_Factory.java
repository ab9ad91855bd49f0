/*
 * Builds SearchCourseByNameViewModel for Dagger from eleven dependencies. They are use cases for
 * reading and saving recent searches, use cases for querying facilities and for synced facilities,
 * a course picker UI delegate, analytics, the user account repository, general preferences, a use
 * case that decides whether ads show, a factory for campaign ad delegates, and the saved-state
 * handle. Each dependency arrives as a Provider kept in a final field. get resolves all of them
 * and forwards them to newInstance, which calls the constructor in the same parameter order.
 */
package com.dramebex.hole19.ui.courses.search.courses;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegateFactory;
import com.dramebex.hole19.data.preferences.UserGeneralPreferences;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.ads.usecases.ShouldShowAdsUseCase;
import com.dramebex.hole19.domain.courses.usecases.GetFacilitiesByQueryUseCase;
import com.dramebex.hole19.domain.courses.usecases.GetSyncedFacilitiesUseCase;
import com.dramebex.hole19.domain.courses.usecases.search.GetRecentCourseSearchesUseCase;
import com.dramebex.hole19.domain.courses.usecases.search.SaveRecentSearchUseCase;
import com.dramebex.hole19.ui.courses.picker.CoursePickerUiDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchCourseByNameViewModel_Factory implements Factory<SearchCourseByNameViewModel> {
  // Each provider field is kept as given and read only in get, so the factory holds no view model
  // state of its own.
  public final Provider<GetRecentCourseSearchesUseCase> getRecentCourseSearchesUseCaseProvider;

  // The saved-state handle sits second in every parameter list, between the two recent-search use
  // cases; keep it there in the constructor, create, get and newInstance.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<SaveRecentSearchUseCase> saveRecentSearchUseCaseProvider;

  public final Provider<GetFacilitiesByQueryUseCase> getFacilitiesByQueryUseCaseProvider;

  public final Provider<CoursePickerUiDelegate> coursePickerUiDelegateProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<GetSyncedFacilitiesUseCase> getSyncedFacilitiesUseCaseProvider;

  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public final Provider<ShouldShowAdsUseCase> shouldShowAdsUseCaseProvider;

  // Typed as ReachCampaignAdsDelegateFactory, so the view model receives a factory for ad
  // delegates, not a delegate.
  public final Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider;

  // Stores the providers without calling them, so no dependency is resolved until get runs.
  public SearchCourseByNameViewModel_Factory(
      Provider<GetRecentCourseSearchesUseCase> getRecentCourseSearchesUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SaveRecentSearchUseCase> saveRecentSearchUseCaseProvider,
      Provider<GetFacilitiesByQueryUseCase> getFacilitiesByQueryUseCaseProvider,
      Provider<CoursePickerUiDelegate> coursePickerUiDelegateProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GetSyncedFacilitiesUseCase> getSyncedFacilitiesUseCaseProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<ShouldShowAdsUseCase> shouldShowAdsUseCaseProvider,
      Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider) {
    this.getRecentCourseSearchesUseCaseProvider = getRecentCourseSearchesUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.saveRecentSearchUseCaseProvider = saveRecentSearchUseCaseProvider;
    this.getFacilitiesByQueryUseCaseProvider = getFacilitiesByQueryUseCaseProvider;
    this.coursePickerUiDelegateProvider = coursePickerUiDelegateProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.getSyncedFacilitiesUseCaseProvider = getSyncedFacilitiesUseCaseProvider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
    this.shouldShowAdsUseCaseProvider = shouldShowAdsUseCaseProvider;
    this.adsDelegateFactoryProvider = adsDelegateFactoryProvider;
  }

  @Override
  public SearchCourseByNameViewModel get() {
    // Calls the eleven providers left to right in constructor order. Each get builds a new view
    // model; whether its dependencies are shared with other objects depends on how each provider
    // is scoped.
    return newInstance(getRecentCourseSearchesUseCaseProvider.get(), savedStateHandleProvider.get(), saveRecentSearchUseCaseProvider.get(), getFacilitiesByQueryUseCaseProvider.get(), coursePickerUiDelegateProvider.get(), analyticsTrackerProvider.get(), userAccountRepositoryProvider.get(), getSyncedFacilitiesUseCaseProvider.get(), userGeneralPreferencesProvider.get(), shouldShowAdsUseCaseProvider.get(), adsDelegateFactoryProvider.get());
  }

  // Static creation path that only forwards the providers to the constructor, in the same order.
  public static SearchCourseByNameViewModel_Factory create(
      Provider<GetRecentCourseSearchesUseCase> getRecentCourseSearchesUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SaveRecentSearchUseCase> saveRecentSearchUseCaseProvider,
      Provider<GetFacilitiesByQueryUseCase> getFacilitiesByQueryUseCaseProvider,
      Provider<CoursePickerUiDelegate> coursePickerUiDelegateProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GetSyncedFacilitiesUseCase> getSyncedFacilitiesUseCaseProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<ShouldShowAdsUseCase> shouldShowAdsUseCaseProvider,
      Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider) {
    return new SearchCourseByNameViewModel_Factory(getRecentCourseSearchesUseCaseProvider, savedStateHandleProvider, saveRecentSearchUseCaseProvider, getFacilitiesByQueryUseCaseProvider, coursePickerUiDelegateProvider, analyticsTrackerProvider, userAccountRepositoryProvider, getSyncedFacilitiesUseCaseProvider, userGeneralPreferencesProvider, shouldShowAdsUseCaseProvider, adsDelegateFactoryProvider);
  }

  // Builds the view model from instances the caller already holds, with no providers. The
  // parameter order here, in get and in the view model constructor must stay aligned.
  public static SearchCourseByNameViewModel newInstance(
      GetRecentCourseSearchesUseCase getRecentCourseSearchesUseCase, SavedStateHandle savedStateHandle,
      SaveRecentSearchUseCase saveRecentSearchUseCase,
      GetFacilitiesByQueryUseCase getFacilitiesByQueryUseCase,
      CoursePickerUiDelegate coursePickerUiDelegate, AnalyticsTracker analyticsTracker,
      UserAccountRepository userAccountRepository,
      GetSyncedFacilitiesUseCase getSyncedFacilitiesUseCase,
      UserGeneralPreferences userGeneralPreferences, ShouldShowAdsUseCase shouldShowAdsUseCase,
      ReachCampaignAdsDelegateFactory adsDelegateFactory) {
    // No null checks are made here, so any null argument is passed to the view model unchanged.
    return new SearchCourseByNameViewModel(getRecentCourseSearchesUseCase, savedStateHandle, saveRecentSearchUseCase, getFacilitiesByQueryUseCase, coursePickerUiDelegate, analyticsTracker, userAccountRepository, getSyncedFacilitiesUseCase, userGeneralPreferences, shouldShowAdsUseCase, adsDelegateFactory);
  }
}
