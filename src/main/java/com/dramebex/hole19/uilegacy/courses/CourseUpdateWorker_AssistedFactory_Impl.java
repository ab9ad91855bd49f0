/*
 * Implements the CourseUpdateWorker assisted factory by forwarding the Context and
 * WorkerParameters, known only at run time, to a CourseUpdateWorker_Factory that fills in the
 * injected parts. The two static methods do the same work and differ only in which Provider type
 * they return. Each wraps a new implementation in an InstanceFactory, so that provider hands back
 * the same object on every call.
 */
package com.dramebex.hole19.uilegacy.courses;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class CourseUpdateWorker_AssistedFactory_Impl implements CourseUpdateWorker_AssistedFactory {
  public final CourseUpdateWorker_Factory delegateFactory;

  public CourseUpdateWorker_AssistedFactory_Impl(CourseUpdateWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CourseUpdateWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static javax.inject.Provider<CourseUpdateWorker_AssistedFactory> create(
      CourseUpdateWorker_Factory delegateFactory) {
    return InstanceFactory.create(new CourseUpdateWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static Provider<CourseUpdateWorker_AssistedFactory> createFactoryProvider(
      CourseUpdateWorker_Factory delegateFactory) {
    return InstanceFactory.create(new CourseUpdateWorker_AssistedFactory_Impl(delegateFactory));
  }
}
