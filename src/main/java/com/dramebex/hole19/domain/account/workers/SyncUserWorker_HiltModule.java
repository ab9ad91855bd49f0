/*
 * Adds SyncUserWorker's assisted factory to the singleton component's string-keyed map of worker
 * factories. The key is the worker's fully qualified class name, so a lookup by that name returns
 * this factory.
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
    topLevelClass = SyncUserWorker.class
)
public interface SyncUserWorker_HiltModule {
  /**
   * Binds adds no wrapper: the assisted factory itself is the map value. The key must equal the
   * worker's class name exactly.
   */
  @Binds
  @IntoMap
  @StringKey("com.dramebex.hole19.domain.account.workers.SyncUserWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SyncUserWorker_AssistedFactory factory);
}
