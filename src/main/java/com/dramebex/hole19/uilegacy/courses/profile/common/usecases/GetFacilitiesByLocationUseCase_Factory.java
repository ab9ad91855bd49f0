/*
 * Builds GetFacilitiesByLocationUseCase objects for Dagger. create wraps a FacilitiesRepository
 * provider, and each get call pulls a repository from it and hands it to newInstance, which calls
 * the use case constructor.
 */
package com.dramebex.hole19.uilegacy.courses.profile.common.usecases;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetFacilitiesByLocationUseCase_Factory implements Factory<GetFacilitiesByLocationUseCase> {
  // Read once per get call, never cached here.
  public final Provider<FacilitiesRepository> repositoryProvider;

  public GetFacilitiesByLocationUseCase_Factory(Provider<FacilitiesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFacilitiesByLocationUseCase get() {
    // Asks the provider again on every call, so whether callers share one repository depends only
    // on how that provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static GetFacilitiesByLocationUseCase_Factory create(
      Provider<FacilitiesRepository> repositoryProvider) {
    return new GetFacilitiesByLocationUseCase_Factory(repositoryProvider);
  }

  // Builds the use case straight from a repository already in hand, with no provider involved.
  public static GetFacilitiesByLocationUseCase newInstance(FacilitiesRepository repository) {
    return new GetFacilitiesByLocationUseCase(repository);
  }
}
