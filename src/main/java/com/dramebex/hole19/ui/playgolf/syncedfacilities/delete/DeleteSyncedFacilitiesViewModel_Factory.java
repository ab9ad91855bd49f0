/*
 * Dagger factory for DeleteSyncedFacilitiesViewModel, which takes a DeleteSyncedFacilityUseCase
 * and a DeletePlaysLikeMapUseCase. get resolves both providers and forwards the values to
 * newInstance, which passes them to the constructor in the same order. create wraps the two
 * providers in a new factory and does not resolve them.
 */
package com.dramebex.hole19.ui.playgolf.syncedfacilities.delete;

import com.dramebex.hole19.domain.courses.usecases.DeletePlaysLikeMapUseCase;
import com.dramebex.hole19.domain.courses.usecases.DeleteSyncedFacilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteSyncedFacilitiesViewModel_Factory implements Factory<DeleteSyncedFacilitiesViewModel> {
  /**
   * Fixed at construction together with deletePlaysLikeMapUseCaseProvider.
   */
  public final Provider<DeleteSyncedFacilityUseCase> deleteSyncedFacilityUseCaseProvider;

  public final Provider<DeletePlaysLikeMapUseCase> deletePlaysLikeMapUseCaseProvider;

  public DeleteSyncedFacilitiesViewModel_Factory(
      Provider<DeleteSyncedFacilityUseCase> deleteSyncedFacilityUseCaseProvider,
      Provider<DeletePlaysLikeMapUseCase> deletePlaysLikeMapUseCaseProvider) {
    this.deleteSyncedFacilityUseCaseProvider = deleteSyncedFacilityUseCaseProvider;
    this.deletePlaysLikeMapUseCaseProvider = deletePlaysLikeMapUseCaseProvider;
  }

  @Override
  public DeleteSyncedFacilitiesViewModel get() {
    // Both dependencies are resolved on every call, in argument order, so each get yields a
    // distinct ViewModel. If either provider throws, no ViewModel is built.
    return newInstance(deleteSyncedFacilityUseCaseProvider.get(), deletePlaysLikeMapUseCaseProvider.get());
  }

  public static DeleteSyncedFacilitiesViewModel_Factory create(
      Provider<DeleteSyncedFacilityUseCase> deleteSyncedFacilityUseCaseProvider,
      Provider<DeletePlaysLikeMapUseCase> deletePlaysLikeMapUseCaseProvider) {
    return new DeleteSyncedFacilitiesViewModel_Factory(deleteSyncedFacilityUseCaseProvider, deletePlaysLikeMapUseCaseProvider);
  }

  /**
   * Argument order must match the ViewModel constructor: the facility use case first, the
   * plays-like map use case second.
   */
  public static DeleteSyncedFacilitiesViewModel newInstance(
      DeleteSyncedFacilityUseCase deleteSyncedFacilityUseCase,
      DeletePlaysLikeMapUseCase deletePlaysLikeMapUseCase) {
    return new DeleteSyncedFacilitiesViewModel(deleteSyncedFacilityUseCase, deletePlaysLikeMapUseCase);
  }
}
