/*
 * Implements the TransferElevationMapToWearWorker assisted factory by handing Context and
 * WorkerParameters to TransferElevationMapToWearWorker_Factory. That factory builds the worker and
 * sets both its repository and its transfer use case. Each static method wraps one new instance in
 * an InstanceFactory, so the returned provider gives back that same object on every get. The two
 * methods differ only in the Provider type they return.
 */
package com.dramebex.hole19.system.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class TransferElevationMapToWearWorker_AssistedFactory_Impl implements TransferElevationMapToWearWorker_AssistedFactory {
  /**
   * All construction and injection happens in this delegate. This class adds nothing else.
   */
  public final TransferElevationMapToWearWorker_Factory delegateFactory;

  public TransferElevationMapToWearWorker_AssistedFactory_Impl(
      TransferElevationMapToWearWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransferElevationMapToWearWorker create(Context appContext,
      WorkerParameters workerParams) {
    // Returns a new worker for each call, with both fields already set.
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Returns a javax.inject.Provider. The variant below returns the dagger.internal type.
   */
  public static javax.inject.Provider<TransferElevationMapToWearWorker_AssistedFactory> create(
      TransferElevationMapToWearWorker_Factory delegateFactory) {
    return InstanceFactory.create(new TransferElevationMapToWearWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Builds the same singleton-style provider as create.
   */
  public static Provider<TransferElevationMapToWearWorker_AssistedFactory> createFactoryProvider(
      TransferElevationMapToWearWorker_Factory delegateFactory) {
    return InstanceFactory.create(new TransferElevationMapToWearWorker_AssistedFactory_Impl(delegateFactory));
  }
}
