/*
 * Implements the worker's assisted factory by passing each create(context, parameters) call to
 * FixMultiplayerRoundInvalidStrokesWorker_Factory.get, which builds the worker and fills its three
 * repository fields. Both static methods wrap a new Impl in an InstanceFactory and differ only in
 * the declared provider type: javax.inject or Dagger's own.
 */
package com.dramebex.hole19.ui.rounds.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class FixMultiplayerRoundInvalidStrokesWorker_AssistedFactory_Impl implements FixMultiplayerRoundInvalidStrokesWorker_AssistedFactory {
  public final FixMultiplayerRoundInvalidStrokesWorker_Factory delegateFactory;

  public FixMultiplayerRoundInvalidStrokesWorker_AssistedFactory_Impl(
      FixMultiplayerRoundInvalidStrokesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FixMultiplayerRoundInvalidStrokesWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Each call wraps a new Impl, but the returned provider hands back that same Impl on every
   * get(), so one delegate factory serves every worker created through it.
   */
  public static javax.inject.Provider<FixMultiplayerRoundInvalidStrokesWorker_AssistedFactory> create(
      FixMultiplayerRoundInvalidStrokesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FixMultiplayerRoundInvalidStrokesWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static Provider<FixMultiplayerRoundInvalidStrokesWorker_AssistedFactory> createFactoryProvider(
      FixMultiplayerRoundInvalidStrokesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FixMultiplayerRoundInvalidStrokesWorker_AssistedFactory_Impl(delegateFactory));
  }
}
