/*
 * Registers the CreateOttoReportWorker assisted factory in the singleton component's map of worker
 * factories.
 */
package com.dramebex.hole19.domain.aiassistant;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = CreateOttoReportWorker.class
)
public interface CreateOttoReportWorker_HiltModule {
  // The string key is the worker's fully qualified class name, and a lookup by that name finds
  // this factory, so the key must change with any rename or move of the class.
  @Binds
  @IntoMap
  @StringKey("com.dramebex.hole19.domain.aiassistant.CreateOttoReportWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      CreateOttoReportWorker_AssistedFactory factory);
}
