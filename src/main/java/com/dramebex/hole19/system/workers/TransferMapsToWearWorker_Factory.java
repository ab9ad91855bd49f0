/*
 * Builds a TransferMapsToWearWorker by combining two runtime arguments, the application Context
 * and the WorkerParameters, with three injected dependencies: a flyover-image use case, a
 * course-image transfer use case and a WearMessageClient. get reads each provider once per call
 * and hands everything to newInstance, which only calls the worker's constructor. It has no
 * no-argument get, because the worker cannot be made without the values WorkManager supplies.
 */
package com.dramebex.hole19.system.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dramebex.hole19.domain.rounds.usecases.GetCurrentRoundFlyoverImagesUseCase;
import com.dramebex.hole19.domain.rounds.usecases.TransferCourseImageToWearUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.wcp.api.clients.WearMessageClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferMapsToWearWorker_Factory {
  public final Provider<GetCurrentRoundFlyoverImagesUseCase> getCurrentRoundFlyoverImagesUseCaseProvider;

  public final Provider<TransferCourseImageToWearUseCase> transferCourseImageToWearUseCaseProvider;

  public final Provider<WearMessageClient> messageClientProvider;

  public TransferMapsToWearWorker_Factory(
      Provider<GetCurrentRoundFlyoverImagesUseCase> getCurrentRoundFlyoverImagesUseCaseProvider,
      Provider<TransferCourseImageToWearUseCase> transferCourseImageToWearUseCaseProvider,
      Provider<WearMessageClient> messageClientProvider) {
    this.getCurrentRoundFlyoverImagesUseCaseProvider = getCurrentRoundFlyoverImagesUseCaseProvider;
    this.transferCourseImageToWearUseCaseProvider = transferCourseImageToWearUseCaseProvider;
    this.messageClientProvider = messageClientProvider;
  }

  /**
   * Reached through TransferMapsToWearWorker_AssistedFactory_Impl.create. Each worker triggers
   * three provider reads, so workers built by the same factory can receive separate dependency
   * instances when a provider returns a new object on each get.
   */
  public TransferMapsToWearWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, getCurrentRoundFlyoverImagesUseCaseProvider.get(), transferCourseImageToWearUseCaseProvider.get(), messageClientProvider.get());
  }

  public static TransferMapsToWearWorker_Factory create(
      Provider<GetCurrentRoundFlyoverImagesUseCase> getCurrentRoundFlyoverImagesUseCaseProvider,
      Provider<TransferCourseImageToWearUseCase> transferCourseImageToWearUseCaseProvider,
      Provider<WearMessageClient> messageClientProvider) {
    return new TransferMapsToWearWorker_Factory(getCurrentRoundFlyoverImagesUseCaseProvider, transferCourseImageToWearUseCaseProvider, messageClientProvider);
  }

  /**
   * Argument order matches the worker constructor: the two runtime values come first, then the
   * three dependencies.
   */
  public static TransferMapsToWearWorker newInstance(Context appContext, WorkerParameters workerParams,
      GetCurrentRoundFlyoverImagesUseCase getCurrentRoundFlyoverImagesUseCase,
      TransferCourseImageToWearUseCase transferCourseImageToWearUseCase,
      WearMessageClient messageClient) {
    return new TransferMapsToWearWorker(appContext, workerParams, getCurrentRoundFlyoverImagesUseCase, transferCourseImageToWearUseCase, messageClient);
  }
}
