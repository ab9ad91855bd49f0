/*
 * Creates FetchFacilityUseCase instances that wrap a FacilitiesRepository. A provider for the
 * repository is captured once, and get() resolves it on each call before passing the result to
 * newInstance. Each call returns a new use case, and whether the repository is reused depends
 * entirely on the provider.
 */
package com.dramebex.hole19.domain.courses.usecases;

import com.dramebex.hole19.data.repository.courses.FacilitiesRepository;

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
    "rawtypes"
})
public final class FetchFacilityUseCase_Factory implements Factory<FetchFacilityUseCase> {
  // This is set once and read only inside get().
  public final Provider<FacilitiesRepository> facilitiesRepositoryProvider;

  public FetchFacilityUseCase_Factory(
      Provider<FacilitiesRepository> facilitiesRepositoryProvider) {
    this.facilitiesRepositoryProvider = facilitiesRepositoryProvider;
  }

  @Override
  public FetchFacilityUseCase get() {
    return newInstance(facilitiesRepositoryProvider.get());
  }

  public static FetchFacilityUseCase_Factory create(
      Provider<FacilitiesRepository> facilitiesRepositoryProvider) {
    return new FetchFacilityUseCase_Factory(facilitiesRepositoryProvider);
  }

  // Being static, this can be called without a factory instance; get() also routes through it.
  public static FetchFacilityUseCase newInstance(FacilitiesRepository facilitiesRepository) {
    return new FetchFacilityUseCase(facilitiesRepository);
  }
}
