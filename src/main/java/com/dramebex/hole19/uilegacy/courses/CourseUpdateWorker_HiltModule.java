/*
 * Adds the CourseUpdateWorker assisted factory to a singleton-wide map of worker factories, keyed
 * by the worker's fully qualified class name, so that lookups must use exactly that name string.
 */
package com.dramebex.hole19.uilegacy.courses;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = CourseUpdateWorker.class
)
public interface CourseUpdateWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dramebex.hole19.uilegacy.courses.CourseUpdateWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      CourseUpdateWorker_AssistedFactory factory);
}
