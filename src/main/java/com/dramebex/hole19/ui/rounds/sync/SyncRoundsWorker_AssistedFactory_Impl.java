/*
 * Implements the assisted worker factory by forwarding each create call to
 * SyncRoundsWorker_Factory, which builds the worker and fills its dependencies.
 */
package com.dramebex.hole19.ui.rounds.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class SyncRoundsWorker_AssistedFactory_Impl implements SyncRoundsWorker_AssistedFactory {
  public final SyncRoundsWorker_Factory delegateFactory;

  public SyncRoundsWorker_AssistedFactory_Impl(SyncRoundsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyncRoundsWorker create(Context context, WorkerParameters parameters) {
    // The context and parameters pass through unchanged as the per-call arguments.
    return delegateFactory.get(context, parameters);
  }

  /**
   * Both static methods wrap a single new implementation in an instance provider, so every lookup
   * returns that same object. They differ only in the provider type they return.
   */
  public static Provider<SyncRoundsWorker_AssistedFactory> createFactoryProvider(
      SyncRoundsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncRoundsWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<SyncRoundsWorker_AssistedFactory> create(
      SyncRoundsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncRoundsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
