/*
 * Assembles GetNearbyFacilitiesUseCase objects for Dagger from four dependencies: a
 * GetFacilitiesByLocationUseCase, an H19LocationProvider, a UserAccountRepository and a
 * GetSyncedFacilitiesUseCase. The factory keeps one Provider per dependency, resolves all four
 * when get() is called and passes them through newInstance() to the constructor. The constructor,
 * create() and newInstance() all take these dependencies in the same order, and that order is
 * carried through to the use case.
 */
package com.dramebex.hole19.domain.facilities.usecases;

import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.courses.usecases.GetSyncedFacilitiesUseCase;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetNearbyFacilitiesUseCase_Factory implements Factory<GetNearbyFacilitiesUseCase> {
  public final Provider<GetFacilitiesByLocationUseCase> getFacilitiesByLocationUseCaseProvider;

  // Despite its name, this is a Provider of the H19LocationProvider object itself, not of location
  // values.
  public final Provider<H19LocationProvider> locationProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<GetSyncedFacilitiesUseCase> getSyncedFacilitiesUseCaseProvider;

  public GetNearbyFacilitiesUseCase_Factory(
      Provider<GetFacilitiesByLocationUseCase> getFacilitiesByLocationUseCaseProvider,
      Provider<H19LocationProvider> locationProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GetSyncedFacilitiesUseCase> getSyncedFacilitiesUseCaseProvider) {
    this.getFacilitiesByLocationUseCaseProvider = getFacilitiesByLocationUseCaseProvider;
    this.locationProvider = locationProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.getSyncedFacilitiesUseCaseProvider = getSyncedFacilitiesUseCaseProvider;
  }

  @Override
  public GetNearbyFacilitiesUseCase get() {
    // The four providers are resolved left to right in the constructor's parameter order; each
    // call creates a new use case and asks every provider again.
    return newInstance(getFacilitiesByLocationUseCaseProvider.get(), locationProvider.get(), userAccountRepositoryProvider.get(), getSyncedFacilitiesUseCaseProvider.get());
  }

  public static GetNearbyFacilitiesUseCase_Factory create(
      Provider<GetFacilitiesByLocationUseCase> getFacilitiesByLocationUseCaseProvider,
      Provider<H19LocationProvider> locationProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GetSyncedFacilitiesUseCase> getSyncedFacilitiesUseCaseProvider) {
    return new GetNearbyFacilitiesUseCase_Factory(getFacilitiesByLocationUseCaseProvider, locationProvider, userAccountRepositoryProvider, getSyncedFacilitiesUseCaseProvider);
  }

  // The parameter named location receives the H19LocationProvider instance; callers that already
  // hold all four dependencies can build the use case here without any providers.
  public static GetNearbyFacilitiesUseCase newInstance(
      GetFacilitiesByLocationUseCase getFacilitiesByLocationUseCase,
      H19LocationProvider location, UserAccountRepository userAccountRepository,
      GetSyncedFacilitiesUseCase getSyncedFacilitiesUseCase) {
    return new GetNearbyFacilitiesUseCase(getFacilitiesByLocationUseCase, location, userAccountRepository, getSyncedFacilitiesUseCase);
  }
}
