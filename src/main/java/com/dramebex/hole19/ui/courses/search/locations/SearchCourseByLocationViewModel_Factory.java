/*
 * Builds SearchCourseByLocationViewModel instances from six providers, one per constructor
 * parameter. create only stores the providers; get resolves each one, in constructor order, and
 * passes the values to newInstance, which calls the constructor. Because providers are held rather
 * than values, each get call asks every provider again, so whether dependencies are shared between
 * ViewModels depends on how each one is bound.
 */
package com.dramebex.hole19.ui.courses.search.locations;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.preferences.UserGeneralPreferences;
import com.dramebex.hole19.domain.courses.usecases.search.GetRecentLocationSearchesUseCase;
import com.dramebex.hole19.domain.courses.usecases.search.SaveRecentSearchUseCase;
import com.dramebex.hole19.uilegacy.courses.discovery.places.PlacesInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchCourseByLocationViewModel_Factory implements Factory<SearchCourseByLocationViewModel> {
  /**
   * Feeds the first constructor parameter; the field name says place searches while the type is
   * GetRecentLocationSearchesUseCase, and it is used as it stands.
   */
  public final Provider<GetRecentLocationSearchesUseCase> getRecentPlaceSearchesUseCaseProvider;

  /**
   * Supplies the SavedStateHandle for the second parameter; it is read only when get runs, so it
   * reflects the component that is active at that time.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<PlacesInteractor> placesInteractorProvider;

  public final Provider<SaveRecentSearchUseCase> saveRecentSearchUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public SearchCourseByLocationViewModel_Factory(
      Provider<GetRecentLocationSearchesUseCase> getRecentPlaceSearchesUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlacesInteractor> placesInteractorProvider,
      Provider<SaveRecentSearchUseCase> saveRecentSearchUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider) {
    this.getRecentPlaceSearchesUseCaseProvider = getRecentPlaceSearchesUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.placesInteractorProvider = placesInteractorProvider;
    this.saveRecentSearchUseCaseProvider = saveRecentSearchUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
  }

  @Override
  public SearchCourseByLocationViewModel get() {
    // The arguments follow the constructor's parameter order. All six types differ, so any mistake
    // in the order fails to compile rather than passing a wrong dependency.
    return newInstance(getRecentPlaceSearchesUseCaseProvider.get(), savedStateHandleProvider.get(), placesInteractorProvider.get(), saveRecentSearchUseCaseProvider.get(), analyticsTrackerProvider.get(), userGeneralPreferencesProvider.get());
  }

  public static SearchCourseByLocationViewModel_Factory create(
      Provider<GetRecentLocationSearchesUseCase> getRecentPlaceSearchesUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlacesInteractor> placesInteractorProvider,
      Provider<SaveRecentSearchUseCase> saveRecentSearchUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider) {
    // Nothing is resolved here; a factory made by create does no work until get is called.
    return new SearchCourseByLocationViewModel_Factory(getRecentPlaceSearchesUseCaseProvider, savedStateHandleProvider, placesInteractorProvider, saveRecentSearchUseCaseProvider, analyticsTrackerProvider, userGeneralPreferencesProvider);
  }

  public static SearchCourseByLocationViewModel newInstance(
      GetRecentLocationSearchesUseCase getRecentPlaceSearchesUseCase,
      SavedStateHandle savedStateHandle, PlacesInteractor placesInteractor,
      SaveRecentSearchUseCase saveRecentSearchUseCase, AnalyticsTracker analyticsTracker,
      UserGeneralPreferences userGeneralPreferences) {
    // Lets a caller that already holds all six dependencies build the ViewModel without any
    // providers.
    return new SearchCourseByLocationViewModel(getRecentPlaceSearchesUseCase, savedStateHandle, placesInteractor, saveRecentSearchUseCase, analyticsTracker, userGeneralPreferences);
  }
}
