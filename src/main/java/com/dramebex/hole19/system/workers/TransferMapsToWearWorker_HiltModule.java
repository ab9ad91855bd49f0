/*
 * Registers the worker's assisted factory in a map keyed by the worker's fully qualified class
 * name, installed in the singleton component. A lookup by that name yields the factory, exposed
 * under the wider WorkerAssistedFactory type.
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
    topLevelClass = TransferMapsToWearWorker.class
)
public interface TransferMapsToWearWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dramebex.hole19.system.workers.TransferMapsToWearWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(TransferMapsToWearWorker_AssistedFactory factory);
}
