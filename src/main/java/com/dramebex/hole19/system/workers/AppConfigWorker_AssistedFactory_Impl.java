/*
 * Implements the AppConfigWorker assisted factory by passing the run-time Context and
 * WorkerParameters to AppConfigWorker_Factory, which builds the worker and sets its repository.
 * The two static methods each wrap one new instance in an InstanceFactory, so every get on the
 * returned provider yields that same object. They differ only in which Provider interface they
 * return.
 */
package com.dramebex.hole19.system.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class AppConfigWorker_AssistedFactory_Impl implements AppConfigWorker_AssistedFactory {
  /**
   * Does the real construction and injection. This object adds no state of its own.
   */
  public final AppConfigWorker_Factory delegateFactory;

  public AppConfigWorker_AssistedFactory_Impl(AppConfigWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppConfigWorker create(Context appContext, WorkerParameters workerParams) {
    // Each call returns a new worker. Nothing is cached between calls.
    return delegateFactory.get(appContext, workerParams);
  }

  public static javax.inject.Provider<AppConfigWorker_AssistedFactory> create(
      AppConfigWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AppConfigWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Behaves like create above but is typed with the dagger.internal Provider.
   */
  public static Provider<AppConfigWorker_AssistedFactory> createFactoryProvider(
      AppConfigWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AppConfigWorker_AssistedFactory_Impl(delegateFactory));
  }
}
