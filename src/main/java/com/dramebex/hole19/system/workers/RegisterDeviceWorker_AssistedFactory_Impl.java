/*
 * Implements the RegisterDeviceWorker assisted factory by handing Context and WorkerParameters to
 * RegisterDeviceWorker_Factory, which constructs the worker and sets its device-registration use
 * case. The two static methods each wrap one new instance in an InstanceFactory, so the provider
 * they return yields that single object every time. They differ only in the Provider interface
 * they expose.
 */
package com.dramebex.hole19.system.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class RegisterDeviceWorker_AssistedFactory_Impl implements RegisterDeviceWorker_AssistedFactory {
  /**
   * The only state. All construction is delegated to it.
   */
  public final RegisterDeviceWorker_Factory delegateFactory;

  public RegisterDeviceWorker_AssistedFactory_Impl(RegisterDeviceWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RegisterDeviceWorker create(Context appContext, WorkerParameters workerParams) {
    // A new worker comes back on every call.
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Typed as javax.inject.Provider, for callers that expect that interface.
   */
  public static javax.inject.Provider<RegisterDeviceWorker_AssistedFactory> create(
      RegisterDeviceWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RegisterDeviceWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same result as create, typed as dagger.internal.Provider.
   */
  public static Provider<RegisterDeviceWorker_AssistedFactory> createFactoryProvider(
      RegisterDeviceWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RegisterDeviceWorker_AssistedFactory_Impl(delegateFactory));
  }
}
