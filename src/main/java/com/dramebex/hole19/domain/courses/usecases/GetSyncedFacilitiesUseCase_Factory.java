/*
 * Creates GetSyncedFacilitiesUseCase instances that combine a FacilitiesRepository with an
 * H19LocationProvider. Both are held as providers. get() resolves the facilities repository first
 * and the location provider second, then newInstance constructs the use case from them. Every
 * get() produces a new use case; whether the repository and location source are shared is left to
 * the providers passed in.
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
public final class GetSyncedFacilitiesUseCase_Factory implements Factory<GetSyncedFacilitiesUseCase> {
  public final Provider<FacilitiesRepository> facilitiesRepositoryProvider;

  // This field is a Provider wrapping an H19LocationProvider. Calling get() on it returns that
  // location provider object, not a location.
  public final Provider<H19LocationProvider> locationProvider;

  public GetSyncedFacilitiesUseCase_Factory(
      Provider<FacilitiesRepository> facilitiesRepositoryProvider,
      Provider<H19LocationProvider> locationProvider) {
    this.facilitiesRepositoryProvider = facilitiesRepositoryProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public GetSyncedFacilitiesUseCase get() {
    return newInstance(facilitiesRepositoryProvider.get(), locationProvider.get());
  }

  public static GetSyncedFacilitiesUseCase_Factory create(
      Provider<FacilitiesRepository> facilitiesRepositoryProvider,
      Provider<H19LocationProvider> locationProvider) {
    return new GetSyncedFacilitiesUseCase_Factory(facilitiesRepositoryProvider, locationProvider);
  }

  // This takes the repository before the location provider, the reverse of
  // GetUserDistanceToCourseUseCase_Factory.newInstance.
  public static GetSyncedFacilitiesUseCase newInstance(
      FacilitiesRepository facilitiesRepository, H19LocationProvider locationProvider) {
    return new GetSyncedFacilitiesUseCase(facilitiesRepository, locationProvider);
  }
}
