/*
 * Adds the worker's assisted factory to a string-keyed map of worker factories held by the
 * singleton component. The key is the worker's fully qualified class name, so a lookup by that
 * name finds this factory.
 */
package com.dramebex.hole19.domain.account.workers;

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
    topLevelClass = LoadAvatarFromUrlWorker.class
)
public interface LoadAvatarFromUrlWorker_HiltModule {
  /**
   * Binds adds no wrapper: the assisted factory instance itself becomes the map value. The key
   * must match the worker's class name exactly.
   */
  @Binds
  @IntoMap
  @StringKey("com.dramebex.hole19.domain.account.workers.LoadAvatarFromUrlWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(LoadAvatarFromUrlWorker_AssistedFactory factory);
}
