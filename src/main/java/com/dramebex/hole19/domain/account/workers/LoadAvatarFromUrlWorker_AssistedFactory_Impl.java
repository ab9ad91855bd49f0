/*
 * Fulfils the worker factory contract by passing the runtime Context and WorkerParameters to
 * LoadAvatarFromUrlWorker_Factory, which builds the worker and fills its dependency fields. Each
 * of the two static methods wraps one new instance in an InstanceFactory so the injection graph
 * can hand it out. They differ only in whether the returned provider type is javax.inject's or
 * Dagger's own.
 */
package com.dramebex.hole19.domain.account.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class LoadAvatarFromUrlWorker_AssistedFactory_Impl implements LoadAvatarFromUrlWorker_AssistedFactory {
  public final LoadAvatarFromUrlWorker_Factory delegateFactory;

  public LoadAvatarFromUrlWorker_AssistedFactory_Impl(LoadAvatarFromUrlWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoadAvatarFromUrlWorker create(Context context, WorkerParameters parameters) {
    // Every call yields a freshly built worker, because the delegate constructs a new one each
    // time; nothing is cached here.
    return delegateFactory.get(context, parameters);
  }

  public static javax.inject.Provider<LoadAvatarFromUrlWorker_AssistedFactory> create(
      LoadAvatarFromUrlWorker_Factory delegateFactory) {
    return InstanceFactory.create(new LoadAvatarFromUrlWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static Provider<LoadAvatarFromUrlWorker_AssistedFactory> createFactoryProvider(
      LoadAvatarFromUrlWorker_Factory delegateFactory) {
    return InstanceFactory.create(new LoadAvatarFromUrlWorker_AssistedFactory_Impl(delegateFactory));
  }
}
