/*
 * Builds CourseMapViewModel instances for Dagger from three providers: a location provider, the
 * facilities-by-location use case and the SavedStateHandle. get() asks each provider for a value
 * in constructor order and passes them to newInstance, which calls the constructor. create wraps
 * the given providers in a new factory. The factory keeps no instances of its own, so each get()
 * yields a new view model.
 */
package com.dramebex.hole19.uilegacy.courses.discovery;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.uilegacy.courses.profile.common.usecases.GetFacilitiesByLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.location.provider.H19LocationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseMapViewModel_Factory implements Factory<CourseMapViewModel> {
  public final Provider<H19LocationProvider> locationProvider;

  public final Provider<GetFacilitiesByLocationUseCase> getFacilitiesByLocationUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public CourseMapViewModel_Factory(Provider<H19LocationProvider> locationProvider,
      Provider<GetFacilitiesByLocationUseCase> getFacilitiesByLocationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.locationProvider = locationProvider;
    this.getFacilitiesByLocationUseCaseProvider = getFacilitiesByLocationUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CourseMapViewModel get() {
    // Providers are read on every call, so a new SavedStateHandle or use case can arrive each time
    // unless their bindings are scoped.
    return newInstance(locationProvider.get(), getFacilitiesByLocationUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static CourseMapViewModel_Factory create(
      Provider<H19LocationProvider> locationProvider,
      Provider<GetFacilitiesByLocationUseCase> getFacilitiesByLocationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CourseMapViewModel_Factory(locationProvider, getFacilitiesByLocationUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Static so that callers with arguments already built can skip the providers; the arguments
   * reach the constructor in the same order.
   */
  public static CourseMapViewModel newInstance(H19LocationProvider locationProvider,
      GetFacilitiesByLocationUseCase getFacilitiesByLocationUseCase,
      SavedStateHandle savedStateHandle) {
    return new CourseMapViewModel(locationProvider, getFacilitiesByLocationUseCase, savedStateHandle);
  }
}
