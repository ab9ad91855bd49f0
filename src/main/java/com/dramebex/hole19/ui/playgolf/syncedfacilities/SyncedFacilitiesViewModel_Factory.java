/*
 * Dagger factory that builds a SyncedFacilitiesViewModel from a provider of
 * GetSyncedFacilitiesUseCase. get resolves the provider and forwards the result to newInstance,
 * which calls the constructor. create wraps a provider in a new factory.
 */
package com.dramebex.hole19.ui.playgolf.syncedfacilities;

import com.dramebex.hole19.domain.courses.usecases.GetSyncedFacilitiesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncedFacilitiesViewModel_Factory implements Factory<SyncedFacilitiesViewModel> {
  public final Provider<GetSyncedFacilitiesUseCase> getSyncedFacilitiesUseCaseProvider;

  public SyncedFacilitiesViewModel_Factory(
      Provider<GetSyncedFacilitiesUseCase> getSyncedFacilitiesUseCaseProvider) {
    this.getSyncedFacilitiesUseCaseProvider = getSyncedFacilitiesUseCaseProvider;
  }

  @Override
  public SyncedFacilitiesViewModel get() {
    // The use case is resolved on every call and newInstance always constructs, so each get yields
    // a distinct ViewModel.
    return newInstance(getSyncedFacilitiesUseCaseProvider.get());
  }

  public static SyncedFacilitiesViewModel_Factory create(
      Provider<GetSyncedFacilitiesUseCase> getSyncedFacilitiesUseCaseProvider) {
    return new SyncedFacilitiesViewModel_Factory(getSyncedFacilitiesUseCaseProvider);
  }

  /**
   * Static path that skips providers and takes an already resolved use case.
   */
  public static SyncedFacilitiesViewModel newInstance(
      GetSyncedFacilitiesUseCase getSyncedFacilitiesUseCase) {
    return new SyncedFacilitiesViewModel(getSyncedFacilitiesUseCase);
  }
}
