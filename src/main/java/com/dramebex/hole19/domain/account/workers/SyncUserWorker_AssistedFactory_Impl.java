/*
 * Fulfils the worker factory contract by handing the runtime Context and WorkerParameters to
 * SyncUserWorker_Factory, which constructs the worker and fills its dependency fields. Each static
 * method wraps one new instance in an InstanceFactory for the injection graph. They differ only in
 * whether the returned provider type is javax.inject's or Dagger's.
 */
package com.dramebex.hole19.domain.account.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class SyncUserWorker_AssistedFactory_Impl implements SyncUserWorker_AssistedFactory {
  public final SyncUserWorker_Factory delegateFactory;

  public SyncUserWorker_AssistedFactory_Impl(SyncUserWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyncUserWorker create(Context context, WorkerParameters parameters) {
    // A new worker is built on every call, because the delegate constructs one each time.
    return delegateFactory.get(context, parameters);
  }

  public static javax.inject.Provider<SyncUserWorker_AssistedFactory> create(
      SyncUserWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncUserWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static Provider<SyncUserWorker_AssistedFactory> createFactoryProvider(
      SyncUserWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncUserWorker_AssistedFactory_Impl(delegateFactory));
  }
}
