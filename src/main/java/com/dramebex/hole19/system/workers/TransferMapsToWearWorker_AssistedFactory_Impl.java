/*
 * Implements the assisted factory by forwarding the runtime Context and WorkerParameters to
 * TransferMapsToWearWorker_Factory, which adds the injected dependencies. Both static methods wrap
 * one new instance in an InstanceFactory, so every get on the returned provider hands back that
 * same object. They differ only in which Provider interface they return.
 */
package com.dramebex.hole19.system.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class TransferMapsToWearWorker_AssistedFactory_Impl implements TransferMapsToWearWorker_AssistedFactory {
  public final TransferMapsToWearWorker_Factory delegateFactory;

  public TransferMapsToWearWorker_AssistedFactory_Impl(TransferMapsToWearWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransferMapsToWearWorker create(Context context, WorkerParameters parameters) {
    // Both arguments pass through unchanged.
    return delegateFactory.get(context, parameters);
  }

  public static javax.inject.Provider<TransferMapsToWearWorker_AssistedFactory> create(
      TransferMapsToWearWorker_Factory delegateFactory) {
    return InstanceFactory.create(new TransferMapsToWearWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static Provider<TransferMapsToWearWorker_AssistedFactory> createFactoryProvider(
      TransferMapsToWearWorker_Factory delegateFactory) {
    return InstanceFactory.create(new TransferMapsToWearWorker_AssistedFactory_Impl(delegateFactory));
  }
}
