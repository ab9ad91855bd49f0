/*
 * Implements the DownloadCourseImagesWorker assisted factory by passing Context and
 * WorkerParameters to DownloadCourseImagesWorker_Factory, which builds the worker and sets its
 * download use case. Both static methods wrap one new instance in an InstanceFactory, so the
 * returned provider yields the same factory object on every get. They differ only in the Provider
 * interface type they return.
 */
package com.dramebex.hole19.system.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class DownloadCourseImagesWorker_AssistedFactory_Impl implements DownloadCourseImagesWorker_AssistedFactory {
  /**
   * Holds the use-case provider indirectly. This class keeps no state of its own.
   */
  public final DownloadCourseImagesWorker_Factory delegateFactory;

  public DownloadCourseImagesWorker_AssistedFactory_Impl(DownloadCourseImagesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DownloadCourseImagesWorker create(Context appContext, WorkerParameters workerParams) {
    // Returns a new worker on every call.
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Returns a javax.inject.Provider. createFactoryProvider below builds the same thing typed as
   * dagger.internal.Provider.
   */
  public static javax.inject.Provider<DownloadCourseImagesWorker_AssistedFactory> create(
      DownloadCourseImagesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DownloadCourseImagesWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static Provider<DownloadCourseImagesWorker_AssistedFactory> createFactoryProvider(
      DownloadCourseImagesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DownloadCourseImagesWorker_AssistedFactory_Impl(delegateFactory));
  }
}
