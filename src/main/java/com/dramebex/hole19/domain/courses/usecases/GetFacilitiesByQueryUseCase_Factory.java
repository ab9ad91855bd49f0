/*
 * Supplies GetFacilitiesByQueryUseCase objects built on a FacilitiesRepository. The constructor or
 * create() records a provider. get() resolves the repository from it at call time, and newInstance
 * builds a new use case around it, so the factory keeps no instance between calls.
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
public final class GetFacilitiesByQueryUseCase_Factory implements Factory<GetFacilitiesByQueryUseCase> {
  // FetchFacilityUseCase_Factory uses the same repository type, under the longer field name
  // facilitiesRepositoryProvider.
  public final Provider<FacilitiesRepository> repositoryProvider;

  public GetFacilitiesByQueryUseCase_Factory(
      Provider<FacilitiesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFacilitiesByQueryUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetFacilitiesByQueryUseCase_Factory create(
      Provider<FacilitiesRepository> repositoryProvider) {
    // No validation happens here; an unusable provider only shows up when get() runs.
    return new GetFacilitiesByQueryUseCase_Factory(repositoryProvider);
  }

  public static GetFacilitiesByQueryUseCase newInstance(FacilitiesRepository repository) {
    return new GetFacilitiesByQueryUseCase(repository);
  }
}
