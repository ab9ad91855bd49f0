/*
 * Creates FacilitySearchViewModel instances for the Dagger graph from three providers: a
 * SavedStateHandle, an AnalyticsTracker and a GetFacilitiesByQueryUseCase. The graph gets the
 * factory through create. Each get call then draws one value from every provider and passes them
 * to newInstance, which runs the view-model constructor. The arguments follow the constructor's
 * order, so any change to that order must be made in both get and newInstance.
 */
package com.dramebex.hole19.uilegacy.courses.search.manual;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.domain.courses.usecases.GetFacilitiesByQueryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FacilitySearchViewModel_Factory implements Factory<FacilitySearchViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<GetFacilitiesByQueryUseCase> getFacilitiesByQueryUseCaseProvider;

  public FacilitySearchViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetFacilitiesByQueryUseCase> getFacilitiesByQueryUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getFacilitiesByQueryUseCaseProvider = getFacilitiesByQueryUseCaseProvider;
  }

  @Override
  public FacilitySearchViewModel get() {
    // Every call asks each provider again and nothing is cached here, so whether the dependencies
    // are shared or new depends on how each provider is scoped.
    return newInstance(savedStateHandleProvider.get(), analyticsTrackerProvider.get(), getFacilitiesByQueryUseCaseProvider.get());
  }

  public static FacilitySearchViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetFacilitiesByQueryUseCase> getFacilitiesByQueryUseCaseProvider) {
    return new FacilitySearchViewModel_Factory(savedStateHandleProvider, analyticsTrackerProvider, getFacilitiesByQueryUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build the view model
   * directly.
   */
  public static FacilitySearchViewModel newInstance(SavedStateHandle savedStateHandle,
      AnalyticsTracker analyticsTracker, GetFacilitiesByQueryUseCase getFacilitiesByQueryUseCase) {
    return new FacilitySearchViewModel(savedStateHandle, analyticsTracker, getFacilitiesByQueryUseCase);
  }
}
