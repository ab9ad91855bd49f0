/*
 * Implements the notification worker's assisted factory by delegating to
 * RoundBreakdownReadyNotificationWorker_Factory, which fills in the four injected services. The
 * two static methods each wrap a new implementation in InstanceFactory. They differ only in
 * whether the result is typed as Dagger's Provider or javax.inject.Provider.
 */
package com.dramebex.hole19.domain.aiassistant;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class RoundBreakdownReadyNotificationWorker_AssistedFactory_Impl implements RoundBreakdownReadyNotificationWorker_AssistedFactory {
  public final RoundBreakdownReadyNotificationWorker_Factory delegateFactory;

  public RoundBreakdownReadyNotificationWorker_AssistedFactory_Impl(
      RoundBreakdownReadyNotificationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoundBreakdownReadyNotificationWorker create(Context context, WorkerParameters params) {
    // The caller's context and params go straight to the delegate, which resolves the remaining
    // dependencies from its providers during this call.
    return delegateFactory.get(context, params);
  }

  /**
   * Returns a provider that always yields this one wrapped implementation.
   */
  public static Provider<RoundBreakdownReadyNotificationWorker_AssistedFactory> createFactoryProvider(
      RoundBreakdownReadyNotificationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RoundBreakdownReadyNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<RoundBreakdownReadyNotificationWorker_AssistedFactory> create(
      RoundBreakdownReadyNotificationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RoundBreakdownReadyNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
