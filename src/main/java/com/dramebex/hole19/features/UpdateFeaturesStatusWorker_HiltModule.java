/*
 * Registers the worker's assisted factory in a Dagger map of WorkerAssistedFactory objects on the
 * singleton component.
 */
package com.dramebex.hole19.features;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * A Hilt module to bind worker factory to worker object.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = UpdateFeaturesStatusWorker.class
)
public interface UpdateFeaturesStatusWorker_HiltModule {
  /**
   * The map key is the worker's fully qualified class name. If the class is renamed or moved, this
   * key has to change with it, or the lookup by class name will not find this factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.dramebex.hole19.features.UpdateFeaturesStatusWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      UpdateFeaturesStatusWorker_AssistedFactory factory);
}
