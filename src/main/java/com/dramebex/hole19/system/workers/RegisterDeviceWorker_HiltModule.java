/*
 * Adds RegisterDeviceWorker's assisted factory to the singleton component's worker-factory map,
 * keyed by the worker's fully qualified class name, so it can be found from the class name
 * WorkManager supplies.
 */
package com.dramebex.hole19.system.workers;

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
    topLevelClass = RegisterDeviceWorker.class
)
public interface RegisterDeviceWorker_HiltModule {
  /**
   * The string literal must be kept equal to the worker's actual class name. Otherwise lookup by
   * name fails after a rename or move.
   */
  @Binds
  @IntoMap
  @StringKey("com.dramebex.hole19.system.workers.RegisterDeviceWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      RegisterDeviceWorker_AssistedFactory factory);
}
