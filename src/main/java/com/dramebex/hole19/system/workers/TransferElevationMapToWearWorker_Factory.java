/*
 * Builds TransferElevationMapToWearWorker by calling its constructor and then writing two fields
 * straight onto the instance: a PhonePlaysLikeRepository and a TransferElevationMapToWearUseCase.
 * Both come from providers held for the factory's lifetime. Each get asks each provider once, and
 * the bindings decide whether values are shared between workers.
 */
package com.dramebex.hole19.system.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dramebex.hole19.data.repository.PhonePlaysLikeRepository;
import com.dramebex.hole19.domain.rounds.usecases.TransferElevationMapToWearUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferElevationMapToWearWorker_Factory {
  /**
   * Supplies the worker's repository field.
   */
  public final Provider<PhonePlaysLikeRepository> repositoryProvider;

  /**
   * Supplies the worker's transferElevationMapToWearUseCase field.
   */
  public final Provider<TransferElevationMapToWearUseCase> transferElevationMapToWearUseCaseProvider;

  public TransferElevationMapToWearWorker_Factory(
      Provider<PhonePlaysLikeRepository> repositoryProvider,
      Provider<TransferElevationMapToWearUseCase> transferElevationMapToWearUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.transferElevationMapToWearUseCaseProvider = transferElevationMapToWearUseCaseProvider;
  }

  /**
   * The constructor runs first, so neither injected field is set while it executes.
   */
  public TransferElevationMapToWearWorker get(Context appContext, WorkerParameters workerParams) {
    TransferElevationMapToWearWorker instance = newInstance(appContext, workerParams);
    // Assigned directly rather than through a members injector, so repository must be non-private
    // and visible in this package.
    instance.repository = repositoryProvider.get();
    // Set after repository. Both fields are filled before the worker is returned.
    instance.transferElevationMapToWearUseCase = transferElevationMapToWearUseCaseProvider.get();
    return instance;
  }

  public static TransferElevationMapToWearWorker_Factory create(
      Provider<PhonePlaysLikeRepository> repositoryProvider,
      Provider<TransferElevationMapToWearUseCase> transferElevationMapToWearUseCaseProvider) {
    return new TransferElevationMapToWearWorker_Factory(repositoryProvider, transferElevationMapToWearUseCaseProvider);
  }

  /**
   * Constructs the worker with both fields unset. Only get fills them.
   */
  public static TransferElevationMapToWearWorker newInstance(Context appContext,
      WorkerParameters workerParams) {
    return new TransferElevationMapToWearWorker(appContext, workerParams);
  }
}
