/*
 * Adds SyncRoundsWorker's assisted factory to the singleton component's map of worker factories,
 * keyed by the worker's fully qualified class name.
 */
package com.dramebex.hole19.ui.rounds.sync;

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
    topLevelClass = SyncRoundsWorker.class
)
public interface SyncRoundsWorker_HiltModule {
  /**
   * This string must stay equal to the worker class name for the lookup to find this factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.dramebex.hole19.ui.rounds.sync.SyncRoundsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SyncRoundsWorker_AssistedFactory factory);
}
