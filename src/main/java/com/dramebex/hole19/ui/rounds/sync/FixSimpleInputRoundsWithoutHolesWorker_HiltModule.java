/*
 * Registers the worker's assisted factory in a map keyed by the worker's fully qualified class
 * name and installs it in the singleton component, so a worker factory can find the builder for
 * that name.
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
    topLevelClass = FixSimpleInputRoundsWithoutHolesWorker.class
)
public interface FixSimpleInputRoundsWithoutHolesWorker_HiltModule {
  /**
   * The key must match the worker class name exactly, or the lookup by class name misses this
   * entry.
   */
  @Binds
  @IntoMap
  @StringKey("com.dramebex.hole19.ui.rounds.sync.FixSimpleInputRoundsWithoutHolesWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      FixSimpleInputRoundsWithoutHolesWorker_AssistedFactory factory);
}
