/*
 * Adds DownloadCourseImagesWorker's assisted factory to the singleton component's worker-factory
 * map, keyed by the worker's fully qualified class name.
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
    topLevelClass = DownloadCourseImagesWorker.class
)
public interface DownloadCourseImagesWorker_HiltModule {
  /**
   * The key has to equal the worker's class name exactly. A rename or package move without
   * changing this literal means the worker's factory can no longer be found by name.
   */
  @Binds
  @IntoMap
  @StringKey("com.dramebex.hole19.system.workers.DownloadCourseImagesWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      DownloadCourseImagesWorker_AssistedFactory factory);
}
