/*
 * Implements the worker's assisted factory by passing each create(context, parameters) call to
 * FixSimpleInputRoundsWithoutHolesWorker_Factory.get, which builds the worker. Both static methods
 * wrap a new Impl in an InstanceFactory and differ only in the declared provider type:
 * javax.inject or Dagger's own.
 */
package com.dramebex.hole19.ui.rounds.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class FixSimpleInputRoundsWithoutHolesWorker_AssistedFactory_Impl implements FixSimpleInputRoundsWithoutHolesWorker_AssistedFactory {
  public final FixSimpleInputRoundsWithoutHolesWorker_Factory delegateFactory;

  public FixSimpleInputRoundsWithoutHolesWorker_AssistedFactory_Impl(
      FixSimpleInputRoundsWithoutHolesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FixSimpleInputRoundsWithoutHolesWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static javax.inject.Provider<FixSimpleInputRoundsWithoutHolesWorker_AssistedFactory> create(
      FixSimpleInputRoundsWithoutHolesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FixSimpleInputRoundsWithoutHolesWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * The returned provider hands back the same Impl on every get(), so one delegate factory serves
   * every worker created through it.
   */
  public static Provider<FixSimpleInputRoundsWithoutHolesWorker_AssistedFactory> createFactoryProvider(
      FixSimpleInputRoundsWithoutHolesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FixSimpleInputRoundsWithoutHolesWorker_AssistedFactory_Impl(delegateFactory));
  }
}
