/*
 * Assembles GetUserDistanceToCourseUseCase from an H19LocationProvider and a FacilitiesRepository.
 * These are the same two dependency types the synced-facilities factory uses, but in the opposite
 * order. The factory stores a provider for each, and get() resolves the location provider before
 * the repository. Both are forwarded to newInstance, which builds a new use case on each call.
 */
package com.dramebex.hole19.domain.courses.usecases;

import com.dramebex.hole19.data.repository.courses.FacilitiesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.location.provider.H19LocationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUserDistanceToCourseUseCase_Factory implements Factory<GetUserDistanceToCourseUseCase> {
  // This field's get() returns an H19LocationProvider, not a position.
  public final Provider<H19LocationProvider> locationProvider;

  public final Provider<FacilitiesRepository> facilitiesRepositoryProvider;

  public GetUserDistanceToCourseUseCase_Factory(Provider<H19LocationProvider> locationProvider,
      Provider<FacilitiesRepository> facilitiesRepositoryProvider) {
    this.locationProvider = locationProvider;
    this.facilitiesRepositoryProvider = facilitiesRepositoryProvider;
  }

  @Override
  public GetUserDistanceToCourseUseCase get() {
    // Arguments are evaluated left to right, so the location provider is obtained before the
    // repository.
    return newInstance(locationProvider.get(), facilitiesRepositoryProvider.get());
  }

  public static GetUserDistanceToCourseUseCase_Factory create(
      Provider<H19LocationProvider> locationProvider,
      Provider<FacilitiesRepository> facilitiesRepositoryProvider) {
    return new GetUserDistanceToCourseUseCase_Factory(locationProvider, facilitiesRepositoryProvider);
  }

  // The parameter order here, location first, must match the use case constructor. The
  // synced-facilities factory takes the same types in reverse.
  public static GetUserDistanceToCourseUseCase newInstance(H19LocationProvider locationProvider,
      FacilitiesRepository facilitiesRepository) {
    return new GetUserDistanceToCourseUseCase(locationProvider, facilitiesRepository);
  }
}
