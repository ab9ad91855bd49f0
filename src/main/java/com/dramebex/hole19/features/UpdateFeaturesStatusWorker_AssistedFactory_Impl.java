/*
 * Implements the worker's assisted factory by delegating to UpdateFeaturesStatusWorker_Factory.
 * create() passes the run-time Context and WorkerParameters straight to the delegate, which
 * constructs the worker and then injects its dependency.
 */
package com.dramebex.hole19.features;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateFeaturesStatusWorker_AssistedFactory_Impl implements UpdateFeaturesStatusWorker_AssistedFactory {
  public final UpdateFeaturesStatusWorker_Factory delegateFactory;

  public UpdateFeaturesStatusWorker_AssistedFactory_Impl(UpdateFeaturesStatusWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateFeaturesStatusWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Wraps a single Impl in an InstanceFactory, so every get() on the returned provider gives back
   * that same object. createFactoryProvider below does the same, but types the result as a
   * dagger.internal.Provider.
   */
  public static Provider<UpdateFeaturesStatusWorker_AssistedFactory> create(
      UpdateFeaturesStatusWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateFeaturesStatusWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<UpdateFeaturesStatusWorker_AssistedFactory> createFactoryProvider(
      UpdateFeaturesStatusWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateFeaturesStatusWorker_AssistedFactory_Impl(delegateFactory));
  }
}
